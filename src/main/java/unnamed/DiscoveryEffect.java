/*
 * Starts the app's device discovery when the effect enters composition and returns a result whose
 * dispose stops it again. Scanning therefore runs only while the calling composable stays
 * composed.
 */
package unnamed;

import app.tactile.android.TactileApp;
import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;

/** "Your Macs" looks for nearby Macs while it is shown (kind 0). */
public final class DiscoveryEffect implements Function1 {
    public final TactileApp controller;
    public final byte kind;

    public DiscoveryEffect(TactileApp controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DeviceDiscovery discovery = controller.discovery;
        discovery.start();
        return (DisposableEffectResult) discovery::stop;
    }
}
