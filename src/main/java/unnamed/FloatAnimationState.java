package unnamed;

/**
 * assign copies only fraction. create keeps fraction and takes the new time.
 */
public final class FloatAnimationState extends ValueRecord {
    public float fraction;

    public FloatAnimationState(float fraction, long time) {
        super(time);
        this.fraction = fraction;
    }

    @Override
    public final void assign(ValueRecord other) {
        // other must be a non-null FloatAnimationState.
        other.getClass();
        this.fraction = ((FloatAnimationState) other).fraction;
    }

    @Override
    public final ValueRecord create(long time) {
        return new FloatAnimationState(fraction, time);
    }
}
