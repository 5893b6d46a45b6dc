package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * Deferred action on a u30, selected by kind: 0 calls reportFullyDrawn, 1 to 3 build objects, and
 * any other value builds an iw1 dispatcher.
 */
public final class ActivityAction implements ValueProvider {
    public final byte kind;
    public final u30 activity;

    public ActivityAction(u30 activity, byte b) {
        this.kind = b;
        this.activity = activity;
    }

    @Override
    public final Object provide() {
        byte b = this.kind;
        u30 activity = this.activity;
        switch (b) {
            case 0:
                activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 1:
                // Kind 1 hands rt0 a new kind-0 action on the same activity.
                return new rt0(activity.Y, new ActivityAction(activity, (byte) 0));
            case 2: {
                if0 observer = new if0();
                activity.a().d(observer);
                return observer;
            }
            case 3:
                // Extras are null when the activity has no intent.
                return new sh2(activity.getApplication(), activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
            default: {
                iw1 dispatcher = new iw1(new k30(activity, (byte) 0));
                // Below API 33 the dispatcher is returned without this registration.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Registration has to happen on the main thread.
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new m6(activity, dispatcher, (byte) 10));
                    } else {
                        activity.T.a(new m30(dispatcher, activity, (byte) 0));
                    }
                }
                return dispatcher;
            }
        }
    }
}
