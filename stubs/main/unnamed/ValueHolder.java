package unnamed;

/** Stand-in for a Play services / ML Kit one-value holder (the frame's media image, a task source). */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
