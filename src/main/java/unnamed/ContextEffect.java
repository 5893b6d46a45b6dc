package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The remote screen's effect on the Mac's events (kind 10): while the screen shows, the Mac's
 * clipboard text (the answer to "Get Mac clipboard") goes onto the phone's clipboard.
 */
public final class ContextEffect implements Function2 {
    public final PairingConnector connector;
    public final Context context;
    public final Object scope;
    public final Object latch;
    public final Object continuation;
    public final byte kind;

    public ContextEffect(PairingConnector connector, Context context, Object scope, Object latch, Object continuation, byte kind) {
        this.connector = connector;
        this.context = context;
        this.scope = scope;
        this.latch = latch;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object effectScope, Object continuation) {
        FlowKt.launchIn(FlowKt.onEach(connector.eventFlow, (Function2) (event, c) -> {
            if (event instanceof ClipboardMessage && ((ClipboardMessage) event).text != null) {
                ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Mac clipboard", ((ClipboardMessage) event).text));
            }
            return Unit.INSTANCE;
        }), (CoroutineScope) effectScope);
        return Unit.INSTANCE;
    }
}
