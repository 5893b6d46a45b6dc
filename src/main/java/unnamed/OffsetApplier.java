/*
 * Plays one of two roles depending on the constructor used. As an Applier it forwards every tree
 * operation to a delegate and shifts indices by offset only at the starting depth, that is while
 * no down is outstanding; down and up keep that depth in downCount. As an animation spec, offset
 * is reported as the duration and downCount as the delay, and value and velocity sampling go to a
 * VectorizedSpec built from those numbers and the easing.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

/**
 * The first constructor yields an Applier wrapper and the second a DurationSpec. Calling the
 * other interface's methods fails the cast on delegate.
 */
public final class OffsetApplier implements Applier, DurationSpec {
    public final int offset;
    /**
     * Current depth below the starting node in the Applier role; the delay in the spec role.
     */
    public int downCount;
    public final Object delegate;

    public OffsetApplier(Applier delegate, int offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    public OffsetApplier(int offset, int downCount, Easing easing) {
        this.offset = offset;
        this.downCount = downCount;
        this.delegate = new VectorizedSpec(new TimedSpec(offset, downCount, easing));
    }

    /**
     * At the starting depth an index is shifted: with offset 3 and downCount 0, insert at 1
     * becomes 4; after one down it stays 1.
     */
    @Override
    public void insertTopDown(int index, Object value) {
        ((Applier) delegate).insertTopDown(index + (downCount == 0 ? offset : 0), value);
    }

    @Override
    public void down(Object value) {
        // Counted before forwarding, so every later operation at the new depth is no longer
        // shifted.
        downCount++;
        ((Applier) delegate).down(value);
    }

    @Override
    public void clear() {
        ((Applier) delegate).clear();
    }

    @Override
    public void insertBottomUp(int index, Object value) {
        ((Applier) delegate).insertBottomUp(index + (downCount == 0 ? offset : 0), value);
    }

    @Override
    public void move(int from, int to, int count) {
        int shift;
        // Both ends of a move get the same shift, so the gap between from and to is kept.
        if (downCount == 0) {
            shift = offset;
        } else {
            shift = 0;
        }
        ((Applier) delegate).move(from + shift, to + shift, count);
    }

    @Override
    public Object getCurrent() {
        return ((Applier) delegate).getCurrent();
    }

    @Override
    public void remove(int index, int count) {
        ((Applier) delegate).remove(index + (downCount == 0 ? offset : 0), count);
    }

    /**
     * In the Applier role this returns the current depth, not a delay.
     */
    @Override
    public int getDelay() {
        return downCount;
    }

    @Override
    public AnimVector valueAt(long time, AnimVector first, AnimVector second, AnimVector third) {
        return ((VectorizedSpec) delegate).sampleValue(time, first, second, third);
    }

    @Override
    public void apply(Function2 block, Object value) {
        ((Applier) delegate).apply(block, value);
    }

    @Override
    public int getDuration() {
        return offset;
    }

    @Override
    public AnimVector velocityAt(long time, AnimVector first, AnimVector second, AnimVector third) {
        return ((VectorizedSpec) delegate).sampleVelocity(time, first, second, third);
    }

    @Override
    public void up() {
        // An up without a matching down reports a Compose runtime error before the count is
        // decremented.
        if (downCount <= 0) {
            ComposerKt.composeImmediateRuntimeError("OffsetApplier up called with no corresponding down");
        }
        downCount--;
        ((Applier) delegate).up();
    }
}
