/*
 * Uses a started flag, guarded by the instance lock, so that start and stop register and
 * unregister the listener only once each. Found services are resolved, and add replaces any entry
 * with the same normalized host id and appends the new one. onServiceLost removes entries by
 * service name. Every change publishes a new list to devices rather than changing the old one, so
 * collectors receive a fresh value.
 */
package unnamed;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Finds Macs on the local network with Android's NsdManager (DNS-SD service "_tactile._tcp"):
 * each service found is resolved to an address and port, and its TXT record gives the host id
 * ("id"), model ("model") and protocol version ("v"). devices lists them in the order found;
 * status is true while a search runs.
 */
public final class DeviceDiscovery implements NsdManager.DiscoveryListener {
    public static final String SERVICE_TYPE = "_tactile._tcp.";
    public final NsdManager nsd;
    public final MutableStateFlow devices = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final MutableStateFlow status = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * Whether this listener is registered with NsdManager; read and written only under the
     * instance lock.
     */
    private boolean started;

    public DeviceDiscovery(Context context) {
        this.nsd = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
    }

    public synchronized void start() {
        if (!started) {
            started = true;
            nsd.discoverServices(SERVICE_TYPE, NsdManager.PROTOCOL_DNS_SD, this);
        }
    }

    public synchronized void stop() {
        if (started) {
            started = false;
            nsd.stopServiceDiscovery(this);
        }
    }

    /** Pull to refresh: forgets what was found and searches again. */
    public synchronized void refresh() {
        stop();
        // Cleared between stop and start so nothing from the last search survives; status itself
        // changes later, through the discovery callbacks.
        devices.setValue(CollectionsKt.emptyList());
        start();
    }

    @Override
    public void onDiscoveryStarted(String serviceType) {
        status.setValue(Boolean.TRUE);
    }

    @Override
    public void onDiscoveryStopped(String serviceType) {
        status.setValue(Boolean.FALSE);
    }

    @Override
    public void onStartDiscoveryFailed(String serviceType, int errorCode) {
        status.setValue(Boolean.FALSE);
    }

    @Override
    public void onStopDiscoveryFailed(String serviceType, int errorCode) {
    }

    @Override
    public void onServiceFound(NsdServiceInfo service) {
        // A new resolve listener is made for each found service; a failed resolve drops that
        // service with no entry.
        nsd.resolveService(service, new NsdManager.ResolveListener() {
            @Override
            public void onResolveFailed(NsdServiceInfo info, int errorCode) {
            }

            @Override
            public void onServiceResolved(NsdServiceInfo info) {
                add(info);
            }
        });
    }

    @Override
    public synchronized void onServiceLost(NsdServiceInfo service) {
        ArrayList<DiscoveredDevice> list = new ArrayList<>();
        // Matched by service name, so every entry with the lost service's name is removed.
        for (Object item : (List) devices.getValue()) {
            if (!((DiscoveredDevice) item).name.equals(service.getServiceName())) {
                list.add((DiscoveredDevice) item);
            }
        }
        devices.setValue(list);
    }

    synchronized void add(NsdServiceInfo info) {
        // A resolved service with no host address is not added.
        if (info.getHost() == null) {
            return;
        }
        Map<String, byte[]> txt = info.getAttributes();
        String id = text(txt, "id");
        // The host id is the TXT "id" if present, else the service name, and in both cases it is
        // passed through Hosts.normalize. A missing or non-numeric "v" gives a null version, e.g.
        // "2" gives 2 and "x" gives null.
        DiscoveredDevice device = new DiscoveredDevice(Hosts.normalize(id != null ? id : info.getServiceName()), info.getServiceName(),
                text(txt, "model"), text(txt, "v") == null ? null : StringsKt.toIntOrNull(text(txt, "v")),
                info.getHost().getHostAddress(), info.getPort());
        ArrayList<DiscoveredDevice> list = new ArrayList<>();
        for (Object item : (List) devices.getValue()) {
            // The entry with the same host id is dropped before the new one is appended, so a Mac
            // resolved again appears once and moves to the end.
            if (!((DiscoveredDevice) item).hostId.equals(device.hostId)) {
                list.add((DiscoveredDevice) item);
            }
        }
        list.add(device);
        devices.setValue(list);
    }

    private static String text(Map<String, byte[]> txt, String key) {
        byte[] value = txt.get(key);
        // TXT values are decoded as UTF-8; a missing key gives null.
        return value == null ? null : new String(value, StandardCharsets.UTF_8);
    }
}
