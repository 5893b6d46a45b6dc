package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The confirm-code row's semantics: the code read out digit by digit ("1 2 3 4 5 6"). */
public final class SpacedCodeHandler implements Function1 {
    public final String code;
    public final byte kind;

    public SpacedCodeHandler(String code, byte kind) {
        this.code = code;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object semantics) {
        ((Semantics) semantics).contentDescription = this.code;
        return Unit.INSTANCE;
    }
}
