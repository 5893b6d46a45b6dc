package unnamed;

/** Stand-in for androidx concurrent-futures' SafeFuture (what CallbackToFutureAdapter returns); only its type is used so far. */
public class TaskResult {
}
