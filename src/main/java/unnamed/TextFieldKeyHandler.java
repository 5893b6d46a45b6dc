/*
 * Turns editing commands into local edits on an attached editor or into key actions sent to an
 * event sink. A "delete" with no latched or passed modifiers is done locally when the editor's
 * buffer has a selection: a non-empty selection is removed, otherwise the grapheme before the
 * cursor. Any other command, or a delete that can't be done locally, first sends pending text
 * changes, then sends the key action and tells the modifier latch. After that the editor is reset,
 * except after a delete without modifiers.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.collections.SetsKt;
import kotlin.ranges.IntRange;

import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Set;

public final class TextFieldKeyHandler {
    public final MessageSink eventSink;
    public MacKeyboardView editor;
    public boolean composing;
    public final ModifierLatch modifierLatch;
    public final GraphemeBuffer sentGraphemes;
    public static final Set supportedKeys;

    public TextFieldKeyHandler(ModifierLatch modifierLatch, MessageSink eventSink) {
        this.modifierLatch = modifierLatch;
        this.eventSink = eventSink;
        GraphemeBuffer sent = new GraphemeBuffer();
        sent.value = EmptyList.INSTANCE;
        this.sentGraphemes = sent;
    }

    public final void executeCommand(String command, Set modifiers) {
        // Latched modifiers and passed ones are merged, so a latched modifier alone is enough to
        // send a delete to the sink.
        Set allModifiers = SetsKt.plus(this.modifierLatch.activeModifiers(), modifiers);
        if (allModifiers.isEmpty()) {
            if (command.equals("delete")) {
                final MacKeyboardView view = this.editor;
                if (view != null) {
                    SpannableStringBuilder editable = view.editBuffer;
                    int cursor = Selection.getSelectionStart(editable);
                    int selectionEnd = Selection.getSelectionEnd(editable);

                    // A negative start means the buffer has no selection; the delete then falls
                    // through and is sent as a key action.
                    if (cursor >= 0) {
                        if (cursor != selectionEnd) {
                            // Delete the selection
                            int start = Math.min(cursor, selectionEnd);
                            int end = Math.max(cursor, selectionEnd);
                            editable.delete(start, end);
                            view.flush();
                            return;
                        } else if (cursor != 0) {
                            // Delete the character before the cursor
                            BreakIterator iterator = BreakIterator.getCharacterInstance();
                            iterator.setText(editable.toString());
                            // If there is no boundary before the cursor, preceding returns a
                            // negative value, and the delete starts at 0.
                            int previous = iterator.preceding(cursor);
                            editable.delete(previous < 0 ? 0 : previous, cursor);
                            view.flush();
                            return;
                        }
                    }
                }
            }
        }
        MacKeyboardView view = this.editor;
        // Pending text changes are sent before the key action so the sink gets them in the order
        // they happened.
        if (view != null && view.flushPending) {
            view.sendTextDiff();
        }
        this.eventSink.send(new KeyAction(command, allModifiers));
        this.modifierLatch.onCommandSent();
        // Reset the editor unless this was a delete without modifiers
        boolean isDeleteCommand = command.equals("delete") && allModifiers.isEmpty();
        // A delete without modifiers gets here only when there was no editor, no selection, or the
        // cursor sat at 0, and the editor is left unchanged.
        if (!isDeleteCommand) {
            MacKeyboardView current = this.editor;
            if (current != null) {
                current.reset();
            }
        }
    }

    static {
        Set named = ArraysKt.toSet(new String[]{"return", "tab", "escape", "delete", "forwardDelete", "left", "right", "up", "down", "home", "end", "pageUp", "pageDown"});
        // The range 1..12 includes both ends, adding "f1" through "f12" to the named keys.
        IntRange range = new IntRange(1, 12);
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntIterator iterator = range.iterator();
        while (iterator.hasNext()) {
            list.add("f" + iterator.nextInt());
        }
        supportedKeys = SetsKt.plus(named, list);
    }
}
