// Stands in for the Compose UI owner whose accessibility events ViewCallback sends on: its view.
package unnamed;

import android.view.View;

public final class ViewOwner {
    public View view;
}
