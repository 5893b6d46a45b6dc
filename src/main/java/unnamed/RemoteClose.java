/*
 * Shared singleton close reason for a link ended from the Mac's side.
 */
package unnamed;

public final class RemoteClose implements CloseReason {
    public static final RemoteClose INSTANCE = new RemoteClose();
}
