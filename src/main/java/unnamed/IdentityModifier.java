package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Neutral element for chaining: then yields the other modifier and fold returns the initial value
 * untouched.
 */
public final class IdentityModifier implements BrushSpec {
    public static final IdentityModifier INSTANCE = new IdentityModifier();

    @Override // unnamed.BrushSpec
    public final Object fold(ComposableFunction function, Object obj) {
        return obj;
    }

    @Override // unnamed.BrushSpec
    public final boolean any(Function1 predicate) {
        return true;
    }

    @Override // unnamed.BrushSpec
    public final BrushSpec then(BrushSpec other) {
        return other;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Modifier";
    }
}
