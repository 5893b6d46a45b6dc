// Stands in for Compose foundation's WindowInsetsHolder: the window insets of a host view, one holder per view.
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import java.util.WeakHashMap;

public final class WindowInsetsHolder {
    public static final WeakHashMap byView = new WeakHashMap();
    private final View view;

    WindowInsetsHolder(View view) {
        this.view = view;
    }

    public static WindowInsetsHolder of(View view) {
        Object node = byView.get(view);
        if (node == null) {
            node = new WindowInsetsHolder(view);
            byView.put(view, node);
        }
        return (WindowInsetsHolder) node;
    }

    /**
     * Read afresh per call, EMPTY while the view has none; Compose's holder keeps them as state an
     * insets listener updates.
     */
    private BoundValue insets(int types) {
        WindowInsets insets = view.getRootWindowInsets();
        if (insets == null) {
            return BoundValues.EMPTY;
        }
        Insets i = insets.getInsets(types);
        return new BoundValue(i.left, i.top, i.right, i.bottom);
    }

    public BoundValue statusBars() {
        return insets(WindowInsets.Type.statusBars());
    }

    public BoundValue navigationBars() {
        return insets(WindowInsets.Type.navigationBars());
    }

    public BoundValue systemBars() {
        return insets(WindowInsets.Type.systemBars());
    }
}
