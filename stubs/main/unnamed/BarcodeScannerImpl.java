package unnamed;

import java.util.concurrent.Executor;

/**
 * Stand-in for ML Kit's BarcodeScannerImpl: each frame is an ML Kit task ({@link CancellableTask}) run
 * on the scanner's executor; close cancels the tasks still pending.
 */
public final class BarcodeScannerImpl implements BarcodeScanner {
    public final BarcodeScannerOptions options;
    public final BarcodeDetector detector;
    public final Executor executor;
    public final MlKitLogger logger;
    private final CancellationSource closed = new CancellationSource();

    public BarcodeScannerImpl(BarcodeScannerOptions options, BarcodeDetector detector, Executor executor, MlKitLogger logger) {
        this.options = options;
        this.detector = detector;
        this.executor = executor;
        this.logger = logger;
    }

    @Override
    public Task process(InputImage image) {
        CancellationSource cancel = new CancellationSource();
        TaskCompletionSource result = new TaskCompletionSource(cancel.token);
        executor.execute(new CancellableTask(detector.model, closed, cancel, () -> detector.detect(image), result));
        return result.task;
    }

    @Override
    public void close() {
        closed.cancel();
    }
}
