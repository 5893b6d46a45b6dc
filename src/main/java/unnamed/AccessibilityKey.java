package unnamed;

import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {

    public AccessibilityKey(String label, Function2 policy) {
        this.label = label;
        this.keyPolicy = policy;
    }

    public AccessibilityKey(String label) {
        this(label, new DefaultKeyPolicy((byte)11));
    }

    /**
     * The value of stickyFlag is ignored; this constructor always makes the key sticky.
     */
    public AccessibilityKey(String label, int stickyFlag) {
        this(label);
        sticky = true;
    }

    public AccessibilityKey(String label, boolean sticky, Function2 policy) {
        this(label, policy);
        this.sticky = sticky;
    }

    public final String label;
    public final Function2 keyPolicy;
    public boolean sticky;

    @Override
    public final String toString() {
        return "AccessibilityKey: " + label;
    }
}
