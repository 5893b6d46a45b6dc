// Stands in for androidx activity-compose's BackHandler: while in the composition (and enabled),
// back runs onBack; the handler added last goes first.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.compose.runtime.RememberObserver;

public final class BackHandlers {
    /** For hosts that are not a ComponentActivity: back reaches no handler. */
    private static final OnBackPressedDispatcher DETACHED = new OnBackPressedDispatcher(null);

    private BackHandlers() {
    }

    /** mask bit 0: enabled takes its default (true). */
    public static void backHandler(boolean enabled, ValueProvider onBack, Composer composer, int changed, int mask) {
        composer.startReplaceGroup(0x4261636b);
        Object value = composer.rememberedValue();
        if (value == EmptyMarker.EMPTY) {
            value = new Registration(dispatcher((Context) composer.consume(CompositionLocals.LOCAL_CONTEXT)));
            composer.updateRememberedValue(value);
        }
        Callback callback = ((Registration) value).callback;
        callback.enabled = (mask & 1) != 0 || enabled;
        callback.onBack = onBack;
        composer.endReplaceGroup();
    }

    static OnBackPressedDispatcher dispatcher(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) {
                return ((ComponentActivity) context).onBackPressedDispatcher;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return DETACHED;
    }

    static final class Callback extends OnBackPressedCallback {
        ValueProvider onBack;

        Callback() {
            super(true);
        }

        @Override
        public void handleOnBackPressed() {
            onBack.provide();
        }
    }

    /** Adds the callback when remembered, removes it when forgotten. */
    static final class Registration implements RememberObserver {
        final Callback callback = new Callback();
        final OnBackPressedDispatcher dispatcher;

        Registration(OnBackPressedDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        @Override
        public void onRemembered() {
            dispatcher.addCallback(callback);
        }

        @Override
        public void onForgotten() {
            callback.remove();
        }

        @Override
        public void onAbandoned() {
            callback.remove();
        }
    }
}
