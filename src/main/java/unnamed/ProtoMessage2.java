package unnamed;

public final class ProtoMessage2 extends xs3 implements bv3 {
   private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
   private int zzd;
   private boolean zzg;
   private int zzh;
   private String zze = "";
   private int zzf = 1;

   static {
      xs3.h(ProtoMessage2.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object m(int method, xs3 arg) {
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            return new wv3(
               DEFAULT_INSTANCE,
               "",
               new Object[]{
                  "",
                  "",
                  "",
                  ok3.i,
                  "",
                  ""
               }
            );
         case 3:
            return new ProtoMessage2();
         case 4:
            return new p54(DEFAULT_INSTANCE, (byte)19);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }
}
