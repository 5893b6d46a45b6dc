/*
 * Semantics block that sets the role to "Heading" on the object it is given, which must be a
 * Semantics or the cast throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics properties: 16 marks a heading. */
public final class HeadingSemantics implements Function1 {
    public final byte kind;

    public HeadingSemantics(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object semantics) {
        ((Semantics) semantics).role = "Heading";
        return Unit.INSTANCE;
    }
}
