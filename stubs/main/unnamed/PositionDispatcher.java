// Stands in for Compose UI's dispatcher of onGloballyPositioned callbacks: the task scheduled to run it, and dispatch().
package unnamed;

public abstract class PositionDispatcher {
    public Object pendingTask;

    public abstract void dispatch();
}
