// Stands in for the traverse keys of Compose UI's nodes (TraversableNode.traverseKey).
package unnamed;

public final class ValueCodec {
    public static final Object DRAWING = new Object();

    private ValueCodec() {
    }
}
