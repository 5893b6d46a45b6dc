package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts OnboardingScreensKt.OnboardingScreen with the same action. */
public final class OnboardingBlock implements Function2 {
    public final ValueProvider action;
    public final int flags;
    public final byte kind;

    public OnboardingBlock(ValueProvider action, int flags, byte kind) {
        this.action = action;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        OnboardingScreensKt.OnboardingScreen(action, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
