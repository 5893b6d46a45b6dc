package unnamed;

/** Stand-in for ML Kit's BarcodeScanner client. */
public interface BarcodeScanner extends AutoCloseable {
    TaskState process(ImageFrame image);

    @Override
    void close();
}
