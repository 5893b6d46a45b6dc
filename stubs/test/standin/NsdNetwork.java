// Plays the local network's DNS-SD part on this host over Robolectric's NsdManager shadow (which
// keeps the app's listeners but has no network): announces a Mac to every discovery listener of
// its service type and resolves it to 127.0.0.1 for every resolve listener that asks.
package standin;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import java.net.InetAddress;
import java.util.Map;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNsdManager;

public final class NsdNetwork {
    private NsdNetwork() {
    }

    /** txt: the service's TXT record (e.g. id, model, v). */
    public static void announce(Context context, String type, String name, int port, Map<String, String> txt) throws Exception {
        ShadowNsdManager shadow = Shadows.shadowOf((NsdManager) context.getSystemService(Context.NSD_SERVICE));
        NsdServiceInfo found = new NsdServiceInfo();
        found.setServiceName(name);
        found.setServiceType(type);
        for (NsdManager.DiscoveryListener listener : shadow.getDiscoveryListeners(type)) {
            listener.onServiceFound(found);
        }
        ShadowLooper.idleMainLooper();
        NsdServiceInfo resolved = new NsdServiceInfo();
        resolved.setServiceName(name);
        resolved.setServiceType(type);
        resolved.setHost(InetAddress.getByName("127.0.0.1"));
        resolved.setPort(port);
        for (Map.Entry<String, String> entry : txt.entrySet()) {
            resolved.setAttribute(entry.getKey(), entry.getValue());
        }
        for (NsdManager.ResolveListener listener : shadow.getResolveListeners(found)) {
            listener.onServiceResolved(resolved);
        }
    }
}
