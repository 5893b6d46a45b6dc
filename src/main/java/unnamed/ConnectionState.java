package unnamed;

/**
 * Where the connector stands: IdleState, SearchingState, ConnectingState, ConfirmCodeState,
 * ReconnectingState, ConnectFailedState or ConnectionKey (connected).
 */
public interface ConnectionState {
}
