// Stands in for Compose UI's Layout(): emits one LayoutNode with its policy, modifier and children.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Layouts {
    private Layouts() {
    }

    /** content, if given, is called as content.invoke(Composer, changed) inside the node. */
    public static void layout(Modifier modifier, MeasurePolicy policy, Function2 content, Composer composer) {
        int hash = Long.hashCode(composer.compoundKeyHash);
        Object locals = composer.currentCompositionLocalMap();
        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeNodes.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(ComposeNodes.SET_MEASURE_POLICY, composer, policy);
        NodeUpdater.set(ComposeNodes.SET_LOCAL_MAP, composer, locals);
        NodeUpdater.set(ComposeNodes.SET_COMPOSITE_KEY_HASH, composer, hash);
        NodeUpdater.set(ComposeNodes.SET_MODIFIER, composer, materialized);
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.end(true);
    }
}
