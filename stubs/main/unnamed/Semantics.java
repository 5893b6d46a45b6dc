// Stands in for Compose's semantics configuration: what one layout node tells tests and the launcher.
package unnamed;

import android.graphics.Rect;

public final class Semantics {
    public String text, testTag, contentDescription, role;
    public ValueProvider onClick, onLongClick;
    public boolean mergeDescendants, disabled;
    /** Set by heading(): the node is a screen's or section's title. */
    public boolean heading;
    /** A switch's state, else null. */
    public Boolean checked;
    public final Rect bounds = new Rect();

    boolean isEmpty() {
        return text == null && testTag == null && contentDescription == null && onClick == null
                && role == null;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        if (text != null) b.append('"').append(text).append('"');
        if (contentDescription != null) b.append(" desc=\"").append(contentDescription).append('"');
        if (testTag != null) b.append(" tag=").append(testTag);
        if (role != null) b.append(" role=").append(role);
        if (checked != null) b.append(checked ? " [on]" : " [off]");
        if (onClick != null) b.append(disabled ? " [click, disabled]" : " [click]");
        return b.toString().trim();
    }
}
