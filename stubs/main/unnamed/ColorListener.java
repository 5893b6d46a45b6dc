// Stands in for a listener of BackgroundState's colour.
package unnamed;

public interface ColorListener {
    void onColorChanged(int color);
}
