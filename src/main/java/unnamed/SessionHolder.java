package unnamed;

/** One remote session as the remote screen sees it: the connection, the view state and the Mac sound player. */
public final class SessionHolder {
    public final PairingConnector connector;
    public final SettingsRepository settings;
    public final AudioStreamPlayer audioPlayer;

    public SessionHolder(PairingConnector connector, SettingsRepository settings, AudioStreamPlayer audioPlayer) {
        this.connector = connector;
        this.settings = settings;
        this.audioPlayer = audioPlayer;
    }
}
