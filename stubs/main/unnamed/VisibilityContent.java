// Stands in for Compose animation's AnimatedEnterExitImpl, the body of AnimatedVisibility over a
// transition: the content is there while visible(the transition's target state) holds; the enter
// and exit transitions are not played.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VisibilityContent {
    private VisibilityContent() {
    }

    public static void render(TransitionState transition, Function1 visible, Modifier modifier, EnterTransition enter, ExitTransition exit,
            Function2 shouldDispose, ComposableLambda content, Composer composer, int changed) {
        AnimatedVisibilityHost.animatedVisibility((Boolean) visible.invoke(transition.targetState), modifier, enter, exit, null, content, composer, changed);
    }
}
