/*
 * A protobuf-lite message with one shared default instance that is created and registered with the
 * runtime when the class loads. dynamicMethod answers the runtime's requests by MethodToInvoke
 * ordinal: the memoized initialized flag, message info, new instances, builders and the default
 * instance. Every other request, including the parser one, returns null.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessage4 extends GeneratedMessageLite<ProtoMessage4, MessageBuilder<ProtoMessage4>> implements MessageLiteOrBuilder {
   private static final ProtoMessage4 DEFAULT_INSTANCE;
   private int zzd;
   private int zze;
   private int zzf;
   private int zzg;
   /**
    * This field starts at 2 rather than 0, so both fresh instances and DEFAULT_INSTANCE carry 2 in
    * it.
    */
   private int zzh = 2;

   static {
      DEFAULT_INSTANCE = new ProtoMessage4();
      GeneratedMessageLite.registerDefaultInstance(ProtoMessage4.class, DEFAULT_INSTANCE);
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object other, Object unused) {
      switch (method.ordinal()) {
         case 0:
            // Reports the message as always initialized, since there are no required fields to
            // check.
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            Object[] fields = new Object[]{"", "", EnumVerifiers.j, "", "", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", fields);
         case 3:
            // Returns a fresh mutable instance, separate from the shared default.
            return new ProtoMessage4();
         case 4:
            return new MessageBuilder<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }
}
