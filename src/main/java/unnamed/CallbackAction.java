/*
 * Wraps a Dispatcher as a ValueProvider. provide calls owner.dispatch() once and returns Unit, and
 * both switch branches do the same, so kind does not change the result.
 */
package unnamed;

import kotlin.Unit;

public final class CallbackAction implements ValueProvider {

    public final byte kind;
    public final Dispatcher owner;
    
    public CallbackAction(Dispatcher owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object provide() {
        byte kind = this.kind;
        Unit it = Unit.INSTANCE;
        Dispatcher owner = this.owner;
        switch (kind) {
            case 0:
                owner.dispatch();
                return it;
            default:
                owner.dispatch();
                return it;
        }
    }

}
