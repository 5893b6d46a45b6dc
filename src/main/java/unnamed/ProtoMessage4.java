package unnamed;

public final class ProtoMessage4 extends xs3 implements bv3 {
   private static final ProtoMessage4 DEFAULT_INSTANCE;
   private int zzd;
   private int zze;
   private int zzf;
   private int zzg;
   private int zzh = 2;

   static {
      DEFAULT_INSTANCE = new ProtoMessage4();
      xs3.h(ProtoMessage4.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object m(int method, xs3 other) {
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            Object[] fields = new Object[]{"", "", ok3.j, "", "", ""};
            return new wv3(DEFAULT_INSTANCE, "", fields);
         case 3:
            return new ProtoMessage4();
         case 4:
            return new p54(DEFAULT_INSTANCE, (byte)20);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }
}
