/*
 * Names a semantics property together with the function that merges two of its values and a
 * mutable accessibility flag. The shorter constructors fall back to a DefaultKeyPolicy of kind 11.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SemanticsPropertyKey {

    public SemanticsPropertyKey(String name, Function2 mergePolicy) {
        this.name = name;
        this.mergePolicy = mergePolicy;
    }

    public SemanticsPropertyKey(String name) {
        // The merge policy falls back to DefaultKeyPolicy kind 11, and the key stays not important
        // because the boolean field starts false.
        this(name, new DefaultKeyPolicy((byte)11));
    }

    /**
     * The value of importantFlag is ignored; this constructor always marks the key important for
     * accessibility.
     */
    public SemanticsPropertyKey(String name, int importantFlag) {
        this(name);
        isImportantForAccessibility = true;
    }

    public SemanticsPropertyKey(String name, boolean isImportantForAccessibility, Function2 mergePolicy) {
        this(name, mergePolicy);
        this.isImportantForAccessibility = isImportantForAccessibility;
    }

    public final String name;
    public final Function2 mergePolicy;
    /**
     * This is still false after the one- and two-argument constructors; only the other two
     * constructors set it.
     */
    public boolean isImportantForAccessibility;

    @Override
    public final String toString() {
        return "AccessibilityKey: " + name;
    }
}
