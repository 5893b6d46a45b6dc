package unnamed;

import kotlin.collections.ArrayDeque;
import kotlin.text.CharsKt;

import android.os.SystemClock;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

public final class InputRunnable implements Runnable {
    public final byte kind;
    public final MacKeyboardView editor;

    public InputRunnable(MacKeyboardView macKeyboardView, byte b) {
        this.kind = b;
        this.editor = macKeyboardView;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        MacKeyboardView macKeyboardView = this.editor;
        switch (b) {
            case 0:
                InputMethodManager inputMethodManager = macKeyboardView.inputMethodManager;
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(macKeyboardView, 0);
                    break;
                }
                break;
            case 1:
                // Trims the edit buffer once it grows past 256 chars, keeping the tail from the last line break.
                int i = macKeyboardView.batchDepth;
                SpannableStringBuilder spannableStringBuilder = macKeyboardView.editBuffer;
                if (i <= 0) {
                    if (BaseInputConnection.getComposingSpanStart(spannableStringBuilder) >= 0) {
                        break;
                    } else if (spannableStringBuilder.length() > 256) {
                        if (macKeyboardView.flushPending) {
                            macKeyboardView.sendTextDiff();
                        }
                        int iLength = spannableStringBuilder.length() - 64;
                        char[] cArr = {'\n'};
                        spannableStringBuilder.getClass();
                        int iLength3 = spannableStringBuilder.length() - 1;
                        int iLength4 = spannableStringBuilder.length() - 1;
                        if (iLength3 > iLength4) {
                            iLength3 = iLength4;
                        }
                        int i2 = -1;
                        int i3 = iLength3;
                        while (true) {
                            if (i2 < i3) {
                                if (CharsKt.equals(cArr[0], spannableStringBuilder.charAt(i3), false)) {
                                    break;
                                } else {
                                    i3--;
                                }
                            } else {
                                i3 = -1;
                                break;
                            }
                        }
                        int i4 = i3 + 1;
                        if (iLength < i4) {
                            iLength = i4;
                        }
                        int length = spannableStringBuilder.length();
                        if (iLength > length) {
                            iLength = length;
                        }
                        ((Editable) spannableStringBuilder).delete(0, iLength);
                        Selection.setSelection(spannableStringBuilder, spannableStringBuilder.length());
                        GraphemeBuffer buffer = macKeyboardView.controller.selectionTracker;
                        String string = spannableStringBuilder.toString();
                        string.getClass();
                        buffer.value = GraphemeBuffer.splitGraphemes(string);
                        if (!macKeyboardView.hasFocus() || (inputMethodManager = macKeyboardView.inputMethodManager) == null) {
                            break;
                        }
                        inputMethodManager.restartInput(macKeyboardView);
                        break;
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            case 2:
                ArrayDeque pendingCharQueue = macKeyboardView.pendingChars;
                long jUptimeMillis = SystemClock.uptimeMillis();
                while (!pendingCharQueue.isEmpty() && ((PendingChar) pendingCharQueue.first()).dueTime <= jUptimeMillis) {
                    macKeyboardView.commitText(((PendingChar) pendingCharQueue.removeFirst()).text);
                }
                if (!pendingCharQueue.isEmpty()) {
                    macKeyboardView.mainHandler.postDelayed(macKeyboardView.pendingCharTimeout, ((PendingChar) pendingCharQueue.first()).dueTime - jUptimeMillis);
                    break;
                }
                break;
            default:
                macKeyboardView.reset();
                break;
        }
    }
}
