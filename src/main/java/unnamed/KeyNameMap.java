package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.Pair;
import kotlin.collections.CharIterator;
import kotlin.ranges.CharRange;
import kotlin.collections.builders.SetBuilder;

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
        final SetBuilder keyNameSet = new SetBuilder();
        final Iterator iter1 = (new CharRange('a', 'z')).iterator();

        // Casts the iterator to CharIterator, which CharRange.iterator() returns.
        while (((CharIterator)iter1).hasNext()) {
            final char c = ((CharIterator)iter1).nextChar();
            keyNameSet.add(String.valueOf(c));
        }

        final Iterator iter2 = (new CharRange('0', '9')).iterator();

        while (((CharIterator)iter2).hasNext()) {
            final char c = ((CharIterator)iter2).nextChar();
            keyNameSet.add(String.valueOf(c));
        }

        final Collection nonDigitNames = CollectionsKt.listOf(new String[]{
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
        final Iterator iter3 = (new IntRange(1, 12)).iterator();

        while (((IntProgressionIterator)iter3).hasNext()) {
            final int i = ((IntProgressionIterator)iter3).nextInt();
            keyNameSet.add("f" + i);
        }

        SetsKt.build(keyNameSet);
        // Letters and digits are left out because their names are the characters themselves, so a
        // lookup for them finds no entry.
        final Pair[] specialKeyPairs = new Pair[]{
        new Pair(' ', "space"),
        new Pair('\n', "return"),
        new Pair('\t', "tab"),
        new Pair('-', "minus"),
        new Pair('=', "equal"),
        new Pair('[', "leftBracket"),
        new Pair(']', "rightBracket"),
        new Pair('\\', "backslash"),
        new Pair(';', "semicolon"),
        new Pair('\'', "quote"),
        new Pair(',', "comma"),
        new Pair('.', "period"),
        new Pair('/', "slash"),
        new Pair('`', "grave")
        };
        // Assigned once during class initialization and never replaced afterwards.
        final Map map = MapsKt.mapOf(specialKeyPairs);
        keyNames = map;
    }
}
