/*
 * Holds one shared Preset, created once with the value 0.
 */
package unnamed;

public abstract class Defaults {
   public static final Preset DEFAULT = new Preset(0);
}
