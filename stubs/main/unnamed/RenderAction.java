// Stands in for the restart lambda of Compose animation's InfiniteTransition.run (kind 11 of a merged
// restart lambda): runs InfiniteTransition.run again.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderAction implements Function2 {
    public final InfiniteTransition transition;
    public final int changed;

    public RenderAction(InfiniteTransition transition, int changed, byte kind) {
        this.transition = transition;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        transition.run(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
