/*
 * A CloseReason with no state, shared through its single INSTANCE.
 */
package unnamed;

public final class NoResponse implements CloseReason {
    public static final NoResponse INSTANCE = new NoResponse();
}
