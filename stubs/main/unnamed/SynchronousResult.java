// Stands in for androidx activity's ActivityResultContract.SynchronousResult.
package unnamed;

public final class SynchronousResult {
    public final Object value;

    public SynchronousResult(Object value) {
        this.value = value;
    }
}
