package unnamed;

public final class Styles {
  /**
   * Single shared style with code 11, built at class load.
   */
  public static final Style defaultStyle = new Style((byte) 11);
}
