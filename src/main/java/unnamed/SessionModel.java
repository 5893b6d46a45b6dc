package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.tactile.android.TactileApp;
import java.util.List;

/**
 * The model the screens take: services is the app with its objects (settings, macs, device...);
 * session is the remote session's holder. Made once by TactileApp.
 */
public final class SessionModel {
    public final TactileApp services;
    public final SessionHolder session;
    /** Which screen shows while no connection is under way. */
    public final MutableState screen = SnapshotStateKt.mutableStateOf(AppScreen.LIST, SnapshotStateKt.structuralEqualityPolicy());
    /** The last connect asked for, which retry and pairAgainWithCode repeat. */
    public volatile ConnectTarget lastTarget;

    public SessionModel(TactileApp services) {
        this.services = services;
        this.session = new SessionHolder(services.connector, new SettingsRepository(services.settings), services.audioPlayer);
    }

    public final void show(AppScreen target) {
        screen.setValue(target);
    }

    /** Onboarding's end (done) or "Show the introduction again" (not done). */
    public final void setOnboardingDone(boolean done) {
        services.settings.updateSettings(value -> {
            Settings s = (Settings) value;
            return new Settings(done, s.defaultMode, s.quality, s.fps, s.haptics, s.statsHud, s.scrollDirection, s.trackpadSpeed,
                    s.pillX, s.pillY, s.pillLandscapeX, s.pillLandscapeY, s.pillCollapsed, s.extendPreset, s.extendSide, s.macSound);
        });
    }

    public final void connect(ConnectTarget target) {
        lastTarget = target;
        services.connector.connect(target);
    }

    /** A paired Mac: its addresses, answering with its stored key. */
    public final void connectMac(PairedMac mac) {
        connect(new ConnectTarget(mac.addresses, mac.port, mac.hostId, true, null, false, mac.name, 0));
    }

    /** A typed address: a new Mac asks its user to approve this device. */
    public final void connectAddress(String host, int port) {
        connect(new ConnectTarget(List.of(host), port, null, true, null, true, host, 0));
    }

    /** A tactile://pair link (scanned or typed): pairs with its secret; returns the code's error message, or null. */
    public final String pairWithLink(String link) {
        PairingInfo code;
        try {
            code = PairingCodes.parsePairingCode(link);
        } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
            return e.getMessage();
        }
        connect(new ConnectTarget(code.hosts, code.port, code.macId, true, code.secret, false, code.name, 0));
        return null;
    }

    public final void retry() {
        connect(lastTarget);
    }

    /** The Mac no longer knows this device: the same Mac again, approved with the 6-digit code. */
    public final void pairAgainWithCode() {
        ConnectTarget t = lastTarget;
        connect(new ConnectTarget(t.addresses, t.port, t.hostId, t.verifyHostId, null, true, t.name, 0));
    }

    public final void cancelConnect() {
        services.connector.disconnect();
    }

    public final void disconnect() {
        services.connector.disconnect();
    }

    /** Forgets a paired Mac and its stored key. */
    public final void forget(String hostId) {
        services.macs.forgetMac(hostId);
        services.credentials.forget(Hosts.normalize(hostId));
    }
}
