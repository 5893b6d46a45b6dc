// Stands in for the LaunchedEffect block of Compose animation's InfiniteTransition.run (kind 2 of a
// merged suspend lambda): on every frame it sets the start time on the first frame and hands the play
// time (ns) to each animation of the transition. toolingOverride is never set here.
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class VisibilityEffect implements Function2 {
    public final MutableState toolingOverride;
    public final InfiniteTransition transition;

    public VisibilityEffect(MutableState toolingOverride, InfiniteTransition transition, Continuation completion, byte kind) {
        this.toolingOverride = toolingOverride;
        this.transition = transition;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Function2 loop = (Function2) FrameLoops.forever(frameNanos -> {
            if (transition.startTimeNanos == Long.MIN_VALUE) {
                transition.startTimeNanos = frameNanos;
            }
            Object[] entries = transition.animations.getContent();
            for (int i = 0; i < transition.animations.getSize(); i++) {
                ((TransitionAnimationState) entries[i]).onPlayTimeChanged(frameNanos - transition.startTimeNanos);
            }
            return Unit.INSTANCE;
        });
        return loop.invoke(scope, completion);
    }
}
