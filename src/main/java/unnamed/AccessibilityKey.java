package unnamed;

public final class AccessibilityKey {

    public AccessibilityKey(String label, FlingVelocity policy) {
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

    public AccessibilityKey(String label, boolean sticky, FlingVelocity policy) {
        this(label, policy);
        this.sticky = sticky;
    }

    public final String label;
    public final FlingVelocity keyPolicy;
    public boolean sticky;

    @Override
    public final String toString() {
        return "AccessibilityKey: " + label;
    }
}
