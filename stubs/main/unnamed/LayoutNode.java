// Stands in for Compose UI's LayoutNode: measure policy, materialized modifier chain, children.
package unnamed;

import android.graphics.Canvas;
import androidx.compose.runtime.CompositionLocalMap;
import java.util.ArrayList;
import java.util.List;

public final class LayoutNode {
    public MeasurePolicy measurePolicy = MeasurePolicy.EMPTY;
    public Modifier modifier = IdentityModifier.INSTANCE;
    public CompositionLocalMap locals;
    public int compositeKeyHash;
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public LayoutNode parent;
    /** The host view; set on the root, read through the parents. */
    public ComposeView owner;
    final ArrayList<ModifierNode> nodes = new ArrayList<>();
    private final ArrayList<Modifier> elements = new ArrayList<>();
    /** Position in the parent's content box and measured size, in pixels. */
    public int x, y, width, height;

    public ComposeView owner() {
        return owner != null ? owner : parent != null ? parent.owner() : null;
    }

    public float density() {
        ComposeView view = owner();
        return view != null ? view.density : 1f;
    }

    public void invalidate() {
        ComposeView view = owner();
        if (view != null) {
            view.relayout();
        }
    }

    /** Keeps the nodes of elements of the same class and position, updating them; makes the rest. */
    public void setModifier(Modifier modifier) {
        this.modifier = modifier;
        ArrayList<Modifier> list = new ArrayList<>();
        modifier.fold((acc, element) -> {
            list.add((Modifier) element);
            return acc;
        }, null);
        ArrayList<ModifierNode> made = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Modifier element = list.get(i);
            if (!(element instanceof ModifierElement)) {
                continue;
            }
            ModifierNode node;
            int at = made.size();
            if (at < nodes.size() && at < elements.size() && elements.get(at).getClass() == element.getClass()) {
                node = nodes.get(at);
                if (!element.equals(elements.get(at))) {
                    ((ModifierElement) element).update(node);
                }
            } else {
                node = ((ModifierElement) element).create();
                node.layoutNode = this;
                node.onAttach();
            }
            node.layoutNode = this;
            made.add(node);
        }
        elements.clear();
        for (Modifier element : list) {
            if (element instanceof ModifierElement) {
                elements.add(element);
            }
        }
        nodes.clear();
        nodes.addAll(made);
        invalidate();
    }

    /** What the modifiers give the parent layout (weight, alignment). */
    public Object parentData() {
        Object data = null;
        for (ModifierNode node : nodes) {
            data = node.parentData(data);
        }
        return data;
    }

    public void measure(Constraints constraints) {
        long size = new Chain(0).measure(constraints);
        width = Constraints.width(size);
        height = Constraints.height(size);
    }

    public void draw(Canvas canvas) {
        new Chain(0).draw(canvas);
    }

    /** Visits the semantics and pointer links with their boxes in window pixels, in drawing order. */
    void collect(float left, float top, List<Semantics> semantics, List<Object[]> pointers) {
        Semantics entry = new Semantics();
        float l = left, t = top;
        for (ModifierNode node : nodes) {
            node.semantics(entry);
            if (node.handlesPointer()) {
                pointers.add(new Object[] {node, l, t});
            }
            l += node.innerX;
            t += node.innerY;
        }
        int first = semantics.size();
        if (!entry.isEmpty()) {
            entry.bounds.set((int) left, (int) top, (int) left + width, (int) top + height);
            semantics.add(entry);
        }
        for (LayoutNode child : children) {
            child.collect(l + child.x, t + child.y, semantics, pointers);
        }
        // A clickable or merging node takes the texts of the nodes inside it; those that only
        // gave a text leave the list, as in Compose's merged semantics tree.
        if (!entry.isEmpty() && (entry.mergeDescendants || entry.onClick != null)) {
            List<String> texts = new ArrayList<>();
            if (entry.text != null) {
                texts.add(entry.text);
            }
            for (int i = first + 1; i < semantics.size(); i++) {
                Semantics inner = semantics.get(i);
                if (inner.text != null && inner.onClick == null && inner.testTag == null && inner.contentDescription == null) {
                    texts.add(inner.text);
                    semantics.remove(i--);
                }
            }
            entry.text = texts.isEmpty() ? null : String.join(" ", texts);
        }
    }

    /** The modifier chain from one link inward; past the last link come the measure policy and the children. */
    public final class Chain {
        final int index;

        Chain(int index) {
            this.index = index;
        }

        public long measure(Constraints constraints) {
            if (index == nodes.size()) {
                long size = measurePolicy.measure(LayoutNode.this, children, constraints);
                return Constraints.size(constraints.constrainWidth(Constraints.width(size)),
                        constraints.constrainHeight(Constraints.height(size)));
            }
            ModifierNode node = nodes.get(index);
            node.innerX = 0;
            node.innerY = 0;
            long size = node.measure(constraints, new Chain(index + 1));
            node.width = Constraints.width(size);
            node.height = Constraints.height(size);
            return size;
        }

        /** Draws from this link inward, at the offset the link before gave it. */
        public void draw(Canvas canvas) {
            canvas.save();
            if (index > 0) {
                canvas.translate(nodes.get(index - 1).innerX, nodes.get(index - 1).innerY);
            }
            if (index == nodes.size()) {
                for (LayoutNode child : children) {
                    canvas.save();
                    canvas.translate(child.x, child.y);
                    child.draw(canvas);
                    canvas.restore();
                }
            } else {
                nodes.get(index).draw(canvas, new Chain(index + 1));
            }
            canvas.restore();
        }
    }
}
