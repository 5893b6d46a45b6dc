/*
 * Holds the forget dialog's body text as one shared composable lambda, created once in a static
 * field so every composition reuses the same instance under the same key.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Body text of the forget-this-Mac dialogs. */
public final class DialogContent {
    public static final ComposableLambda BODY = new ComposableLambda(-1183920731, (Function2) (composer, changed) -> {
        TextLabel.text("This phone will need to pair again to control it.", null, ColorValue.UNSPECIFIED, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, (Composer) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    });

    private DialogContent() {
    }
}
