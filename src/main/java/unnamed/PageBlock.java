package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts an onboarding art page: kind 0 ScanPage, 1 HeroPage, 2 PrivacyPage. */
public final class PageBlock implements Function2 {
    public final Modifier modifier;
    public final int flags;
    public final byte kind;

    public PageBlock(Modifier modifier, int flags, byte kind) {
        this.modifier = modifier;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        if (kind == 0) {
            OnboardingScreensKt.ScanPage(modifier, composer, changed);
        } else if (kind == 1) {
            OnboardingScreensKt.HeroPage(modifier, composer, changed);
        } else {
            OnboardingScreensKt.PrivacyPage(modifier, composer, changed);
        }
        return Unit.INSTANCE;
    }
}
