/*
 * Protocol-buffer lite message class whose default instance is registered when the class loads;
 * dynamicMethod serves the runtime's requests by MethodToInvoke ordinal.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessage2 extends GeneratedMessageLite<ProtoMessage2, MessageBuilder<ProtoMessage2>> implements MessageLiteOrBuilder {
   private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
   private int zzd;
   private boolean zzg;
   private int zzh;
   private String zze = "";
   private int zzf = 1;

   static {
      GeneratedMessageLite.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object unused) {
      switch (method.ordinal()) {
         case 0:
            // Ordinal 0 asks for the memoized initialization state; returning 1 reports the
            // message as initialized.
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            // Ordinal 2 returns the message info the runtime uses to read and write the fields.
            return newMessageInfo(
               DEFAULT_INSTANCE,
               "",
               new Object[]{
                  "",
                  "",
                  "",
                  EnumVerifiers.i,
                  "",
                  ""
               }
            );
         // Ordinals 3 to 5 give a new instance, a builder and the shared default instance.
         case 3:
            return new ProtoMessage2();
         case 4:
            return new MessageBuilder<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }
}
