/*
 * Owns one Task and can complete it with an exception at most once. The constructor that takes a
 * CancellationToken also adds a CancelListener to the token's task, and that listener runs on an
 * immediate executor.
 */
package unnamed;

public final class TaskCompletionSource {

   public final Task task;


   public TaskCompletionSource() {
      this.task = new Task();
   }

   public TaskCompletionSource(CancellationToken handle) {
      this();
      ValueHolder buffer = new ValueHolder(this);
      CancelListener callback = new CancelListener(buffer);
      ((Task)handle.state).addListener(ImmediateExecutor.INSTANCE, callback);
   }

   public final boolean trySetException(Exception exception) {
      Task state = this.task;
      Checks.notNull(exception, "Exception must not be null");
      synchronized(state.lock) {
         // complete is checked and set under the same lock, so only the first caller wins and
         // later calls return false.
         if(state.complete) {
            return false;
         }
         state.complete = true;
         state.exception = exception;
      }

      // Listeners are flushed after the lock is released, once the exception has been recorded.
      state.listeners.flush(state);
      return true;
   }
}
