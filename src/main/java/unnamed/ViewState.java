package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.internal.Intrinsics;

// Mutable view snapshot.
//   layoutDirection — current LayoutDirection
//   path           — current PathSpec
//   content        — current ContentSpec
//   style          — current TextStyle
//   argument       — attached argument (Any)
//   changed        — flag set to TRUE whenever update changes the state (initially true)
//   lastUpdate     — timestamp field, initially 0
public final class ViewState {
    public TextStyle style;
    public ContentSpec content;
    public PathSpec path;
    public LayoutDirection layoutDirection;
    public Object argument;
    public final MutableState changed;
    public long lastUpdate;

    public ViewState(LayoutDirection layoutDirection, PathSpec path, ContentSpec content, TextStyle style, Object argument) {
        this.layoutDirection = layoutDirection;
        this.path = path;
        this.content = content;
        this.style = style;
        this.argument = argument;
        // Starts true, so the state reads as changed before any update.
        this.changed = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        // update never writes lastUpdate.
        this.lastUpdate = 0L;
    }

    /**
     * Applies layoutDirection, path and style, keeping the current value where mask bit 1, 2 or 8 is set,
     * and sets the changed flag when anything differs.
     */
    public static void update(ViewState state, LayoutDirection layoutDirection, PathSpec path, TextStyle style, int mask) {
        // A set mask bit keeps the current value and a clear bit takes the parameter. Mask 0x9
        // keeps layoutDirection and style and takes path. Bit 0x4 is not read.
        LayoutDirection newLayoutDirection = (mask & 0x1) != 0 ? state.layoutDirection : layoutDirection;
        PathSpec newPath = (mask & 0x2) != 0 ? state.path : path;
        ContentSpec newContent = state.content;  // content is always kept
        TextStyle newStyle = (mask & 0x8) != 0 ? state.style : style;
        Object newArg = state.argument;

        // Only the argument may differ when layoutDirection, path, content and style are unchanged
        LayoutDirection oldLayoutDirection = state.layoutDirection;
        // layoutDirection is compared by identity, the others with areEqual.
        if (newLayoutDirection == oldLayoutDirection
                && Intrinsics.areEqual(newPath, state.path)
                && Intrinsics.areEqual(newContent, state.content)
                && Intrinsics.areEqual(newStyle, state.style)) {
            if (!Intrinsics.areEqual(newArg, state.argument)) {
                state.argument = newArg;
                state.changed.setValue(Boolean.TRUE);
            }
            return;
        }

        state.layoutDirection = newLayoutDirection;
        state.path = newPath;
        state.content = newContent;
        state.style = newStyle;
        // update only ever sets the flag to TRUE; nothing here clears it.
        state.changed.setValue(Boolean.TRUE);
    }
}
