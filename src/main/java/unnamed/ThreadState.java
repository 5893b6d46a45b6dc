/*
 * Holds a parent CoroutineContext and two parallel arrays of equal size for thread context
 * elements and their values; count starts at 0.
 */
package unnamed;

import kotlinx.coroutines.ThreadContextElement;

import kotlin.coroutines.CoroutineContext;

public final class ThreadState {
    public final CoroutineContext parent;
    public final Object[] values;
    public final ThreadContextElement[] entries;
    public int count;

    public ThreadState(int size, CoroutineContext data) {
        this.parent = data;
        this.values = new Object[size];
        this.entries = new ThreadContextElement[size];
    }
}
