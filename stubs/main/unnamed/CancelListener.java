package unnamed;

/** Stand-in for Play services' listener that cancels a TaskCompletionSource's task when its token is cancelled. */
public final class CancelListener implements OnCompleteListener {
    public final ValueHolder source;

    public CancelListener(ValueHolder source) {
        this.source = source;
    }

    @Override
    public void onComplete(Task task) {
        ((TaskCompletionSource) source.value).task.trySetCanceled();
    }
}
