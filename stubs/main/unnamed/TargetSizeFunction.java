// Stands in for the two lambdas of AnimatedContent's size node: kind 0 is the transition spec of
// the size (a spring), kind 1 the target size of a state (here always the measured size, as the
// stand-in keeps no other state's size).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TargetSizeFunction implements Function1 {
    private final long size;
    private final byte kind;

    public TargetSizeFunction(AnimatedContentSizeNode node, long size, byte kind) {
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        return kind == 0 ? AnimationSpecs.spring(1f, 400f, null, 1) : new PackedSize(size);
    }
}
