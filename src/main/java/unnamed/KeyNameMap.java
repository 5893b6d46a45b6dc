package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Maps typed characters to their key names.
 */
public abstract class KeyNameMap
{
    /**
     * Maps a typed character to its key name. Only the characters listed in specialKeyPairs have
     * entries.
     */
    public static final Map keyNames;

    static {
        final ModifierSet keyNameSet = new ModifierSet();
        final Iterator iter1 = (new CharSpan('a', 'z')).iterator();

        // Reads the hasMore field directly, so iterator() must return a CharSpanIterator or the
        // cast fails.
        while (((CharSpanIterator)iter1).hasMore) {
            final char c = ((CharSpanIterator)iter1).nextCharValue();
            keyNameSet.add(String.valueOf(c));
        }

        final Iterator iter2 = (new CharSpan('0', '9')).iterator();

        while (((CharSpanIterator)iter2).hasMore) {
            final char c = ((CharSpanIterator)iter2).nextCharValue();
            keyNameSet.add(String.valueOf(c));
        }

        final Collection nonDigitNames = ListBuilder.of(new String[]{
        "return",
        "tab",
        "space",
        "delete",
        "forwardDelete",
        "escape",
        "left",
        "right",
        "up",
        "down",
        "home",
        "end",
        "pageUp",
        "pageDown",
        "minus",
        "equal",
        "leftBracket",
        "rightBracket",
        "backslash",
        "semicolon",
        "quote",
        "comma",
        "period",
        "slash",
        "grave"
        });
        keyNameSet.addAll(nonDigitNames);
        // Function key names are "f" followed by the number; for example, 3 gives "f3".
        final Iterator iter3 = (new IntSpan(1, 12, 1)).iterator();

        while (((IntSpanIterator)iter3).hasMore) {
            final int i = ((IntSpanIterator)iter3).nextInt();
            keyNameSet.add("f" + i);
        }

        CollectionSupport.build(keyNameSet);
        // Letters and digits are left out because their names are the characters themselves, so a
        // lookup for them finds no entry.
        final ValuePair[] specialKeyPairs = new ValuePair[]{
        new ValuePair(' ', "space"),
        new ValuePair('\n', "return"),
        new ValuePair('\t', "tab"),
        new ValuePair('-', "minus"),
        new ValuePair('=', "equal"),
        new ValuePair('[', "leftBracket"),
        new ValuePair(']', "rightBracket"),
        new ValuePair('\\', "backslash"),
        new ValuePair(';', "semicolon"),
        new ValuePair('\'', "quote"),
        new ValuePair(',', "comma"),
        new ValuePair('.', "period"),
        new ValuePair('/', "slash"),
        new ValuePair('`', "grave")
        };
        // Assigned once during class initialization and never replaced afterwards.
        final Map map = MapSupport.ofPairs(specialKeyPairs);
        keyNames = map;
    }
}
