/*
 * Restarts one of five remote-screen composables by tag, passing the captured argument array in
 * the order listed for that tag. Each case casts by position, so the array's length and element
 * types must match its tag. The second constructor wraps a single model for tag 3.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The remote screen's restart blocks, by tag: 3 RemoteScreen(model), 7 ReconnectingBanner(host,
 * attempt, onCancel), 9 PermissionNotice(icon, title, detail), 12 SystemBarsEffect(landscape),
 * 14 showAlertDialog(title, message, confirm, onConfirm, dismiss, onDismiss, defaults).
 */
public final class ScreenRestart implements Function2 {
    public final Object[] args;
    public final int changed;
    public final byte tag;

    public ScreenRestart(Object[] args, int changed, byte tag) {
        this.args = args;
        this.changed = changed;
        this.tag = tag;
    }

    public ScreenRestart(SessionModel model, int changed, byte tag) {
        this(new Object[] {model}, changed, tag);
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        Object[] a = args;
        // Unlike the other restart blocks, the changed bits are not passed through
        // updateChangedFlags; only bit 1 is added.
        int flags = changed | 1;
        switch (tag) {
            case 3:
                RemoteConnectionScreens.RemoteScreen((SessionModel) a[0], composer, flags);
                break;
            case 7:
                RemoteConnectionScreens.ReconnectingBanner((String) a[0], (Integer) a[1], (ValueProvider) a[2], composer, flags);
                break;
            case 9:
                RemoteConnectionScreens.PermissionNotice((IconImage) a[0], (String) a[1], (String) a[2], composer, flags);
                break;
            case 12:
                RemoteConnectionScreens.SystemBarsEffect((Boolean) a[0], composer, flags);
                break;
            // Tag 14 and any other unlisted tag become the alert dialog, which takes seven
            // arguments, and its Integer of defaults comes last, after the flags.
            default:
                RemoteConnectionScreens.showAlertDialog((String) a[0], (String) a[1], (String) a[2], (ValueProvider) a[3], (String) a[4], (ValueProvider) a[5],
                        composer, flags, (Integer) a[6]);
                break;
        }
        return Unit.INSTANCE;
    }
}
