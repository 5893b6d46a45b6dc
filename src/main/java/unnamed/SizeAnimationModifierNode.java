/*
 * A layout modifier node that animates its reported size toward a target. A lookahead pass records
 * the incoming constraints and the measured size. Other passes measure with the recorded
 * constraints once they exist, aim at the lookahead size if one was recorded, and start or
 * retarget the SizeAnimation kept in animData. The layout size is the current animated size, while
 * SizePlacement receives the measured size and the placeable.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.MapsKt;

import androidx.compose.runtime.MutableState;

public final class SizeAnimationModifierNode extends ModifierNode implements IntrinsicMeasurePolicy {
    public AnimationSpecs.Spec animationSpec;
    public long lookaheadConstraints;
    public long lookaheadSize;
    public boolean lookaheadConstraintsAvailable;
    public final MutableState animData;

    public SizeAnimationModifierNode(AnimationSpecs.Spec animationSpec) {
        this.animationSpec = animationSpec;
        // Sentinel meaning no lookahead size has been recorded yet. It is compared with PackedSize.areEqual and
        // set again in onAttach.
        this.lookaheadSize = -9223372034707292160L;
        // This initial value is never used for measuring: lookaheadConstraints is read only once
        // lookaheadConstraintsAvailable is true, and only a lookahead measure sets that flag,
        // after storing its constraints.
        this.lookaheadConstraints = Constraints.constraintsOf(0, 0, 0, 0, 15);
        this.animData = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final void onAttach() {
        this.lookaheadSize = -9223372034707292160L;
        // Clears the recorded size and lookaheadConstraintsAvailable, so the next measure does not reuse old
        // constraints.
        this.lookaheadConstraintsAvailable = false;
    }

    @Override
    public final void onReset() {
        // Dropping the animation makes the next non-lookahead measure build a fresh one that
        // starts at its target, so no motion carries over.
        this.animData.setValue(null);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long incoming) {
        Placeable placeable;
        // In a lookahead pass the incoming constraints are saved, and later passes reuse them.
        if (scope.isLookahead()) {
            this.lookaheadConstraints = incoming;
            this.lookaheadConstraintsAvailable = true;
            placeable = measurable.measure(incoming);
        } else {
            placeable = measurable.measure(this.lookaheadConstraintsAvailable ? this.lookaheadConstraints : incoming);
        }

        int width = placeable.width;
        int height = placeable.height;
        // Width goes in the high 32 bits and height in the low 32; a 100 by 50 result packs as
        // 100L << 32 | 50.
        long measuredSize = (long)width << 32 | (long)height & 4294967295L;
        long size = measuredSize;
        if (scope.isLookahead()) {
            this.lookaheadSize = size;
        } else {
            long target;
            if (!PackedSize.areEqual(this.lookaheadSize, -9223372034707292160L)) {
                target = this.lookaheadSize;
            } else {
                target = size;
            }

            MutableState holder = this.animData;
            SizeAnimation animation = (SizeAnimation)holder.getValue();
            if (animation != null) {
                SizeAnimatable animatable = animation.animatable;
                boolean retarget;
                // retarget is true when the animated value sits off target and nothing is running,
                // such as after an animation stopped partway.
                if (!PackedSize.areEqual(target, ((PackedSize)animatable.getValue()).packedValue) && !animatable.isRunning()) {
                    retarget = true;
                } else {
                    retarget = false;
                }

                // A new job starts from the current animated value whenever the target moved or
                // the animation stalled short of it.
                if (!PackedSize.areEqual(target, ((PackedSize)animatable.targetValue.getValue()).packedValue) || retarget) {
                    animation.startSize = ((PackedSize)animatable.getValue()).packedValue;
                    BuildersKt.launch(this.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SizeAnimationJob(animation, target, this, null));
                }
            } else {
                // On the first non-lookahead measure the animatable starts at the target, so no
                // job is launched and the size is reported unchanged.
                animation = new SizeAnimation(new SizeAnimatable(new PackedSize(target), IntSizeConverter.INSTANCE, new PackedSize(4294967297L), 8), target);
            }

            // The animation is kept in snapshot state so it survives between measures and reset
            // can clear it.
            holder.setValue(animation);
            // The reported size is the animated size constrained by the incoming lookaheadConstraints.
            size = Constraints.constrain(incoming, ((PackedSize)animation.animatable.getValue()).packedValue);
        }

        // The result unpacks the same way: high 32 bits are the width and low 32 bits the height.
        int resultWidth = (int)(size >> 32);
        int resultHeight = (int)(size & 4294967295L);
        return scope.layout(resultWidth, resultHeight, MapsKt.emptyMap(), new SizePlacement(this, measuredSize, resultWidth, resultHeight, scope, placeable));
    }

}
