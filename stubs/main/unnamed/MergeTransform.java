// Stands in for Compose UI's maxOf/minOf derived rulers (vertical and horizontal alike): the
// calculation (scope, defaultValue) -> value of an innermostOf(...) edge. Nothing in this stand-in
// provides ruler values, so every child reads as unset and the merge gives the default.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MergeTransform implements Function2 {
    public final FloatBitTransform[] rulers;
    /** 1: the largest child value, 0: the smallest. */
    public final byte max;

    public MergeTransform(FloatBitTransform[] rulers, byte max) {
        this.rulers = rulers;
        this.max = max;
    }

    @Override
    public Object invoke(Object scope, Object defaultValue) {
        return defaultValue;
    }
}
