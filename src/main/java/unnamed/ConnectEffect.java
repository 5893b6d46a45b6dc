package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The connect flow's effect, run for each new connection state: once the Mac accepted this device,
 * the flow is over and the app returns to Your Macs when the session ends.
 */
public final class ConnectEffect implements Function2 {
    public final SessionModel model;
    public final State state;
    public final Continuation continuation;
    public final byte kind;

    public ConnectEffect(SessionModel model, State state, Continuation continuation, byte kind) {
        this.model = model;
        this.state = state;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (this.state.getValue() instanceof ConnectedState) {
            this.model.show(AppScreen.LIST);
        }
        return Unit.INSTANCE;
    }
}
