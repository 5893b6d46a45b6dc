/*
 * Draws the close button's icon on the scan screen. The tint is chosen from the permitted state on
 * each draw, so the colour changes as soon as that state does.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The scan screen's close button icon: white over the camera, else in the text colour. */
public final class CloseIconContent implements Function2 {
    static IconImage closeIcon;
    public final ColorScheme colors;
    public final State permitted;

    public CloseIconContent(ColorScheme colors, State permitted) {
        this.colors = colors;
        this.permitted = permitted;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Built on the first draw and then shared by all instances through the static field.
        if (closeIcon == null) {
            closeIcon = PlaceholderIcons.of("Placeholder.Close", 0xffe53935L, 5f, 7f, 7f, 5f, 19f, 17f, 17f, 19f);
        }
        // permitted must hold a Boolean. True gives white, for contrast over the camera preview;
        // false gives the scheme's content colour.
        IconRenderer.draw(closeIcon, "Close", null, (Boolean) permitted.getValue() ? ColorValue.WHITE : colors.content, (Composer) composer,
                48, 4);
        return Unit.INSTANCE;
    }
}
