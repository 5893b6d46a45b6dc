package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Content lambdas the remote screen shares: the exit dialog's text and the snackbar. */
public final class SharedContent {
    public static final Function2 DIALOG_TEXT = new DialogTextContent("The Mac stays paired; you can reconnect from Your Macs.", (byte) 1);
    public static final Function3 SNACKBAR = (data, composer, changed) -> {
        SnackbarHosts.snackbar((ShownMessage) data, null, (Composer) composer, 0);
        return Unit.INSTANCE;
    };

    private SharedContent() {
    }
}
