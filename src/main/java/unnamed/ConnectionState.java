package unnamed;

/**
 * Where the connector stands: IdleState, SearchingState, ConnectingState, ConfirmCodeState,
 * ReconnectingState, ConnectFailedState or ConnectedState (connected).
 */
public interface ConnectionState {
}
