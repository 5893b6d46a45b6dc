package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

// Re-invokes one of several composables with updated changed flags; kind selects which one.
public final class RecomposeCallback implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function fourth;
    public final int flags;

    /**
     * Stores kind as given. Only kind 2 has a branch here; the button (0), overlay (1) and toggle
     * (any other) restarts were removed with the widgets they call.
     */
    public RecomposeCallback(Object first, Object second, Object third, Function fourth, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Kind 2. content becomes fourth and item first; second and third pass through uncast.
     */
    public RecomposeCallback(Function5 content, LayoutScope item, Object second, Object third, int flags) {
        this.kind = 2;
        this.fourth = content;
        this.first = item;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 must be an Integer in every branch. Its value is ignored, and the stored flags are
        // used instead.
        byte kind = this.kind;
        Object second = this.second;
        Object third = this.third;
        Function fourth = this.fourth;
        int changedFlags = this.flags;
        Object first = this.first;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 2: {
                Function5 retryAction = (Function5) fourth;
                LayoutScope item = (LayoutScope) first;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Here bit 0 is set after update rather than before, unlike the other (removed) branches.
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags) | 1;
                retryAction.invoke(item, second, third, composer, changed);
                return unit;
            }
            default:
                throw new IllegalStateException();
        }
    }
}
