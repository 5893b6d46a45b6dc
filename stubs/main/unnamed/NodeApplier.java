// Stands in for Compose UI's UiApplier: applies the runtime's node changes to the LayoutNode tree.
package unnamed;

import androidx.compose.runtime.AbstractApplier;

/**
 * Builds the LayoutNode tree bottom-up; each insert, removal or move invalidates the current node.
 */
public final class NodeApplier extends AbstractApplier<LayoutNode> {
    public NodeApplier(LayoutNode root) {
        super(root);
    }

    @Override
    public void insertTopDown(int index, LayoutNode instance) {
    }

    @Override
    public void insertBottomUp(int index, LayoutNode instance) {
        instance.parent = getCurrent();
        getCurrent().children.add(index, instance);
        getCurrent().invalidate();
    }

    @Override
    public void remove(int index, int count) {
        getCurrent().invalidate();
        remove(getCurrent().children, index, count);
    }

    @Override
    public void move(int from, int to, int count) {
        move(getCurrent().children, from, to, count);
        getCurrent().invalidate();
    }

    @Override
    protected void onClear() {
        getRoot().children.clear();
        getRoot().invalidate();
    }
}
