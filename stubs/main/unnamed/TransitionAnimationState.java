// Stands in for Compose animation's InfiniteTransition.TransitionAnimationState: one animated value
// of an infinite transition, from progress to max under spec, set from the transition's play time.
// Each new value redraws the host view (draw lambdas read it while drawing).
package unnamed;

import android.view.View;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class TransitionAnimationState implements State<Float> {
    public Float progress, max;
    public AnimationSpecs.Spec spec;
    final MutableState<Float> value;
    View view;

    TransitionAnimationState(Float progress, Float max, AnimationSpecs.Spec spec) {
        this.progress = progress;
        this.max = max;
        this.spec = spec;
        this.value = SnapshotStateKt.mutableStateOf(progress, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Float getValue() {
        return value.getValue();
    }

    public void onPlayTimeChanged(long playTimeNanos) {
        value.setValue(progress + (max - progress) * spec.fraction(playTimeNanos / 1_000_000));
        if (view != null) {
            view.invalidate();
        }
    }
}
