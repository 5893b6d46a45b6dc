package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.runtime.MutableState;

public final class SeekableTimeState extends d81 {
    public DelayProvider source;
    public long constraints;
    public long lastPosition;
    public boolean seeking;
    public final MutableState stateHolder;

    public SeekableTimeState(DelayProvider source) {
        super((byte) 1);
        this.source = source;
        // Sentinel meaning no lookahead size has been recorded yet. It is compared with m71.a and
        // set again in J0.
        this.lastPosition = -9223372034707292160L;
        this.constraints = q70.b(0, 0, 0, 0, 15);
        this.stateHolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final void J0() {
        this.lastPosition = -9223372034707292160L;
        // Clears the recorded size and seeking, so the next measure does not reuse old
        // constraints.
        this.seeking = false;
    }

    @Override
    public final void L0() {
        this.stateHolder.setValue(null);
    }

    @Override
    public final hn1 e(in1 scope, bn1 measurable, long incoming) {
        g42 placeable;
        // In a lookahead pass the incoming constraints are saved, and later passes reuse them
        // while seeking.
        if (scope.t()) {
            this.constraints = incoming;
            this.seeking = true;
            placeable = measurable.e(incoming);
        } else {
            placeable = measurable.e(this.seeking ? this.constraints : incoming);
        }

        int width = placeable.T;
        int height = placeable.U;
        // Packs width into the high 32 bits and height into the low 32. For example, 100×50 gives
        // (100<<32)|50. The mask stops a negative height from spilling into the width bits.
        long measuredSize = (long)width << 32 | (long)height & 4294967295L;
        long size = measuredSize;
        if (scope.t()) {
            this.lastPosition = size;
        } else {
            long target;
            // Falls back to this pass's measured size when no lookahead size was recorded.
            if (!m71.a(this.lastPosition, -9223372034707292160L)) {
                target = this.lastPosition;
            } else {
                target = size;
            }

            MutableState holder = this.stateHolder;
            dr2 animation = (dr2)holder.getValue();
            if (animation != null) {
                bc animatable = animation.a;
                boolean retarget;
                if (!m71.a(target, ((m71)animatable.d()).a) && !animatable.e()) {
                    retarget = true;
                } else {
                    retarget = false;
                }

                // Starts a new animation from the current value when the target moved, or when the
                // value is off target and nothing is running.
                if (!m71.a(target, ((m71)animatable.e.getValue()).a) || retarget) {
                    animation.b = ((m71)animatable.d()).a;
                    BuildersKt.launch(this.F0(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new vx(animation, target, this, null));
                }
            } else {
                animation = new dr2(new bc(new m71(target), r64.h, new m71(4294967297L), 8), target);
            }

            holder.setValue(animation);
            // The reported size is the animated size constrained by the incoming constraints.
            size = q70.d(incoming, ((m71)animation.a.d()).a);
        }

        int resultWidth = (int)(size >> 32);
        int resultHeight = (int)(size & 4294967295L);
        return scope.p0(resultWidth, resultHeight, pl0.T, new er2(this, measuredSize, resultWidth, resultHeight, scope, placeable));
    }

}
