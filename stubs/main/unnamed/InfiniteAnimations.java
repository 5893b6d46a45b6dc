// Stands in for Compose animation's rememberInfiniteTransition and animateFloat: a frame loop
// (LaunchedEffect on the MonotonicFrameClock) advances the play time; each animated value is
// read from it, and every frame redraws the host view.
package unnamed;

import android.view.View;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;

public final class InfiniteAnimations {
    private InfiniteAnimations() {
    }

    public static Transition rememberTransition(String label, Composer composer, int changed) {
        Object value = composer.rememberedValue();
        if (value == EmptyMarker.EMPTY) {
            value = new Transition();
            composer.updateRememberedValue(value);
        }
        Transition transition = (Transition) value;
        View view = (View) composer.consume(CompositionLocals.LOCAL_VIEW);
        EffectsKt.LaunchedEffect(transition, FrameLoops.forever(time -> {
            if (transition.start < 0) {
                transition.start = time;
            }
            transition.playTime.setValue(time - transition.start);
            view.invalidate();
            return Unit.INSTANCE;
        }), composer.real, 0);
        return transition;
    }

    public static State animateFloat(Transition transition, float from, float to, AnimationSpecs.Spec spec, String label,
            Composer composer, int changed, int mask) {
        return new State<Float>() {
            @Override
            public Float getValue() {
                return from + (to - from) * spec.fraction(transition.playTime.getValue());
            }
        };
    }

    public static final class Transition {
        long start = -1;
        final MutableState<Long> playTime = SnapshotStateKt.mutableStateOf(0L, SnapshotStateKt.structuralEqualityPolicy());
    }
}
