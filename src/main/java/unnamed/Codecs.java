package unnamed;

public abstract class Codecs {
  public static final Codec defaultCodec;

  static {
    // Built once when the class loads; every reader shares this single instance.
    CodecSpec spec = new CodecSpec((byte) 23);
    defaultCodec = new Codec(spec, (byte) 1);
  }
}
