package unnamed;

/** One of the Mac's displays, in points, with its scale; side is set for a virtual display. */
public final class DisplayInfo {
    public final long id;
    public final String name;
    public final double width;
    public final double height;
    public final double scale;
    public final boolean main;
    public final boolean virtual;
    public final DisplaySide side;

    public DisplayInfo(long id, String name, double width, double height, double scale, boolean main, boolean virtual, DisplaySide side) {
        this.id = id;
        this.name = name;
        this.width = width;
        this.height = height;
        this.scale = scale;
        this.main = main;
        this.virtual = virtual;
        this.side = side;
    }
}
