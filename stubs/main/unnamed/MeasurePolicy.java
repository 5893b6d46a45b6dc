// Stands in for Compose's MeasurePolicy: measures and places a node's children, returns its size.
package unnamed;

import java.util.List;

public interface MeasurePolicy {
    /** Measures the children (child.measure), sets their x and y, returns Constraints.size(w, h). */
    long measure(LayoutNode node, List<LayoutNode> children, Constraints constraints);

    /** No children: the smallest allowed size. */
    MeasurePolicy EMPTY = (node, children, c) -> {
        int w = 0, h = 0;
        for (LayoutNode child : children) {
            child.measure(c.loose());
            w = Math.max(w, child.width);
            h = Math.max(h, child.height);
        }
        return Constraints.size(c.constrainWidth(w), c.constrainHeight(h));
    };
}
