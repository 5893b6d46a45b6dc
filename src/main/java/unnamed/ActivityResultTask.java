/*
 * Defers one result delivery for an ActivityResultRegistry as a Runnable: the constructor captures
 * the registry, request code, payload and a kind byte, and run switches on that byte. Both
 * branches cast owner back to the registry. Kind 1 maps the code to a key and hands a
 * SynchronousResult's value to a handler or parks it, while the other branch wraps the payload in
 * an Intent for registry.deliver.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

import android.content.Intent;
import android.content.IntentSender;

/**
 * Runs one of the result deliveries chosen by kind. Kind 1 hands a stored value to a registered
 * handler. Any other kind reports a send failure.
 */
public final class ActivityResultTask implements Runnable {

    public final int requestCode;
    public final Object payload;
    public final Object owner;
    /**
     * Only 1 picks the value branch; any other byte, 0 included, treats payload as a
     * SendIntentException, so a payload of the wrong type fails with ClassCastException in run.
     */
    public final byte kind;

    public ActivityResultTask(ActivityResultRegistry owner, int requestCode, Object payload, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.requestCode = requestCode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        final byte kind = this.kind;
        final Object payload = this.payload;
        final int code = this.requestCode;
        final Object owner = this.owner;
        switch (kind) {
            case 1: {
                final ActivityResultRegistry registry = (ActivityResultRegistry) owner;
                final SynchronousResult result = (SynchronousResult) payload;
                final Object value = result.value;
                final String key = (String) registry.keys.get(code);
                // A request code with no key in registry.keys drops the value without any
                // delivery.
                if (key != null) {
                    final CallbackAndContract pair = (CallbackAndContract) registry.entries.get(key);
                    final ActivityResultCallback callback = pair != null ? pair.callback : null;
                    if (callback == null) {
                        registry.pending.remove(key);
                        registry.results.put(key, value);
                        return;
                    } else {
                        // remove returns true only when the key was active, so the handler fires
                        // at most once per activation and a key that is not active drops the
                        // value.
                        if (registry.active.remove(key)) {
                            final MutableState callbackState = (MutableState) callback.state;
                            final Function1 handler = (Function1) callbackState.getValue();
                            handler.invoke(value);
                        }
                    }
                }
                return;
            }
            default: {
                final ActivityResultRegistry registry = (ActivityResultRegistry) owner;
                final IntentSender.SendIntentException e = (IntentSender.SendIntentException) payload;
                // Result code 0 equals Activity.RESULT_CANCELED; the exception reaches the
                // receiver only as this Intent extra.
                final Intent intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", e);
                registry.deliver(code, 0, intent);
                return;
            }
        }
    }
}
