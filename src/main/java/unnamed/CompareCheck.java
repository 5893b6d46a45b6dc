package unnamed;

/**
 * Kind 0 is true when the scroll can go forward (value below its maximum). Any other kind is true when it can go back (value above 0).
 */
public final class CompareCheck implements ValueProvider {
    public final byte kind;
    public final ScrollState state;

    public CompareCheck(ScrollState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object provide() {
        byte kind = this.kind;
        boolean result = false;
        ScrollState state = this.state;
        switch (kind) {
            case 0:
                if (state.getValue() < state.maxValue) {
                    result = true;
                }
                break;
            default:
                if (state.getValue() > 0) {
                    result = true;
                }
                break;
        }
        return Boolean.valueOf(result);
    }
}
