/*
 * Four flash modes, plus one shared serializer built when the enum loads.
 */
package unnamed;

public enum FlashMode {

    UNSPECIFIED,
    OFF,
    ON,
    PREVIEW;

    public static final ModeSerializer serializer = new ModeSerializer((byte) 20);

    FlashMode() {}

}
