package unnamed;

import kotlin.jvm.functions.Function1;

/** Tag 14: expandVertically's start size: the full width (packed width << 32 | height) at no height. */
public final class ExpandLambda implements Function1 {
    public final int axis;
    public final byte tag;

    public ExpandLambda(int axis, byte tag) {
        this.axis = axis;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object size) {
        return (Long) size & 0xFFFFFFFF00000000L;
    }
}
