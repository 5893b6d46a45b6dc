// Stands in for Compose animation's AnimatedContent: shows the content for the target state, in a
// group keyed by contentKey(target), so a new key gives fresh content (no transition is played).
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class AnimatedContentHost {
    private AnimatedContentHost() {
    }

    /**
     * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
     * content(AnimatedContentScope, target)); mask bit 1: modifier, 3: contentAlignment (top start),
     * 5: contentKey (the target itself).
     */
    public static void animatedContent(Object target, Modifier modifier, Function1 transitionSpec, Alignment contentAlignment,
            String label, Function1 contentKey, Function4 content, Composer composer, int changed, int mask) {
        Modifier m = (mask & 2) != 0 || modifier == null ? IdentityModifier.INSTANCE : modifier;
        Alignment alignment = (mask & 8) != 0 || contentAlignment == null ? Alignment.TOP_START : contentAlignment;
        Object key = (mask & 32) != 0 || contentKey == null ? target : contentKey.invoke(target);
        Layouts.layout(m, BoxLayout.measurePolicy(alignment, false), (Function2) (c, ch) -> {
            Composer box = (Composer) c;
            box.startReplaceGroup(Objects.hashCode(key));
            content.invoke(LayoutScope.INSTANCE, target, box, 0);
            box.endReplaceGroup();
            return null;
        }, composer);
    }
}
