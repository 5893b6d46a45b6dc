package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for CameraX's ImageAnalysis use case with its default back-pressure (keep only the latest):
 * a frame is offered only when the analyzer has closed the previous one.
 */
public final class ImageAnalysis extends UseCase {
    public volatile Executor executor;
    public volatile Analyzer analyzer;
    public final AtomicBoolean frameOpen = new AtomicBoolean();

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** Stand-in for ImageAnalysis.Analyzer. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
