package unnamed;

/** Takes the commands bound for the Mac, e.g. PairingConnector::sendMessage. */
public interface PlaybackListener {
    void send(ClientMessage message);
}
