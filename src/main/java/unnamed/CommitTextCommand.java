/*
 * An edit command that inserts committed text into an EditingBuffer and then places a collapsed
 * cursor relative to that text. It replaces the active composition if one exists, or else the
 * current selection. A positive cursor offset counts from the end of the inserted text. Zero or
 * negative counts back from its start. Equality and hashing use only the plain string of the text,
 * so commands that differ only in styling are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class CommitTextCommand implements EditCommand {
    public final StyledText text;
    public final int cursorPosition;

    public CommitTextCommand(StyledText text, int newCursorPosition) {
        this.text = text;
        this.cursorPosition = newCursorPosition;
    }

    public CommitTextCommand(String text, int newCursorPosition) {
        this(new StyledText(text), newCursorPosition);
    }

    @Override
    public final void applyTo(EditingBuffer buffer) {
        int newCursor;
        // A compositionStart of -1 means no composition is active.
        if (buffer.compositionStart != -1) {
            int composingStart = buffer.compositionStart;
            int composingEnd = buffer.compositionEnd;
            String text = this.text.text;
            buffer.replace(composingStart, composingEnd, text); // replace composing text
        } else {
            int cursorStart = buffer.selectionStart;
            int cursorEnd = buffer.selectionEnd;
            String text = this.text.text;
            buffer.replace(cursorStart, cursorEnd, text); // replace selection
        }
        // After replace, a collapsed selection supplies the anchor. If the selection is still a
        // range, the anchor stays -1 and only the final clamp keeps the cursor in bounds.
        int composingPos = -1;
        if (buffer.selectionStart == buffer.selectionEnd) {
            composingPos = buffer.selectionEnd;
        }
        // Example: anchor 10 with inserted text "abc". Offset 1 gives 10, offset 2 gives 11,
        // offset 0 gives 7 and offset -1 gives 6.
        if (this.cursorPosition > 0) {
            newCursor = (composingPos + this.cursorPosition) - 1;
        } else {
            newCursor = composingPos + this.cursorPosition - this.text.text.length();
        }
        // The clamp to 0..text length keeps a large or negative offset from producing an invalid
        // selection.
        int cursor = RangesKt.coerceIn(newCursor, 0, buffer.text.length());
        buffer.setSelection(cursor, cursor);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommitTextCommand)) return false;
        CommitTextCommand command = (CommitTextCommand)other;
        if (!Intrinsics.areEqual(this.text.text, command.text.text)) return false;
        return this.cursorPosition == command.cursorPosition;
    }

    @Override
    public final int hashCode() {
        return this.text.text.hashCode() * 31 + this.cursorPosition;
    }

    @Override
    public final String toString() {
        String text = this.text.text;
        int cursor = this.cursorPosition;
        return "CommitTextCommand(text='" + text + "', newCursorPosition=" + cursor + ")";
    }
}
