package unnamed;

import kotlin.collections.EmptyList;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;

/**
 * The graphemes the keyboard has sent to the Mac so far, the base of the next text diff.
 */
public final class GraphemeBuffer {
    public List value;

    /**
     * Turns the gathered text into one TextAction and empties the builder. Empty text adds nothing.
     */
    public static void flushText(StringBuilder pendingText, List actions) {
        if (pendingText.length() != 0) {
            actions.add(new TextAction(pendingText.toString()));
            pendingText.setLength(0);
        }
    }

    public static final List splitGraphemes(String str) {
        // An empty string returns the shared empty list without creating a BreakIterator. Any
        // other input gets a new ArrayList.
        if (str.length() == 0) {
            return EmptyList.INSTANCE;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        ArrayList arrayList = new ArrayList();
        int first = characterInstance.first();
        int nextOffset = characterInstance.next();
        // next() returns BreakIterator.DONE (-1) after the last boundary. For "ab" the boundaries
        // are 0, 1 and 2, which gives ["a", "b"].
        while (nextOffset != -1) {
            String substring = str.substring(first, nextOffset);
            arrayList.add(substring);
            first = nextOffset;
            nextOffset = characterInstance.next();
        }
        return arrayList;
    }
}
