// Stands in for Compose UI's Shape: the outline of a box.
package unnamed;

import android.graphics.Path;

public interface Shape {
    Path outline(float width, float height, float density);
}
