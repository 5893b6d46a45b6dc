// Stands in for Compose animation's AnimatedVisibility: the content is there while visible, else
// not (the transitions are not played).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AnimatedVisibilityHost {
    private AnimatedVisibilityHost() {
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content(AnimatedVisibilityScope)). */
    public static void animatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed) {
        composer.startReplaceGroup(visible ? 0x56697331 : 0x56697330);
        if (visible) {
            Layouts.layout(modifier != null ? modifier : IdentityModifier.INSTANCE, BoxLayout.measurePolicy(Alignment.TOP_START, false),
                    (Function2) (c, ch) -> content.invoke(LayoutScope.INSTANCE, c, 6), composer);
        }
        composer.endReplaceGroup();
    }
}
