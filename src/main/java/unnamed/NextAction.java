/*
 * Answers one press of the button: on the last page it returns whatever the wrapped action
 * provides, and on any other page it launches a coroutine in scope that animates pagerState one
 * page forward and returns the launched Job.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Onboarding's bottom button: on the last page it ends onboarding (action), else the pager moves on a page. */
public final class NextAction implements ValueProvider {
    public final boolean isLast;
    public final ValueProvider action;
    public final CoroutineScope scope;
    public final PagerState pagerState;

    public NextAction(boolean isLast, ValueProvider action, CoroutineScope scope, PagerState pagerState) {
        this.isLast = isLast;
        this.action = action;
        this.scope = scope;
        this.pagerState = pagerState;
    }

    @Override
    public final Object provide() {
        if (isLast) {
            return action.provide();
        }
        // currentPage is read when the coroutine body runs, not at the moment of the press.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (s, continuation) -> pagerState.animateScrollToPage(pagerState.currentPage() + 1, (kotlin.coroutines.Continuation) continuation));
    }
}
