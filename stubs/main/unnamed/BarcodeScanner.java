package unnamed;

/** Stand-in for ML Kit's BarcodeScanner client. */
public interface BarcodeScanner extends AutoCloseable {
    Task process(InputImage image);

    @Override
    void close();
}
