// Stands in for the runnables Compose UI posts to a host view when the layout-bounds setting
// changes: kind 3 reads the setting again, and both kinds redraw the view.
package unnamed;

public final class ViewTask implements Runnable {
    private final ComposeView view;
    private final byte kind;

    public ViewTask(ComposeView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            view.setShowLayoutBounds(LayoutBoundsProperty.read());
        }
        view.invalidate();
    }
}
