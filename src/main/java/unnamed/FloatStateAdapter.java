package unnamed;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Function;
import kotlin.reflect.KProperty0;

// Adapts a property reference as a FloatProducer; the value is read from the property as a Number.
// equals requires the other to be both a FloatProducer and a FunctionAdapter with an equal state;
// hashCode delegates to the state.
public final class FloatStateAdapter implements FloatProducer, FunctionAdapter {
    public final KProperty0 state;

    public FloatStateAdapter(KProperty0 state) {
        this.state = state;
    }

    @Override
    public float invoke() {
        // The property must hold a non-null Number; anything else throws here.
        return ((Number) this.state.get()).floatValue();
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.state;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FloatProducer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        Function otherState = ((FunctionAdapter) other).getFunctionDelegate();
        // Equality and hashCode both rest on state alone, so equal adapters hash alike.
        return this.state.equals(otherState);
    }

    @Override
    public int hashCode() {
        return this.state.hashCode();
    }
}
