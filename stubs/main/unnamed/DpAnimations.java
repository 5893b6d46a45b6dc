// Stands in for Compose animation's animateDpAsState (and the following of a target that
// ColorAnimations shares): the value moves from where it is to each new target over the spec
// (the default spring when null), one frame at a time.
package unnamed;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DpAnimations {
    private DpAnimations() {
    }

    public static State animateDp(float target, AnimationSpecs.Spec spec, Composer composer, int changed, int mask) {
        return follow(target, spec, composer, (from, to, fraction) ->
                (Float) from + ((Float) to - (Float) from) * (Float) fraction);
    }

    static State follow(Object target, AnimationSpecs.Spec spec, Composer composer, Function3 lerp) {
        Object value = composer.rememberedValue();
        if (value == EmptyMarker.EMPTY) {
            value = SnapshotStateKt.mutableStateOf(target, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(value);
        }
        MutableState state = (MutableState) value;
        AnimationSpecs.Spec used = spec != null ? spec : AnimationSpecs.spring(1f, 1500f, null, 1);
        Object[] from = {null};
        EffectsKt.LaunchedEffect(target, FrameLoops.until(used.durationMillis, played -> {
            if (from[0] == null) {
                from[0] = state.getValue();
            }
            state.setValue(lerp.invoke(from[0], target, used.fraction(played)));
            return Unit.INSTANCE;
        }), composer.real, 0);
        return state;
    }
}
