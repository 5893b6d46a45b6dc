/*
 * Two composable lambdas share this class. Kind 10 re-runs deviceItem with its captured device and
 * click handler, and any other kind draws a paired Mac's menu icon in the scheme's muted colour.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 10: restart block of PairingScreens.deviceItem; kind 12: a paired Mac's menu button icon (placeholder art). */
public final class RowLambdas implements Function2 {
    /**
     * Built on the first icon draw, then shared by every instance.
     */
    static IconImage moreIcon;
    public final byte kind;
    public final int changed;
    public final Object device;
    public final Object onClick;

    public RowLambdas(byte kind, int changed, DiscoveredDevice device, ValueProvider onClick) {
        this.kind = kind;
        this.changed = changed;
        this.device = device;
        this.onClick = onClick;
    }

    /**
     * For the icon kind, the device field holds the Mac's name and onClick holds the colour
     * scheme.
     */
    public RowLambdas(String name, ColorScheme colors, byte kind) {
        this.kind = kind;
        this.changed = 0;
        this.device = name;
        this.onClick = colors;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (kind == 10) {
            PairingScreens.deviceItem((DiscoveredDevice) device, (ValueProvider) onClick, (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        if (moreIcon == null) {
            moreIcon = PlaceholderIcons.of("Placeholder.MoreVert", 0xff546e7aL, 10f, 3f, 14f, 3f, 14f, 21f, 10f, 21f);
        }
        // The content description is the phrase plus the name, e.g. "More options for Studio"; the
        // icon tint is the scheme's mutedContent.
        IconRenderer.draw(moreIcon, "More options for " + device, null, ((ColorScheme) onClick).mutedContent, (Composer) composer, 0, 4);
        return Unit.INSTANCE;
    }
}
