package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for Play services' immediate executor: runs each task on the calling thread. */
public enum ImmediateExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
