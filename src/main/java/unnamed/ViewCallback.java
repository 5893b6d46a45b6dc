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
            case 0: {
                AccessibilityEvent event = (AccessibilityEvent) p1;
                View view = this.owner.view;
                // The view must have a parent, because getParent() returns null for a detached
                // view.
                return view.getParent().requestSendAccessibilityEvent(view, event);
            }
            default: {
                NodeSet set = (NodeSet) p1;
                // Observation starts only while the set is still among its own activeNodes.
                // Otherwise nothing is done.
                if (set.activeNodes.contains(set)) {
                    SnapshotObserverHost observer = this.owner.view.getSnapshotObserver();
                    observer.host.observe(set, this.owner.callback, new ObserverAction(set, this.owner, (byte) 2));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
