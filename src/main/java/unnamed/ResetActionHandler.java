package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetActionHandler implements Function1 {
    public final byte kind;
    public final SessionModel host;
    public final MutableState flag;

    public ResetActionHandler(SessionModel host, MutableState flag, byte kind) {
        this.kind = kind;
        this.host = host;
        this.flag = flag;
    }

    /**
     * The address sheet's callbacks on "Your Macs" (0, 1) and the scan screen (2, 3): a typed
     * address connects, a typed pair link pairs. Every kind clears the flag first. Kinds 0 and 2
     * take a HostPort; 1 and the default take a String.
     */
    @Override
    public final Object invoke(Object note) {
        MutableState flag = this.flag;
        SessionModel host = this.host;
        switch (kind) {
            case 0:
                HostPort target = (HostPort) note;
                // getClass acts as a null check, so a null note throws before the flag is cleared.
                target.getClass();
                flag.setValue(Boolean.FALSE);
                host.connectAddress(target.host, target.port);
                return Unit.INSTANCE;
            case 1:
                String link = (String) note;
                link.getClass();
                flag.setValue(Boolean.FALSE);
                host.pairWithLink(link);
                return Unit.INSTANCE;
            case 2:
                HostPort target2 = (HostPort) note;
                target2.getClass();
                flag.setValue(Boolean.FALSE);
                host.connectAddress(target2.host, target2.port);
                return Unit.INSTANCE;
            default:
                String link2 = (String) note;
                link2.getClass();
                flag.setValue(Boolean.FALSE);
                host.pairWithLink(link2);
                return Unit.INSTANCE;
        }
    }
}
