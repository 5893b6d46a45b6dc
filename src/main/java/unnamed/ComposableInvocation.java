/*
 * Re-runs VisibilityContent.render with the captured transition, visibility function, modifier,
 * enter and exit transitions, dispose predicate and content, plus the composer it is given. The
 * object is a Kotlin two-argument lambda, so it can be stored and invoked again later with a fresh
 * composer and changed value.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableInvocation extends Lambda implements Function2 {
    public final TransitionState transition;
    public final Function1 visible;
    public final Modifier modifier;
    public final EnterTransition enter;
    public final ExitTransition exit;
    public final Function2 shouldDispose;
    public final ComposableLambda content;
    public final int flags; // $$changed

    public ComposableInvocation(TransitionState transition, Function1 visible, Modifier modifier, EnterTransition enter, ExitTransition exit, Function2 shouldDispose, ComposableLambda content, int flags) {
        // Arity 2 matches the (composer, changed) arguments of invoke.
        super(2);
        this.transition = transition;
        this.visible = visible;
        this.modifier = modifier;
        this.enter = enter;
        this.exit = exit;
        this.shouldDispose = shouldDispose;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updatedFlags = ((Number) changedArg).intValue();
        // The changed value passed in is not used; the captured flags with their lowest bit set go
        // through updateChangedFlags instead.
        updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        VisibilityContent.render(this.transition, this.visible, this.modifier,
                this.enter, this.exit, this.shouldDispose, this.content,
                composer, updatedFlags);
        // The Kotlin function type needs Unit as its return value.
        return Unit.INSTANCE;
    }
}
