package unnamed;

/** One remote session as the remote screen sees it: the connection and the view state. */
public final class SessionHolder {
    public final PairingConnector connector;
    public final SettingsRepository settings;

    public SessionHolder(PairingConnector connector, SettingsRepository settings) {
        this.connector = connector;
        this.settings = settings;
    }
}
