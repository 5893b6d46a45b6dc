// Stands in for Compose animation's rememberInfiniteTransition and InfiniteTransition.animateFloat.
// The transition is the first commit's InfiniteTransition: its run starts the frame loop that
// advances each animation it holds.
package unnamed;

import android.view.View;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

public final class InfiniteAnimations {
    private InfiniteAnimations() {
    }

    /**
     * The label is not kept in this stub, unlike Compose, which stores it on the transition for
     * tooling.
     */
    public static InfiniteTransition rememberTransition(String label, Composer composer, int changed) {
        Object value = composer.rememberedValue();
        if (value == EmptyMarker.EMPTY) {
            value = new InfiniteTransition();
            composer.updateRememberedValue(value);
        }
        InfiniteTransition transition = (InfiniteTransition) value;
        transition.run(0, composer);
        return transition;
    }

    public static State animateFloat(InfiniteTransition transition, float from, float to, AnimationSpecs.Spec spec, String label,
            Composer composer, int changed, int mask) {
        Object value = composer.rememberedValue();
        if (value == EmptyMarker.EMPTY) {
            value = new TransitionAnimationState(from, to, spec);
            composer.updateRememberedValue(value);
        }
        TransitionAnimationState holder = (TransitionAnimationState) value;
        holder.view = (View) composer.consume(CompositionLocals.LOCAL_VIEW);
        if (holder.progress != from || holder.max != to) {
            holder.progress = from;
            holder.max = to;
            holder.spec = spec;
        }
        EffectsKt.DisposableEffect(holder, (Function1<DisposableEffectScope, DisposableEffectResult>) scope -> {
            transition.animations.add(holder);
            return () -> transition.animations.remove(holder);
        }, composer.real, 0);
        return holder;
    }
}
