/*
 * Forwards an AccessibilityEvent from the owner's view to that view's parent; every kind takes the
 * same branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class ViewCallback implements Function1 {
    public final byte kind;
    public final ViewOwner owner;

    public ViewCallback(ViewOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            default: {
                AccessibilityEvent event = (AccessibilityEvent) p1;
                View view = this.owner.view;
                // Returns the parent's boolean answer; the view must have a parent, since a null
                // getParent() makes this call throw.
                return view.getParent().requestSendAccessibilityEvent(view, event);
            }
        }
    }
}
