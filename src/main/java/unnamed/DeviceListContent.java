/*
 * Builds the list from the captured state: paired Macs first, then the unpaired nearby Macs. A
 * paired Mac's dot is lit when discovery has found it or the reachability tracker vouches for it.
 * Row taps become ConnectAction instances over the shared SessionModel. Each paired row's menu
 * gets a kind-1 DialogButtonLambdas, whose item writes the chosen Mac into selectedDevice; the
 * confirm action later clears that state again.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The pull-to-refresh box's content on "Your Macs": the paired Macs (status dot on when the Mac is
 * found nearby or answered the last check), then the nearby Macs not yet paired, or the empty
 * state when both lists are empty. Each paired Mac has a menu whose item opens the forget dialog.
 */
public final class DeviceListContent implements Function3 {
    public final SessionModel model;
    public final ColorScheme colors;
    public final State pairedDevices;
    public final Map devicesById;
    public final State discoveryStatus;
    public final List unpairedDevices;
    public final ReachabilityTracker tracker;
    public final MutableState selectedDevice;

    public DeviceListContent(SessionModel model, ColorScheme colors, State pairedDevices, Map devicesById,
            State discoveryStatus, List unpairedDevices, ReachabilityTracker tracker, MutableState selectedDevice) {
        this.model = model;
        this.colors = colors;
        this.pairedDevices = pairedDevices;
        this.devicesById = devicesById;
        this.discoveryStatus = discoveryStatus;
        this.unpairedDevices = unpairedDevices;
        this.tracker = tracker;
        this.selectedDevice = selectedDevice;
    }

    @Override
    public Object invoke(Object boxScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skips the body when the composer reports nothing to redo, keeping the previous output;
        // for example, changed = 16 makes the second argument false.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Reading the State's value during composition subscribes this scope, so a change to the
        // paired list reruns it.
        List paired = (List) pairedDevices.getValue();
        // A vertically scrolling column that fills the box, with 20 and 8 of symmetric padding and
        // 10 between rows.
        Modifier listModifier = PaddingModifiers.paddingSymmetric(
                Scrolling.verticalScroll(SizeModifiers.FILL_SIZE, Scrolling.rememberScrollState(composer), true), 20.0F, 8.0F);
        Layouts.layout(listModifier, ColumnLayout.measurePolicy(new SpacedArrangement(10.0F, true, null), Alignment.START, composer, 0),
                (Function2) (c, flags) -> {
                    // The empty branch and the list branch use different replace-group keys, so
                    // the composer never matches one branch's slots against the other's.
                    if (paired.isEmpty() && unpairedDevices.isEmpty()) {
                        composer.startReplaceGroup(-1209451032);
                        PairingScreens.noMacsContent(0, composer);
                        composer.end(false);
                        return Unit.INSTANCE;
                    }
                    composer.startReplaceGroup(-1209451033);
                    for (Object item : paired) {
                        PairedMac mac = (PairedMac) item;
                        // Each row's group is keyed by its host id hash, so a row keeps its own
                        // remembered state when Macs are added, removed or reordered.
                        composer.startReplaceGroup(mac.hostId.hashCode());
                        // devicesById is keyed by normalized host ids, so the stored id is
                        // normalized before the lookup, while the tracker is asked with the id as
                        // stored. Either source alone lights the dot.
                        boolean nearby = devicesById.containsKey(Hosts.normalize(mac.hostId)) || tracker.isReachable(mac.hostId);
                        // A Mac with no stored address gets an empty subtitle, so get(0) is never
                        // called on an empty list.
                        String subtitle = mac.addresses.isEmpty() ? "" : mac.addresses.get(0);
                        PairingScreens.deviceRow(mac.name, DeviceKinds.fromModel(mac.model), nearby, subtitle,
                                new ConnectAction(model, mac), ComposableLambda.remember(-1040316270,
                                        new DialogButtonLambdas(model, mac, selectedDevice, colors, (byte) 1), composer),
                                composer, 0, 0);
                        composer.end(false);
                    }
                    for (Object item : unpairedDevices) {
                        DiscoveredDevice device = (DiscoveredDevice) item;
                        composer.startReplaceGroup(device.hostId.hashCode());
                        PairingScreens.deviceItem(device, new ConnectAction(model, device), composer, 0);
                        composer.end(false);
                    }
                    composer.end(false);
                    return Unit.INSTANCE;
                }, composer);
        return Unit.INSTANCE;
    }
}
