// Stands in for Compose animation's Transition.DeferredAnimation of a size (AnimatedContent's size
// animation): animate gives the size as a state. Nothing animates here, so the state holds the
// target size at once.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

public final class SizeTransition {
    public State animate(Function1 transitionSpec, Object label, Object segment, Function1 targetValueByState) {
        return SnapshotStateKt.mutableStateOf(targetValueByState.invoke(segment), SnapshotStateKt.structuralEqualityPolicy());
    }
}
