/*
 * Restart lambda that reruns LabeledRow with the label, subtitle, content and flags it captured;
 * the second invoke argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SettingsComposables.LabeledRow. */
public final class LabeledRowRestart implements Function2 {
    public final String label;
    public final String subtitle;
    public final Function2 content;
    public final int flags;

    public LabeledRowRestart(String label, String subtitle, Function2 content, int flags) {
        this.label = label;
        this.subtitle = subtitle;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // flags | 1 sets the force bit, and updateChangedFlags converts the stored flags for the
        // rerun before they reach LabeledRow.
        SettingsComposables.LabeledRow(label, subtitle, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
