/*
 * Sends the phone's clipboard text to the Mac when the user asks. provide() reads the first clip
 * item through the system ClipboardManager. Non-empty text is sent through controller.connector as
 * a ClipboardRequest, and panel is then set to null, which closes the sheet.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** "Send phone clipboard to Mac": sends the phone's clipboard text and closes the sheet. */
public final class ClipboardTask implements ValueProvider {
    public final Context context;
    public final ViewerController controller;
    public final Object scope;
    public final Object snackbar;
    public final MutableState panel;
    public final byte kind;

    public ClipboardTask(Context context, ViewerController controller, Object scope, Object snackbar, MutableState panel, byte kind) {
        this.context = context;
        this.controller = controller;
        this.scope = scope;
        this.snackbar = snackbar;
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        ClipData clip = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // coerceToText yields a text form even for items that are not plain text. A missing clip
        // or a clip with no items gives null.
        CharSequence text = clip != null && clip.getItemCount() > 0 ? clip.getItemAt(0).coerceToText(context) : null;
        // Nothing is sent for null or empty text, so the Mac's clipboard is not overwritten with
        // an empty string. The sheet still closes.
        if (text != null && text.length() > 0) {
            controller.connector.sendMessage(new ClipboardRequest(text.toString()));
        }
        panel.setValue(null);
        return Unit.INSTANCE;
    }
}
