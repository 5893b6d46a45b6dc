package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics of the logo drawn by SharedWidgets.AppLogo: an image.
 */
public final class BadgeSemantics implements Function1 {
    public final byte kind;

    public BadgeSemantics(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object semantics) {
        ((Semantics) semantics).role = "Image";
        return Unit.INSTANCE;
    }
}
