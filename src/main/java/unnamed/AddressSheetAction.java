package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddressSheetAction implements Function1 {
    public final byte kind;
    public final SessionModel model;
    public final MutableState sheetShown;

    public AddressSheetAction(SessionModel model, MutableState sheetShown, byte kind) {
        this.kind = kind;
        this.model = model;
        this.sheetShown = sheetShown;
    }

    /**
     * The address sheet's callbacks on "Your Macs" (0, 1) and the scan screen (2, 3): a typed
     * address connects, a typed pair link pairs. Every kind closes the sheet first. Kinds 0 and 2
     * take a HostPort; 1 and the default take a String.
     */
    @Override
    public final Object invoke(Object value) {
        MutableState sheetShown = this.sheetShown;
        SessionModel model = this.model;
        switch (kind) {
            case 0:
                HostPort target = (HostPort) value;
                // getClass acts as a null check, so a null value throws before the sheet is closed.
                target.getClass();
                sheetShown.setValue(Boolean.FALSE);
                model.connectAddress(target.host, target.port);
                return Unit.INSTANCE;
            case 1:
                String link = (String) value;
                link.getClass();
                sheetShown.setValue(Boolean.FALSE);
                model.pairWithLink(link);
                return Unit.INSTANCE;
            case 2:
                HostPort scanTarget = (HostPort) value;
                scanTarget.getClass();
                sheetShown.setValue(Boolean.FALSE);
                model.connectAddress(scanTarget.host, scanTarget.port);
                return Unit.INSTANCE;
            default:
                String scanLink = (String) value;
                scanLink.getClass();
                sheetShown.setValue(Boolean.FALSE);
                model.pairWithLink(scanLink);
                return Unit.INSTANCE;
        }
    }
}
