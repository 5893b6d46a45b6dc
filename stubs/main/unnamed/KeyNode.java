// Stands in for Compose UI's TestTag node, made by TestTagElement (testTag).
package unnamed;

public final class KeyNode extends ModifierNode {
    public String key;

    @Override
    public void semantics(Semantics semantics) {
        semantics.testTag = key;
    }
}
