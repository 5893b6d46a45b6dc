/*
 * A CloseReason with no fields, shared through its single INSTANCE.
 */
package unnamed;

public final class LocalClose implements CloseReason {
    public static final LocalClose INSTANCE = new LocalClose();
}
