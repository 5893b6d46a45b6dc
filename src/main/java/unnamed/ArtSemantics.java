package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The onboarding art's semantics block (kinds 0 hero, 1 privacy, 29 scan): the art is drawn only, so
 * it adds no properties.
 */
public final class ArtSemantics implements Function1 {
    public final byte kind;

    public ArtSemantics(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object semantics) {
        return Unit.INSTANCE;
    }
}
