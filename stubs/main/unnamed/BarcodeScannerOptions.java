package unnamed;

/** Stand-in for ML Kit's BarcodeScannerOptions: the barcode formats to look for (256 = QR code). */
public final class BarcodeScannerOptions {
    public final int formats;

    public BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }
}
