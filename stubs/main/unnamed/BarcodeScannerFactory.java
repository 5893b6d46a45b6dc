package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for ML Kit's barcode scanner component: a detector per options and the executor that scans
 * run on. The detector here is bundled with the app (ZXing).
 */
public final class BarcodeScannerFactory {
    public final LazyInstanceMap detectors = new LazyInstanceMap(options -> new BarcodeDetector((BarcodeScannerOptions) options));
    public final ExecutorSelector executors;

    public BarcodeScannerFactory() {
        Executor executor = Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, "mlkit-barcode");
            thread.setDaemon(true);
            return thread;
        });
        this.executors = new ExecutorSelector(() -> executor);
    }

    /** Whether the scanner's model is bundled with the app rather than loaded from Play services. */
    public static boolean isBundled() {
        return true;
    }
}
