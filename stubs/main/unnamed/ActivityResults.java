// Stands in for androidx activity-compose's LocalActivityResultRegistryOwner (none is provided
// here; callers fall back to the activity).
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ActivityResults {
    public static final ProvidableCompositionLocal LOCAL_REGISTRY_OWNER = CompositionLocalKt.compositionLocalOf(
            androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), () -> null);

    private ActivityResults() {
    }
}
