// Stands in for Compose UI's WindowInfo: the size of the window's content, in pixels.
package unnamed;

import android.view.View;

public final class WindowInfo {
    private final View view;

    public WindowInfo(View view) {
        this.view = view;
    }

    /** Packed as width << 32 | height, as IntSize is. */
    public long containerSize() {
        View root = view.getRootView();
        return Constraints.size(root.getWidth(), root.getHeight());
    }
}
