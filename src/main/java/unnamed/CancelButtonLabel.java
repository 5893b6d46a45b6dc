/*
 * Supplies the content of the confirm-code screen's cancel button. It draws one fixed "Cancel"
 * text, in the muted content colour, and draws nothing when the composer says the group can be
 * skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The confirm-code screen's cancel button label. */
public final class CancelButtonLabel implements Function3 {
    public final ColorScheme colors;
    public final byte kind;

    public CancelButtonLabel(ColorScheme colors, byte kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The mask here is 17 and the skip value 16. For changed = 16 both checks fail and the
        // group is skipped; for changed = 17 bit 0 is set.
        if (composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 17) != 16)) {
            TextLabel.text("Cancel", null, colors.mutedContent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                    262138);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
