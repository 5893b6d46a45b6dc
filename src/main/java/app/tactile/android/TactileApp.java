package app.tactile.android;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.UUID;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.AppPrefs;
import unnamed.AudioPacket;
import unnamed.AudioRequest;
import unnamed.AudioStreamPlayer;
import unnamed.ConnectedEvent;
import unnamed.CredentialStore;
import unnamed.DeviceDiscovery;
import unnamed.DeviceIdentity;
import unnamed.PairingConnector;
import unnamed.SessionModel;
import unnamed.Settings;

/** The application: the process-wide objects hang off it. */
public final class TactileApp extends Application {
    public AppPrefs settings;
    public AppPrefs macs;
    public PairingConnector connector;
    public AudioStreamPlayer audioPlayer;
    public DeviceIdentity device;
    public CredentialStore credentials;
    /** The model the screens take. */
    public SessionModel model;
    /** Macs nearby on the local network, while "Your Macs" shows. */
    public DeviceDiscovery discovery;

    @Override
    public void onCreate() {
        super.onCreate();
        settings = new AppPrefs(this, (byte) 1);
        macs = new AppPrefs(this, (byte) 2);
        // The device id stays the same across starts; the Mac keys its pairings by it.
        SharedPreferences ids = getSharedPreferences("tactile.device", Context.MODE_PRIVATE);
        String id = ids.getString("deviceId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            ids.edit().putString("deviceId", id).apply();
        }
        device = new DeviceIdentity(id, Build.MODEL, Build.MANUFACTURER + " " + Build.MODEL);
        credentials = new CredentialStore(this);
        connector = new PairingConnector(device, credentials,
                CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO())));
        // Every session start records the Mac (paired now, or its last connection time).
        FlowKt.launchIn(FlowKt.onEach(connector.eventFlow, (event, continuation) -> {
            if (event instanceof ConnectedEvent) {
                macs.rememberMac(((ConnectedEvent) event).host, connector.knownAddresses, System.currentTimeMillis());
            }
            return Unit.INSTANCE;
        }), connector.scope);
        // Mac sound: the saved switch asks the Mac for audio on connect; the player follows the
        // switch and plays the audio records the reader hands over.
        // The player only ever sends Mac sound off (focus lost, headphones out): the switch follows.
        audioPlayer = new AudioStreamPlayer(this, message -> connector.setAudioEnabled(((AudioRequest) message).on));
        connector.audioListener = record -> {
            AudioPacket packet = AudioPacket.parse(record.data);
            if (packet != null) {
                audioPlayer.packetQueue.offer(packet);
            }
        };
        connector.audioEnabled.setValue(((Settings) settings.state.getValue()).macSound);
        FlowKt.launchIn(FlowKt.onEach(connector.audioEnabled, (on, continuation) -> {
            audioPlayer.setEnabled((Boolean) on);
            return Unit.INSTANCE;
        }), connector.scope);
        model = new SessionModel(this);
        discovery = new DeviceDiscovery(this);
    }
}
