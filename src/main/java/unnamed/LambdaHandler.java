package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The connect flow's one-argument lambdas: 4, 7, 8 mark a screen's title as a heading;
 * 5 is the panel's transition (a fade in; the AnimatedContent stand-in plays none), 6 its content
 * key (the state's class, so a new state of the same kind updates the panel in place).
 */
public final class LambdaHandler implements Function1 {
    public final byte kind;

    public LambdaHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 5:
                return Transitions.fadeIn(null, 3);
            case 6:
                return value.getClass();
            default:
                ((Semantics) value).heading = true;
                return Unit.INSTANCE;
        }
    }
}
