package unnamed;

public final class StringFieldsMessage extends ProtoBase implements MessageMarker {

   private static final StringFieldsMessage DEFAULT_INSTANCE;
   private int bitField;
   private String key;
   private String value;

   static {
      StringFieldsMessage defaultInstance = new StringFieldsMessage();
      DEFAULT_INSTANCE = defaultInstance;
      ProtoBase.registerDefaultInstance(StringFieldsMessage.class, defaultInstance);
   }

   {
      this.key = "";
      this.value = "";
   }

   @Override
   public final Object dynamicMethod(int method, ProtoBase argument) {
      switch(method - 1) {
         case 0:
            return Byte.valueOf((byte)1);
         case 1:
         default:
            return null;
         case 2:
            Object[] fields = new Object[]{"", "", ""};
            return new MessageLayout(DEFAULT_INSTANCE, "", fields);
         case 3:
            return new StringFieldsMessage();
         case 4:
            return new ClonedMessage(DEFAULT_INSTANCE, (byte)18);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }
}
