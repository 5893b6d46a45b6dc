// Stands in for the holder BackgroundColorView updates: the parent's background colour and the
// listeners told when it changes.
package unnamed;

import java.util.ArrayList;

public final class BackgroundState {
    public final ArrayList listeners = new ArrayList();
    public int color;
}
