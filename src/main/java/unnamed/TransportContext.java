/*
 * Bundles an executor, a backend registry, a work scheduler and two work queues in final fields,
 * and has one shared logger.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TransportContext {
   /**
    * Logger is named after TransportService, not after this class.
    */
   public static final Logger logger = Logger.getLogger(TransportService.class.getName());
   public final Executor executor;
   public final BackendRegistry channel;
   public final WorkScheduler options;
   public final WorkQueue onFailure;
   public final WorkQueue onSuccess;


   public TransportContext(Executor executor, BackendRegistry channel, WorkScheduler options, WorkQueue onFailure, WorkQueue onSuccess) {
      this.executor = executor;
      this.channel = channel;
      this.options = options;
      this.onFailure = onFailure;
      this.onSuccess = onSuccess;
   }


}
