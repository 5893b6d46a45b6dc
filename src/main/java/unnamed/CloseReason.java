package unnamed;

/** Why a transport closed: LocalClose, RemoteClose, NoResponse or IoFailure. */
public interface CloseReason {
}
