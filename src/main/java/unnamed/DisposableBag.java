/*
 * Forwards abandonment to the observers held in entries: remember and forget events do nothing,
 * and onAbandoned drops each observer from the shared disposables set before abandoning it.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.collection.MutableVector;

import java.util.Set;

// Holds observer entries; disposeAll removes each entry's observer from the tracked set and disposes it.
public final class DisposableBag implements RememberObserver {
    public final Set disposables;
    public final MutableVector entries = new MutableVector(new DisposableEntry[16], 0);

    public DisposableBag(Set disposables) {
        this.disposables = disposables;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
    }

    @Override
    public final void onAbandoned() {
        Object[] items = this.entries.getContent();
        // Only the first size slots are live; the backing array starts as 16 empty slots.
        int size = this.entries.getSize();
        for (int i = 0; i < size; i++) {
            RememberObserver disposable = ((DisposableEntry) items[i]).disposable;
            this.disposables.remove(disposable);
            disposable.onAbandoned();
        }
    }
}
