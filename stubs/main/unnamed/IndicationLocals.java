// Stands in for material3's LocalRippleConfiguration (a default configuration unless provided).
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public final class IndicationLocals {
    public static final ProvidableCompositionLocal CONFIG = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), RippleConfiguration::new);

    private IndicationLocals() {
    }
}
