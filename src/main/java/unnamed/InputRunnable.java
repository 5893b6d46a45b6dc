/*
 * Runs one of four editor tasks picked by kind, so a single Runnable type can be posted for each.
 * Kind 0 shows the soft keyboard, 1 trims the edit buffer, 2 commits queued characters that are
 * due, and any other kind resets the editor. Every branch reads or changes state owned by the
 * MacKeyboardView passed in.
 */
package unnamed;

import kotlin.collections.ArrayDeque;
import kotlin.text.CharsKt;

import android.os.SystemClock;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

public final class InputRunnable implements Runnable {
    public final byte kind;
    public final MacKeyboardView editor;

    public InputRunnable(MacKeyboardView editor, byte kind) {
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // With no InputMethodManager the request is silently dropped.
                InputMethodManager inputMethodManager = editor.inputMethodManager;
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(editor, 0);
                    break;
                }
                break;
            case 1:
                // Trims the edit buffer once it grows past 256 chars, keeping the tail from the last line break.
                int batchDepth = editor.batchDepth;
                SpannableStringBuilder buffer = editor.editBuffer;
                // Trimming is skipped inside a batch edit (batchDepth above zero) and while a
                // composing span exists, so an in-progress composition is never cut.
                if (batchDepth <= 0) {
                    if (BaseInputConnection.getComposingSpanStart(buffer) >= 0) {
                        break;
                    } else if (buffer.length() > 256) {
                        // Changes not yet sent are sent before the buffer is cut.
                        if (editor.flushPending) {
                            editor.sendTextDiff();
                        }
                        // The default cut keeps the last 64 characters.
                        int cut = buffer.length() - 64;
                        char[] lineBreak = {'\n'};
                        int start = buffer.length() - 1;
                        int lastIndex = buffer.length() - 1;
                        if (start > lastIndex) {
                            start = lastIndex;
                        }
                        // Scans backwards from the last character for a newline. If none is found,
                        // index ends at -1, so lineStart becomes 0.
                        int stop = -1;
                        int index = start;
                        while (true) {
                            if (stop < index) {
                                if (CharsKt.equals(lineBreak[0], buffer.charAt(index), false)) {
                                    break;
                                } else {
                                    index--;
                                }
                            } else {
                                index = -1;
                                break;
                            }
                        }
                        // The cut is raised to just after the last newline when that lies later.
                        // Example: length 300 gives default cut 236. A newline at 250 moves the
                        // cut to 251 and keeps 49 characters. A newline at 100, or none, leaves
                        // 236 and keeps 64.
                        int lineStart = index + 1;
                        if (cut < lineStart) {
                            cut = lineStart;
                        }
                        int length = buffer.length();
                        if (cut > length) {
                            cut = length;
                        }
                        buffer.delete(0, cut);
                        // The cursor moves to the end, and sentGraphemes is rebuilt from the
                        // trimmed text so it matches the buffer.
                        Selection.setSelection(buffer, buffer.length());
                        GraphemeBuffer sent = editor.controller.sentGraphemes;
                        sent.value = GraphemeBuffer.splitGraphemes(buffer.toString());
                        // The input connection is restarted only when the editor has focus and a
                        // manager exists, so the input method picks up the shortened text.
                        if (!editor.hasFocus() || (inputMethodManager = editor.inputMethodManager) == null) {
                            break;
                        }
                        inputMethodManager.restartInput(editor);
                        break;
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            case 2:
                ArrayDeque queue = editor.pendingChars;
                long now = SystemClock.uptimeMillis();
                // Commits queued entries in order while the head is due (dueTime at or before
                // now). An entry behind a not-yet-due head waits even if its own time has passed.
                while (!queue.isEmpty() && ((PendingChar) queue.first()).dueTime <= now) {
                    editor.commitText(((PendingChar) queue.removeFirst()).text);
                }
                if (!queue.isEmpty()) {
                    // Reposts itself for the head's remaining delay. Example: dueTime 1050 at now
                    // 1000 waits 50 ms.
                    editor.mainHandler.postDelayed(editor.pendingCharTimeout, ((PendingChar) queue.first()).dueTime - now);
                    break;
                }
                break;
            default:
                editor.reset();
                break;
        }
    }
}
