package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Stand-in for Play services' task listener queue: each listener runs once, on its executor, when flushed after completion. */
public final class ListenerQueue {
    private final ArrayDeque<Object[]> pending = new ArrayDeque<>();

    public synchronized void add(Executor executor, OnCompleteListener listener) {
        pending.add(new Object[] {executor, listener});
    }

    public void flush(Task task) {
        while (true) {
            Object[] entry;
            synchronized (this) {
                entry = pending.poll();
            }
            if (entry == null) {
                return;
            }
            ((Executor) entry[0]).execute(() -> ((OnCompleteListener) entry[1]).onComplete(task));
        }
    }
}
