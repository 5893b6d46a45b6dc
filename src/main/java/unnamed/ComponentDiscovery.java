/*
 * Reads the meta-data of the ML Kit discovery service from the package manager and turns each
 * entry that names a component registrar into a RegistrarProvider. The following cases are logged
 * as warnings and yield an empty list instead of an exception: no PackageManager, no service info,
 * a NameNotFoundException, or missing meta-data. The context field must be set before
 * discoverRegistrars is called, because it is read without a null check.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.util.Log;

import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ComponentDiscovery {
    public Context context;

    public ArrayList discoverRegistrars() {
        ArrayList registrars = new ArrayList<>();
        Context context = this.context;
        BaseBundle serviceMetadata;

        try {
            PackageManager pm = context.getPackageManager();
            serviceMetadata = null;
            if (pm == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.");
            } else {
                ComponentName component = new ComponentName(context, MlKitComponentDiscoveryService.class);
                // Flag 128 is PackageManager.GET_META_DATA. Without it, the returned metaData
                // would be null and no registrars would be found.
                ServiceInfo serviceInfo = pm.getServiceInfo(component, 128);
                if (serviceInfo == null) {
                    Log.w("ComponentDiscovery", MlKitComponentDiscoveryService.class + " has no service info.");
                } else {
                    serviceMetadata = serviceInfo.metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("ComponentDiscovery", "Application info not found.");
            serviceMetadata = null;
        }

        List registrarNames;
        if (serviceMetadata == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.");
            registrarNames = Collections.EMPTY_LIST;
        } else {
            List names = new ArrayList();
            // A key counts only when its value is exactly the registrar interface name and the key
            // starts with the components prefix. The class name is the key with that 31-character
            // prefix removed, for example "com.google.firebase.components:a.B" gives "a.B".
            for (String key : serviceMetadata.keySet()) {
                Object value = serviceMetadata.get(key);
                if ("com.google.firebase.components.ComponentRegistrar".equals(value)) {
                    if (key.startsWith("com.google.firebase.components:")) {
                        // strip the "com.google.firebase.components:" prefix
                        names.add(key.substring(31));
                    }
                }
            }
            registrarNames = names;
        }

        java.util.Iterator it = registrarNames.iterator();
        while (it.hasNext()) {
            String className = (String) it.next();
            // Every registrar name gets a provider tagged with the same byte 4, in the order the
            // names were collected.
            registrars.add(new RegistrarProvider(className, (byte) 4));
        }
        return registrars;
    }
}
