package unnamed;

/**
 * Kind 0 is true when a.g() < b.g(). Any other kind is true when a.g() > 0.
 */
public final class CompareCheck implements ValueProvider {
    public final byte kind;
    public final n33 state;

    public CompareCheck(n33 state, byte b) {
        this.kind = b;
        this.state = state;
    }

    @Override
    public final Object provide() {
        byte b = this.kind;
        boolean result = false;
        n33 state = this.state;
        switch (b) {
            case 0:
                if (state.a.g() < state.b.g()) {
                    result = true;
                }
                break;
            default:
                if (state.a.g() > 0.0f) {
                    result = true;
                }
                break;
        }
        return Boolean.valueOf(result);
    }
}
