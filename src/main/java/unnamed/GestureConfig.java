/*
 * Immutable gesture tuning values: density, touch slop, long-press and double-tap timeouts,
 * trackpad speed and natural scrolling. The constructor's mask selects which arguments are
 * replaced by built-in defaults. equals, hashCode and toString also include fixed values that have
 * no field (doubleTapSlopDp 48.0, twoFingerTapMs 300, dragHoldMs 250, trackpadTapMaxMs 350,
 * pinchSlopDp 18.0, momentum true), so those entries are the same for every instance.
 */
package unnamed;

public final class GestureConfig {
    public final float density;
    public final float touchSlopDp;
    public final long longPressMs;
    public final long doubleTapMs;
    public final float trackpadSpeed;
    public final boolean naturalScroll;

    /**
     * Each set mask bit discards the matching argument for a default: 1 density 1.0, 2 touch slop
     * 8.0, 8 long press 450, 0x10 double tap 300, 0x200 trackpad speed 1.0, 0x400 natural scroll
     * true. For example mask 0x18 keeps the given density and touch slop but uses 450 and 300;
     * bits 4 and 0x20 through 0x100 change nothing.
     */
    public GestureConfig(float density, float touchSlopDp, long longPressMs, long doubleTapMs, float trackpadSpeed, boolean naturalScroll, int mask) {
        float densityValue = (mask & 1) != 0 ? 1.0F : density;
        float touchValue = (mask & 2) != 0 ? 8.0F : touchSlopDp;
        long longPressValue = (mask & 8) != 0 ? 450L : longPressMs;
        long doubleTapValue = (mask & 0x10) != 0 ? 300L : doubleTapMs;
        float trackpadValue = (mask & 0x200) != 0 ? 1.0F : trackpadSpeed;
        boolean naturalValue = (mask & 0x400) != 0 ? true : naturalScroll;
        this.density = densityValue;
        this.touchSlopDp = touchValue;
        this.longPressMs = longPressValue;
        this.doubleTapMs = doubleTapValue;
        this.trackpadSpeed = trackpadValue;
        this.naturalScroll = naturalValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof GestureConfig) {
            GestureConfig other = (GestureConfig) o;
            // The constant comparisons are always true, so equality reduces to the six fields;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
            if (Float.compare(density, other.density) == 0 && Float.compare(touchSlopDp, other.touchSlopDp) == 0 && Float.compare(48.0F, 48.0F) == 0
                    && longPressMs == other.longPressMs && doubleTapMs == other.doubleTapMs && Float.compare(18.0F, 18.0F) == 0 && Float.compare(trackpadSpeed, other.trackpadSpeed) == 0
                    && naturalScroll == other.naturalScroll) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash chains DataClassSupport helpers with multiplier 31, folding fields and the
        // fixed values in the same order toString prints them; the fixed values add the same
        // amount for every instance, so equal objects still get equal hashes.
        int densityHash = Float.hashCode(density) * 31;
        int touchHash = DataClassSupport.hashFloat(18.0F,
                DataClassSupport.hashLong(DataClassSupport.hashLong(DataClassSupport.hashLong(DataClassSupport.hashLong(DataClassSupport.hashLong(DataClassSupport.hashFloat(48.0F, DataClassSupport.hashFloat(this.touchSlopDp, densityHash, 31), 31), 31, longPressMs), 31, doubleTapMs), 31, 300L), 31,
                250L), 31, 350L), 31);
        int trackpadHash = DataClassSupport.hashBoolean(DataClassSupport.hashFloat(this.trackpadSpeed, touchHash, 31), 31, naturalScroll);
        // The last term is the hash of the constant true printed as momentum.
        return Boolean.hashCode(true) + trackpadHash;
    }

    @Override
    public final String toString() {
        // The fixed entries are written as literal text, so changing one of them means editing
        // equals, hashCode and this string together.
        return DataClassSupport.builderOf("GestureConfig(density=", density, ", touchSlopDp=", touchSlopDp, ", doubleTapSlopDp=48.0, longPressMs=").append(longPressMs)
                .append(", doubleTapMs=").append(doubleTapMs)
                .append(", twoFingerTapMs=300, dragHoldMs=250, trackpadTapMaxMs=350, pinchSlopDp=18.0, trackpadSpeed=")
                .append(trackpadSpeed).append(", naturalScroll=").append(naturalScroll).append(", momentum=true)").toString();
    }
}
