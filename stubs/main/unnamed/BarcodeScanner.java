package unnamed;

/** Stand-in for ML Kit's BarcodeScanner client. */
public interface BarcodeScanner extends AutoCloseable {
    Task process(ImageFrame image);

    @Override
    void close();
}
