package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A switch row's click: hands on the opposite of the current value. */
public final class ToggleAction implements ValueProvider {
    public final Function1 onToggle;
    public final boolean value;
    public final byte kind;

    public ToggleAction(Function1 onToggle, boolean value, byte kind) {
        this.onToggle = onToggle;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        onToggle.invoke(!value);
        return Unit.INSTANCE;
    }
}
