package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

/** Stand-in for ML Kit's ExecutorSelector: supplies the executor that ML Kit tasks run on. */
public final class ExecutorSelector {
    public final Supplier<Executor> provider;

    public ExecutorSelector(Supplier<Executor> provider) {
        this.provider = provider;
    }
}
