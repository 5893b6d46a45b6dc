// Stands in for Compose's Modifier: an ordered chain of elements.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Modifier {
    Object fold(Function2 operation, Object initial);

    boolean any(Function1 predicate);

    default Modifier then(Modifier other) {
        return other == IdentityModifier.INSTANCE ? this : new CombinedModifier(this, other);
    }
}
