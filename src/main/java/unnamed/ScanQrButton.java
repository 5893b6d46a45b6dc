package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The primary action of "Your Macs" (kind 4), given its modifier: "Scan QR code" opens the scan screen. */
public final class ScanQrButton implements Function3, ValueProvider {
    public final SessionModel model;
    public final byte kind;

    public ScanQrButton(SessionModel model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        SharedWidgets.PrimaryButton("Scan QR code", this, (Modifier) modifier, CameraIcons.camera(), true, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }

    @Override
    public Object provide() {
        model.show(AppScreen.SCAN);
        return Unit.INSTANCE;
    }
}
