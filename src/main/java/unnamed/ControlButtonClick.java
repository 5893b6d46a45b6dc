package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** One button of the controls pill: passes its code to the pill's handler; 9 ("Hide controls") collapses the pill. */
public final class ControlButtonClick implements ValueProvider {
    public final Function1 handler;
    public final byte code;

    public ControlButtonClick(Function1 handler, byte code) {
        this.handler = handler;
        this.code = code;
    }

    @Override
    public final Object provide() {
        handler.invoke(code == 9 ? (Object) Boolean.TRUE : (Object) (int) code);
        return Unit.INSTANCE;
    }
}
