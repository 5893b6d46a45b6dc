package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.tactile.android.TactileApp;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import machost.MacHost;
import standin.AndroidKeyStoreProvider;

/** The app's connector against the Mac host stand-in on loopback: connect, approve and reconnect. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {
    private TactileApp app;
    private MacHost mac;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        app = (TactileApp) RuntimeEnvironment.getApplication();
        // A single 200 ms retry delay keeps the reconnect test short.
        app.connector.retryDelays = List.of(200L);
        mac = MacHost.onFreePort();
    }

    @After
    public void tearDown() throws Exception {
        app.connector.disconnect();
        mac.stop();
    }

    /**
     * Only the host id and whether approval is allowed vary; the code-secret test builds its own
     * target, with the parsed secret in the place that holds null here.
     */
    private ConnectTarget target(String hostId, boolean allowApproval) {
        return new ConnectTarget(List.of("127.0.0.1"), mac.port, hostId, true, null, allowApproval, "Studio", 0);
    }

    /**
     * Polls the state every 50 ms for up to 200 tries, about 10 seconds, returning the first
     * matching state; on timeout it fails with the last state seen.
     */
    private static Object await(PairingConnector connector, Predicate<Object> done) throws Exception {
        for (int i = 0; i < 200; i++) {
            Object state = connector.stateReader.getValue();
            if (done.test(state)) {
                return state;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("state stayed " + connector.stateReader.getValue());
    }

    private ErrorCode failure(PairingConnector connector, ConnectTarget target) throws Exception {
        connector.connect(target);
        // The wait returns only a ConnectFailedState, so the cast holds, and kind is the ErrorCode
        // that the tests compare.
        return ((ConnectFailedState) await(connector, s -> s instanceof ConnectFailedState)).error.kind;
    }

    @Test
    public void pairsByApprovalThenReconnectsWithStoredKey() throws Exception {
        PairingConnector connector = app.connector;
        connector.connect(target(mac.hostId(), true));
        ConnectedState connected = (ConnectedState) await(connector, s -> s instanceof ConnectedState);
        assertEquals(ConnectionMethod.APPROVAL, connected.method);
        // The phone showed the code the Mac asked its user to confirm.
        String sas = connector.activeTransport.sas;
        assertTrue(sas.matches("\\d{6}"));
        // Some host log line contains the same six-digit code that the phone holds.
        assertTrue(mac.log.stream().anyMatch(line -> line.contains("Code " + sas)));
        // After approval a credential is stored under the normalized host id, which lets the
        // second connect below succeed without approval.
        SharedPreferences keys = app.getSharedPreferences("tactile.credentials", 0);
        assertNotNull(keys.getString(Hosts.normalize(mac.hostId()), null));

        // sendMessage returns true when the request is handed off; the apps list then arrives
        // asynchronously and is polled for up to 5 seconds.
        assertTrue(connector.sendMessage(AppsGetRequest.INSTANCE));
        for (int i = 0; i < 100 && ((RemoteState) connector.hostReader.getValue()).apps == null; i++) {
            Thread.sleep(50);
        }
        RemoteState remote = (RemoteState) connector.hostReader.getValue();
        // The counts of 2 displays and 3 apps and the trial licence are what the loopback host
        // reports.
        assertEquals(2, remote.state.displays.size());
        assertEquals("trial", remote.state.license.status);
        assertEquals(3, remote.apps.size());
        // The connection also saved the Mac as the first paired Mac, with a positive
        // last-connected time.
        PairedMac saved = (PairedMac) ((List) app.macs.stateView.getValue()).get(0);
        assertEquals(mac.hostId(), saved.hostId);
        assertTrue(saved.lastConnectedAt > 0);

        connector.disconnect();
        // Clearing the log leaves only the second connection's lines, so finding no Allow line
        // shows the host asked for no approval.
        mac.log.clear();
        // Approval is disallowed this time, so a successful connection has to come from the stored
        // key.
        connector.connect(target(mac.hostId(), false));
        assertEquals(ConnectionMethod.STORED_KEY, ((ConnectedState) await(connector, s -> s instanceof ConnectedState)).method);
        assertFalse(mac.log.stream().anyMatch(line -> line.startsWith("Allow")));
    }

    @Test
    public void pairsWithTheCodesSecret() throws Exception {
        PairingInfo code = PairingCodes.parsePairingCode(mac.pairingLink());
        app.connector.connect(new ConnectTarget(code.hosts, code.port, code.macId, true, code.secret, false, code.name, 0));
        assertEquals(ConnectionMethod.PAIRING_CODE, ((ConnectedState) await(app.connector, s -> s instanceof ConnectedState)).method);
    }

    @Test
    public void deniedRequest() throws Exception {
        mac.approve = false;
        assertEquals(ErrorCode.DENIED, failure(app.connector, target(mac.hostId(), true)));
    }

    @Test
    public void expiredLicence() throws Exception {
        mac.license = "expired";
        assertEquals(ErrorCode.LICENSE, failure(app.connector, target(mac.hostId(), true)));
    }

    @Test
    public void newerProtocol() throws Exception {
        mac.protocol = 2;
        assertEquals(ErrorCode.VERSION, failure(app.connector, target(mac.hostId(), true)));
    }

    @Test
    public void otherMacAnswers() throws Exception {
        // A host id different from the running host's own.
        assertEquals(ErrorCode.HOST_MISMATCH, failure(app.connector, target("mac-somewhere-else", true)));
    }

    @Test
    public void unpairedDeviceWithoutApproval() throws Exception {
        // With approval disallowed and no stored key, the host does not know the device.
        assertEquals(ErrorCode.UNKNOWN_DEVICE, failure(app.connector, target(mac.hostId(), false)));
    }

    @Test
    public void busyWithAnotherDevice() throws Exception {
        mac.maxDevices = 1;
        app.connector.connect(target(mac.hostId(), true));
        await(app.connector, s -> s instanceof ConnectedState);
        // A second connector with its own identity and IO scope but the same credential store;
        // with the host's one device slot taken, its connect fails as busy.
        PairingConnector tablet = new PairingConnector(new DeviceIdentity("tablet-2", "Tab", "Tab S9"), new CredentialStore(app),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
        assertEquals(ErrorCode.BUSY, failure(tablet, target(mac.hostId(), true)));
    }

    @Test
    public void reconnectsWhenTheMacComesBack() throws Exception {
        app.connector.connect(target(mac.hostId(), true));
        await(app.connector, s -> s instanceof ConnectedState);
        // Stopping the host drops the live connection, moving the connector to reconnecting with
        // Studio's name in the reason.
        mac.stop();
        ReconnectingState reconnecting = (ReconnectingState) await(app.connector, s -> s instanceof ReconnectingState);
        assertEquals("Studio closed the connection", reconnecting.reason);
        // 600 ms is longer than the 200 ms retry delay, so a retry comes due while the host is
        // still down, before it restarts.
        Thread.sleep(600);
        mac.start();
        assertEquals(ConnectionMethod.STORED_KEY, ((ConnectedState) await(app.connector, s -> s instanceof ConnectedState)).method);
    }
}
