// Stands in for Compose UI's TestTag node, made by TestTagElement (testTag).
package unnamed;

public final class TestTagNode extends ModifierNode {
    public String tag;

    @Override
    public void semantics(Semantics semantics) {
        semantics.testTag = tag;
    }
}
