package unnamed;

/** Outcome of PairingConnector.connectToDevice: Handshake, Failed or Superseded. */
public interface ConnectResult {
}
