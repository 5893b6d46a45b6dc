package unnamed;

/**
 * Ignores every emitted value and returns unit without using the continuation.
 */
public final class NoOpCollector implements SuspendConsumer {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public final Object emit(Object value, o80 continuation) {
        return aa3.a;
    }
}
