package unnamed;

/**
 * A command which deletes text before and after the current cursor position.
 *
 * @property lengthBeforeCursor number of characters to delete before the cursor
 * @property lengthAfterCursor number of characters to delete after the cursor
 */
public final class DeleteSurroundingTextCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;

        // Validate constructor parameters
        boolean valid = (lengthBeforeCursor >= 0) && (lengthAfterCursor >= 0);

        // Both lengths must be non-negative. Zero deletes nothing on that side.
        if (!valid) {
            Checks.illegalArgument(
                    "Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " +
                            lengthBeforeCursor + " and " + lengthAfterCursor + " respectively."
            );
        }
    }

    @Override
    public void applyTo(EditingBuffer editingBuffer) {
        int cursorPosition = editingBuffer.selectionEnd;
        StringBuilder text = editingBuffer.text;

        // Delete after the cursor; an overflowing sum is clamped to the text length
        int afterPosition = cursorPosition + lengthAfterCursor;
        // A sum overflows only when the result's sign differs from both operands. For example, 10
        // + Integer.MAX_VALUE wraps negative and is clamped to the text length.
        if (((cursorPosition ^ afterPosition) & (lengthAfterCursor ^ afterPosition)) < 0) {
            afterPosition = text.length();
        }
        // The text after the cursor is deleted first. This leaves positions before it unchanged,
        // so selectionStart is still valid for the second delete.
        editingBuffer.delete(editingBuffer.selectionEnd, Math.min(afterPosition, text.length()));

        // Delete before the cursor; an overflowing difference is clamped to zero
        int selectionStart = editingBuffer.selectionStart;
        int beforePosition = selectionStart - lengthBeforeCursor;
        // A difference overflows only when the operand signs differ and the result's sign differs
        // from selectionStart.
        if (((lengthBeforeCursor ^ selectionStart) & (selectionStart ^ beforePosition)) < 0) {
            beforePosition = 0;
        }
        // Ordinary underflow is clamped too: selectionStart 3 minus length 5 gives -2, so the
        // delete starts at 0.
        editingBuffer.delete(Math.max(0, beforePosition), editingBuffer.selectionStart);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeleteSurroundingTextCommand)) return false;

        DeleteSurroundingTextCommand that = (DeleteSurroundingTextCommand) other;

        if (lengthBeforeCursor != that.lengthBeforeCursor) return false;
        if (lengthAfterCursor != that.lengthAfterCursor) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, combined with multiplier 31.
        return (lengthBeforeCursor * 31) + lengthAfterCursor;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(" +
                "lengthBeforeCursor=" + lengthBeforeCursor +
                ", lengthAfterCursor=" + lengthAfterCursor +
                ')';
    }
}
