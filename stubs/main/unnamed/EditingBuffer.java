// Stands in for Compose UI text's EditingBuffer: the text an input connection edits, its selection
// and its composition (-1 when there is none). The host view's input connection applies the first
// commit's edit commands (CommitTextCommand, DeleteSurroundingTextCommand) to one.
package unnamed;

public final class EditingBuffer {
    public final StringBuilder text;
    public int selectionStart, selectionEnd;
    public int compositionStart = -1, compositionEnd = -1;

    /** The text with the caret at its end. */
    public EditingBuffer(String text) {
        this.text = new StringBuilder(text);
        selectionStart = selectionEnd = text.length();
    }

    /** Replaces start..end with s; the caret goes after s and the composition ends. */
    public void replace(int start, int end, String s) {
        text.replace(start, end, s);
        selectionStart = selectionEnd = start + s.length();
        compositionStart = compositionEnd = -1;
    }

    /** Deletes start..end; the selection moves with the text around it and the composition ends. */
    public void delete(int start, int end) {
        text.delete(start, end);
        selectionStart = shift(selectionStart, start, end);
        selectionEnd = shift(selectionEnd, start, end);
        compositionStart = compositionEnd = -1;
    }

    private static int shift(int at, int start, int end) {
        return at <= start ? at : Math.max(start, at - (end - start));
    }

    public void setSelection(int start, int end) {
        selectionStart = start;
        selectionEnd = end;
    }
}
