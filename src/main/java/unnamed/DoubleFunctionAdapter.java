/*
 * Lets a Kotlin Function1 act as a DoubleUnaryOperator: the double is boxed and passed to the
 * function, and the result is cast to Number and read with doubleValue.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.function.DoubleUnaryOperator;

/**
 * Adapts a Function1 to DoubleUnaryOperator. Both kinds behave the same.
 */
public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final byte kind;
    public final Function1 function;

    public DoubleFunctionAdapter(Function1 function, byte kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double value) {
        Function1 function = this.function;
        switch (kind) {
            case 0:
                // A result that is not a Number throws ClassCastException.
                return ((Number) function.invoke(value)).doubleValue();
            default:
                return ((Number) function.invoke(value)).doubleValue();
        }
    }
}
