/*
 * Draws the reconnect banner's Cancel text in the primary colour on every invoke. Unlike
 * CancelButtonLabel it has no skip check, and tag is only stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Tag 5: the reconnect banner's "Cancel" label. */
public final class CancelLambda implements Function3 {
    public final ColorScheme colors;
    public final byte tag;

    public CancelLambda(ColorScheme colors, byte tag) {
        this.colors = colors;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        TextLabel.text("Cancel", null, colors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 131066);
        return Unit.INSTANCE;
    }
}
