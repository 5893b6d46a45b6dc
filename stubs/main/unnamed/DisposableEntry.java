// Stands in for the Compose runtime's internal holder of one remembered observer.
package unnamed;

import androidx.compose.runtime.RememberObserver;

public final class DisposableEntry {
    public final RememberObserver disposable;

    public DisposableEntry(RememberObserver disposable) {
        this.disposable = disposable;
    }
}
