// Stands in for Compose foundation's LocalIndication: none unless provided (the stand-in draws no
// indication).
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class IndicationQueries {
    public static final ProvidableCompositionLocal INDICATION_KEY = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private IndicationQueries() {
    }
}
