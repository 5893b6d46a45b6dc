package unnamed;

import java.util.function.DoubleUnaryOperator;

/**
 * Adapts a Handler2 to DoubleUnaryOperator. Both kinds behave the same.
 */
public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final byte kind;
    public final Handler2 function;

    public DoubleFunctionAdapter(Handler2 function, byte kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double value) {
        Handler2 function = this.function;
        switch (kind) {
            case 0:
                // value is boxed for the call. A non-Number result throws ClassCastException and a
                // null result throws NullPointerException.
                return ((Number) function.invoke(value)).doubleValue();
            default:
                return ((Number) function.invoke(value)).doubleValue();
        }
    }
}
