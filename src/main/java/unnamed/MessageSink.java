package unnamed;

/** Takes the commands bound for the Mac, e.g. PairingConnector::sendMessage. */
public interface MessageSink {
    void send(ClientMessage message);
}
