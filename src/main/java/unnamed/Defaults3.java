package unnamed;

public abstract class Defaults3 {
    public static final int defaultIndex;

    static {
        // Fixed at zero when the class loads.
        defaultIndex = 0;
        new Marker(0);
    }
}
