package unnamed;

// Adapts a property reference as a FloatSupplier; the value is read from the property as a Number.
// equals requires the other to be both a FloatSupplier and a DelegateAdapter with an equal state;
// hashCode delegates to the state.
public final class FloatStateAdapter implements FloatSupplier, DelegateAdapter {
    public final PropertyRef state;

    public FloatStateAdapter(PropertyRef state) {
        this.state = state;
    }

    @Override
    public float floatValue2() {
        // The property must hold a non-null Number; anything else throws here.
        return ((Number) this.state.get()).floatValue();
    }

    @Override
    public final Callback getState() {
        return this.state;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FloatSupplier) || !(other instanceof DelegateAdapter)) {
            return false;
        }
        Callback otherState = ((DelegateAdapter) other).getState();
        // Equality and hashCode both rest on state alone, so equal adapters hash alike.
        return this.state.equals(otherState);
    }

    @Override
    public int hashCode() {
        return this.state.hashCode();
    }
}
