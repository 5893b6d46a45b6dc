package unnamed;

/** Stand-in for ML Kit's per-library event logger; nothing is logged or sent. */
public final class MlKitLogger {
    public final String library;

    private MlKitLogger(String library) {
        this.library = library;
    }

    public static MlKitLogger forLibrary(String library) {
        return new MlKitLogger(library);
    }
}
