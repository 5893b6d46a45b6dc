// Stands in for Compose foundation's Spacer(modifier).
package unnamed;

/**
 * Takes the incoming minimum size.
 */
public final class SpacerView {
    private SpacerView() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Layouts.layout(modifier, (node, children, c) -> Constraints.size(c.minWidth, c.minHeight), null, composer);
    }
}
