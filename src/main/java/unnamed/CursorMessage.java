/*
 * Immutable message with the two pointer coordinates set once by its constructor.
 */
package unnamed;

/** The Mac's pointer position. */
public final class CursorMessage implements ServerMessage {
    public final double x;
    public final double y;

    public CursorMessage(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
