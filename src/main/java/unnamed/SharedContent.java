package unnamed;

import kotlin.jvm.functions.Function2;

/** Content lambdas the remote screen shares: the exit dialog's text. */
public final class SharedContent {
    public static final Function2 DIALOG_TEXT = new DialogTextContent("The Mac stays paired; you can reconnect from Your Macs.", (byte) 1);

    private SharedContent() {
    }
}
