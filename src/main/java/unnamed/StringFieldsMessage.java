/*
 * Protobuf-lite message class with two string fields and a bit field, all managed through the
 * protobuf-lite runtime. The static initializer creates and registers one shared default instance.
 * dynamicMethod answers the runtime's requests by the ordinal of MethodToInvoke: it reports
 * initialization status, builds message info, and creates new instances, builders, or the default
 * instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringFieldsMessage extends GeneratedMessageLite<StringFieldsMessage, MessageBuilder<StringFieldsMessage>> implements MessageLiteOrBuilder {

   private static final StringFieldsMessage DEFAULT_INSTANCE;
   private int bitField;
   private String key;
   private String value;

   static {
      StringFieldsMessage defaultInstance = new StringFieldsMessage();
      DEFAULT_INSTANCE = defaultInstance;
      // Registration runs once in the static initializer, so the runtime can find the default
      // instance by its class.
      GeneratedMessageLite.registerDefaultInstance(StringFieldsMessage.class, defaultInstance);
   }

   {
      this.key = "";
      this.value = "";
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object unused) {
      // 0 reports initialization status as 1. 2 builds message info, 3 creates a new instance, 4
      // creates a builder, and 5 returns the shared default. 1 and any other ordinal return null.
      switch (method.ordinal()) {
         case 0:
            return Byte.valueOf((byte)1);
         case 1:
         default:
            return null;
         case 2:
            Object[] fields = new Object[]{"", "", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", fields);
         case 3:
            return new StringFieldsMessage();
         case 4:
            return new MessageBuilder<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }
}
