package unnamed;

/** Stand-in for ML Kit's MlKitContext: the registry of ML Kit components; here only the barcode scanner factory. */
public final class MlKitContext {
    private static final MlKitContext INSTANCE = new MlKitContext();
    private final BarcodeScannerFactory barcodeScanners = new BarcodeScannerFactory();

    public static MlKitContext getInstance() {
        return INSTANCE;
    }

    public <T> T get(Class<T> type) {
        if (type != BarcodeScannerFactory.class) {
            throw new IllegalArgumentException("No ML Kit component " + type.getName());
        }
        return type.cast(barcodeScanners);
    }
}
