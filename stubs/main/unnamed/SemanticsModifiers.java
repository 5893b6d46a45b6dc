// Stands in for Compose UI's semantics(mergeDescendants, properties): properties is called with
// the node's Semantics to fill in.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static Modifier semantics(Modifier m, boolean mergeDescendants, Function1 properties) {
        return m.then(new Properties(mergeDescendants, properties));
    }

    static final class Properties extends SimpleElement {
        final boolean merge;
        final Function1 properties;

        Properties(boolean merge, Function1 properties) {
            this.merge = merge;
            this.properties = properties;
        }

        @Override
        protected void semantics(Node node, Semantics semantics) {
            semantics.mergeDescendants |= merge;
            properties.invoke(semantics);
        }
    }
}
