/*
 * Draws the forget dialog's title as "Forget " followed by the Mac's name, in the default colour
 * and style.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The forget dialog's title: the Mac's name. */
public final class DeviceInfoLambdas implements Function2 {
    public final PairedMac mac;
    public final byte kind;

    public DeviceInfoLambdas(PairedMac mac, byte kind) {
        this.mac = mac;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The name is read from mac each time this runs, so a Mac named Studio shows "Forget
        // Studio?".
        TextLabel.text("Forget " + mac.name + "?", null, ColorValue.UNSPECIFIED, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (Composer) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
