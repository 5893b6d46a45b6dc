package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetActionHandler implements Function1 {
    public final byte kind;
    public final ResetHost host;
    public final ObservableState flag;

    public ResetActionHandler(ResetHost host, ObservableState flag, byte kind) {
        this.kind = kind;
        this.host = host;
        this.flag = flag;
    }

    /**
     * Every kind clears the flag first, then resets. Kinds 0 and 2 take a ResetTarget; 1 and the
     * default take a String.
     */
    @Override
    public final Object invoke(Object note) {
        ObservableState flag = this.flag;
        ResetHost host = this.host;
        switch (kind) {
            case 0:
                ResetTarget target = (ResetTarget) note;
                // getClass acts as a null check, so a null note throws before the flag is cleared.
                target.getClass();
                flag.setValue(Boolean.FALSE);
                host.reset(target);
                return Unit.INSTANCE;
            case 1:
                String channel = (String) note;
                channel.getClass();
                flag.setValue(Boolean.FALSE);
                host.resetText(channel);
                return Unit.INSTANCE;
            case 2:
                ResetTarget target2 = (ResetTarget) note;
                target2.getClass();
                flag.setValue(Boolean.FALSE);
                host.reset(target2);
                return Unit.INSTANCE;
            default:
                String channel2 = (String) note;
                channel2.getClass();
                flag.setValue(Boolean.FALSE);
                host.resetText(channel2);
                return Unit.INSTANCE;
        }
    }
}
