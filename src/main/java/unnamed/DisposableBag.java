package unnamed;

import java.util.Set;

// Holds observer entries; disposeAll removes each entry's observer from the tracked set and disposes it.
public final class DisposableBag implements DisposableObserver {
    public final Set disposables;
    public final ItemVector entries = new ItemVector(new DisposableEntry[16]);

    public DisposableBag(Set disposables) {
        this.disposables = disposables;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public final void disposeAll() {
        Object[] items = this.entries.items;
        int size = this.entries.size;
        // Only the first size slots are read, and entries stay in place after disposal.
        for (int i = 0; i < size; i++) {
            DisposableObserver disposable = ((DisposableEntry) items[i]).disposable;
            // Each observer is removed from the tracked set before it is disposed.
            this.disposables.remove(disposable);
            disposable.disposeAll();
        }
    }
}
