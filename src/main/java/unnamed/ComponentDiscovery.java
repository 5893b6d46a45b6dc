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

    public qb0 createContainer() {
        Context context = this.context;
        if (context != null) {
            qb0 container = new qb0();
            container.T = rg0.a(dw3.a);
            container.U = new h2(context);
            tf2 factory = new tf2(container.U, (byte) 8);
            container.V = rg0.a(new wm1(container.U, factory, (byte) 2));
            tf2 factory2 = new tf2(container.U, (byte) 28);
            container.W = rg0.a(new zc2(factory2, (byte) 25));
            ue publish = new ue(container.U, container.W, new rb4((byte) 18), (byte) 26);
            pi dispatch = new pi(0);
            dispatch.T = container.T;
            dispatch.U = container.V;
            dispatch.V = publish;
            dispatch.W = container.W;
            dispatch.X = container.W;
            xh worker = new xh();
            worker.T = container.U;
            worker.U = container.V;
            worker.V = container.W;
            worker.W = publish;
            worker.X = container.T;
            worker.Y = container.W;
            container.X = rg0.a(new xy2(
                dispatch,
                worker,
                new ai(container.T, container.W, publish, container.W)
            ));
            return container;
        }
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
    }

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
            registrars.add(new cb4(className, (byte) 4));
        }
        return registrars;
    }
}
