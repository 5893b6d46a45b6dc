/*
 * Empty modifier that is the identity of a chain: fold returns the initial value, any is false for
 * every predicate, and then returns the other modifier unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IdentityModifier implements Modifier {
    /**
     * Shared single instance; the class holds no state.
     */
    public static final IdentityModifier INSTANCE = new IdentityModifier();

    @Override // unnamed.Modifier
    public final Object fold(Function2 operation, Object initial) {
        return initial;
    }

    @Override // unnamed.Modifier
    public final boolean any(Function1 predicate) {
        return false;
    }

    @Override // unnamed.Modifier
    public final Modifier then(Modifier other) {
        return other;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Modifier";
    }
}
