/*
 * Each instance is one callback chosen by kind, and its three captured objects mean different
 * things for each kind. invoke serves the Function1 kinds. provide serves the buttons: kind 12
 * opens settings or the permission prompt, and every other kind returns to the Mac list. Kinds 20
 * and 21 return a DisposableEffectResult, so their cleanup runs when the effect leaves
 * composition.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.HapticFeedbackConstants;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import java.util.concurrent.ExecutorService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The scan screen's callbacks, by kind: 1 the camera permission's answer; 7 the close button and
 * 8 back (both return to Your Macs); 12 the camera card's button (ask for the permission, or once
 * refused open the app's system settings); 19 a decoded code (pairs with it, or shows why not);
 * 20 re-checks the permission when the screen resumes; 21 closes the scanner and its executor;
 * 27 the preview view's factory.
 */
public final class ScanLambdas implements Function1, ValueProvider {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ScanLambdas(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1: {
                // A refusal also sets the second flag to true, and a later grant never clears it.
                boolean granted = (Boolean) value;
                ((MutableState) first).setValue(granted);
                if (!granted) {
                    ((MutableState) second).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                // pairWithLink returns null on success or otherwise a message to show; the message
                // state is written either way, so a success clears an earlier message.
                String message = ((SessionModel) second).pairWithLink((String) value);
                ((MutableState) third).setValue(message);
                if (message == null) {
                    ((HapticFeedback) first).performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                }
                // The Boolean result tells the caller whether the code was accepted.
                return message == null;
            }
            case 20: {
                Lifecycle lifecycle = (Lifecycle) first;
                Context context = (Context) second;
                LifecycleEventObserver observer = (owner, event) -> {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        ((MutableState) third).setValue(context.checkSelfPermission("android.permission.CAMERA") == 0);
                    }
                };
                lifecycle.addObserver(observer);
                // Removing the observer on dispose keeps it from outliving the screen.
                return (DisposableEffectResult) () -> lifecycle.removeObserver(observer);
            }
            case 21:
                return (DisposableEffectResult) () -> {
                    try {
                        ((BarcodeScanner) first).close();
                    } catch (Exception e) {
                        // A checked exception from close is rethrown unchecked, and in that case
                        // the executor is not shut down.
                        throw new RuntimeException(e);
                    }
                    ((ExecutorService) second).shutdown();
                };
            default:
                // Kind 27 and any other unlisted kind hand back the captured first object.
                return first;
        }
    }

    @Override
    public Object provide() {
        if (kind == 12) {
            Context context = (Context) first;
            // Once the third flag is true, the prompt is no longer offered and the app's details
            // page opens in a new task instead.
            if ((Boolean) ((MutableState) third).getValue()) {
                context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.getPackageName(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else {
                ((ManagedActivityResultLauncher) second).launch("android.permission.CAMERA");
            }
            return Unit.INSTANCE;
        }
        ((SessionModel) first).show(AppScreen.LIST);
        return Unit.INSTANCE;
    }
}
