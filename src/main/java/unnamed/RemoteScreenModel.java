package unnamed;

/** What the remote screen takes. */
public final class RemoteScreenModel {
    public final SessionHolder session;

    public RemoteScreenModel(SessionHolder session) {
        this.session = session;
    }
}
