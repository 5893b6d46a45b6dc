package unnamed;

/**
 * Runnable that either executes the given work or cancels its pending future.
 */
public final class FutureActionRunnable implements Runnable {
    public final byte action;
    public final ScheduledWork future;

    public FutureActionRunnable(ScheduledWork future, byte action) {
        this.action = action;
        this.future = future;
    }

    @Override
    public void run() {
        // Action 0 runs the work. Any other action value cancels the pending handle, passing true.
        switch (this.action) {
            case 0:
                this.future.execute();
                break;
            default:
                ((FutureActionRunnable) this).future.pending.cancel(true);
                break;
        }
    }
}
