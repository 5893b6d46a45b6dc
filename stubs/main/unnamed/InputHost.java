// Stands in for the Compose UI text input host whose view TypedTask kind 22 makes an input connection for.
package unnamed;

import android.view.View;

public final class InputHost {
    public View view;
}
