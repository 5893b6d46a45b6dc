/*
 * Builds, once at class load, a set of key names and a map from characters to key names. The set
 * gathers the 26 lowercase letters, the ten digits, 25 named keys and f1 to f12. The exposed map
 * covers only fourteen punctuation and whitespace characters, keyed by boxed Character, so looking
 * up a letter, a digit or any other character yields null.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.Pair;
import kotlin.collections.CharIterator;
import kotlin.ranges.CharRange;
import kotlin.collections.builders.SetBuilder;

import java.util.Collection;
import java.util.Map;

/**
 * Maps typed characters to their key names.
 */
public abstract class KeyNameMap
{
    /**
     * Character-to-name lookup filled in the static block; for example, ' ' gives "space" and '\n'
     * gives "return".
     */
    public static final Map keyNames;

    static {
        final SetBuilder keyNameSet = new SetBuilder();
        // CharRange includes both ends, so this adds "a" through "z" as one-character strings.
        final CharIterator letters = (new CharRange('a', 'z')).iterator();

        while (letters.hasNext()) {
            final char c = letters.nextChar();
            keyNameSet.add(String.valueOf(c));
        }

        final CharIterator digits = (new CharRange('0', '9')).iterator();

        while (digits.hasNext()) {
            final char c = digits.nextChar();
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
        // IntRange(1, 12) includes both bounds, giving the function key names f1 to f12.
        final IntIterator functionNumbers = (new IntRange(1, 12)).iterator();

        while (functionNumbers.hasNext()) {
            final int i = functionNumbers.nextInt();
            keyNameSet.add("f" + i);
        }

        SetsKt.build(keyNameSet);
        // Each Pair links a typed character to the same name the set above uses for it, for
        // example '[' with "leftBracket".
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
        keyNames = MapsKt.mapOf(specialKeyPairs);
    }
}
