// Stands in for Compose UI's FirstBaseline and LastBaseline alignment lines and material3's
// LocalMinimumInteractiveComponentSize (48dp unless provided).
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AlignmentKeys {
    public static final AlignmentLine FIRST_BASELINE = new AlignmentLine();
    public static final AlignmentLine LAST_BASELINE = new AlignmentLine();
    public static final ProvidableCompositionLocal MIN_LINES = CompositionLocalKt.staticCompositionLocalOf(() -> new Dp(48f));

    private AlignmentKeys() {
    }
}
