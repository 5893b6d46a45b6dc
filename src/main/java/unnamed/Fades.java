package unnamed;

public abstract class Fades {
   public static final rp1 topFade;
   public static final rp1 bottomFade;

   static {
      t40 firstDraw = new t40((byte)1);
      np1 modifier = np1.a;
      topFade = l04.k(nl2.a(gy3.c(modifier, firstDraw), true, new q0((byte)1)), 10.0F, 0.0F, 2);
      bottomFade = l04.k(nl2.a(gy3.c(modifier, new t40((byte)2)), true, new q0((byte)2)), 0.0F, 10.0F, 1);
   }
}
