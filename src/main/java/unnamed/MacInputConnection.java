package unnamed;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;

/**
 * The IME's connection to MacKeyboardView: edits go to the view's editBuffer, and each edit
 * outside a batch is flushed to the Mac as a text diff.
 */
public final class MacInputConnection extends BaseInputConnection {
    public final MacKeyboardView view;

    public MacInputConnection(MacKeyboardView view) {
        super(view, true);
        this.view = view;
    }

    @Override
    public final Editable getEditable() {
        return view.editBuffer;
    }

    @Override
    public final boolean beginBatchEdit() {
        view.batchDepth++;
        return true;
    }

    /** The outermost end sends the diff that flush deferred. */
    @Override
    public final boolean endBatchEdit() {
        if (view.batchDepth > 0 && --view.batchDepth == 0 && view.flushPending) {
            view.flush();
        }
        return view.batchDepth > 0;
    }

    /** A commit that contains a long-pressed character takes its place in the pending queue. */
    @Override
    public final boolean commitText(CharSequence text, int newCursorPosition) {
        view.removePendingChar(text);
        boolean done = super.commitText(text, newCursorPosition);
        view.flush();
        return done;
    }

    @Override
    public final boolean setComposingText(CharSequence text, int newCursorPosition) {
        boolean done = super.setComposingText(text, newCursorPosition);
        view.flush();
        return done;
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        boolean done = super.deleteSurroundingText(beforeLength, afterLength);
        view.flush();
        return done;
    }

    /** Key downs from the IME go to the view's key handler, without the long-press timing. */
    @Override
    public final boolean sendKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && view.handleKeyEvent(event.getKeyCode(), event, true)) {
            return true;
        }
        return super.sendKeyEvent(event);
    }
}
