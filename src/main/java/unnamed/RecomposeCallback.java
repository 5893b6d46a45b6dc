package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-invokes one of several composables with updated changed flags; kind selects which one.
public final class RecomposeCallback implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function fourth;
    public final int flags;

    /**
     * Kind 1. Parameter order differs from field order: content lands in fourth, state in second
     * and overlay in third.
     */
    public RecomposeCallback(OffsetProvider offsetProvider, ComposableBlock content, OverlayState state, ComposableBlock overlay, int changed) {
        this.kind = 1;
        this.first = offsetProvider;
        this.fourth = content;
        this.second = state;
        this.third = overlay;
        this.flags = changed;
    }

    /**
     * Stores kind as given. 1 and 2 select their own branches, 0 selects the button branch, and
     * any other value the toggle branch.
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
    public RecomposeCallback(ComposableBlock content, ItemScope item, Object second, Object third, int flags) {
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
            case 0: {
                ValueProvider onClick = (ValueProvider) first;
                BrushSpec modifier = (BrushSpec) second;
                ContentStyle style = (ContentStyle) third;
                ComposableBlock content = (ComposableBlock) fourth;
                Composer kv = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = ChangedFlags.update(changedFlags | 1);
                ButtonComposables.button(onClick, modifier, style, content, kv, changed);
                return unit;
            }
            case 1: {
                OffsetProvider offsetProvider = (OffsetProvider) first;
                ComposableBlock content = (ComposableBlock) fourth;
                OverlayState state = (OverlayState) second;
                ComposableBlock overlay = (ComposableBlock) third;
                Composer kv = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = ChangedFlags.update(changedFlags | 1);
                OverlayComposables.overlay(offsetProvider, content, state, overlay, kv, changed);
                return unit;
            }
            case 2: {
                ComposableBlock retryAction = (ComposableBlock) fourth;
                ItemScope item = (ItemScope) first;
                Composer kv = (Composer) p1;
                ((Integer) p2).getClass();
                // Here bit 0 is set after update rather than before, unlike the other branches.
                int changed = ChangedFlags.update(changedFlags) | 1;
                retryAction.invoke(item, second, third, kv, changed);
                return unit;
            }
            default: {
                Boolean enabled = (Boolean) first;
                ToggleOwner owner = (ToggleOwner) third;
                Function1 drawBlock = (Function1) fourth;
                Composer kv = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = ChangedFlags.update(changedFlags | 1);
                // second is passed to toggle without a cast.
                ToggleComposables.toggle(enabled, second, owner, drawBlock, kv, changed);
                return unit;
            }
        }
    }
}
