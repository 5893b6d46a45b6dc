// Stands in for androidx activity's ActivityResultContract.SynchronousResult.
package unnamed;

public final class ResultHolder {
    public final Object value;

    public ResultHolder(Object value) {
        this.value = value;
    }
}
