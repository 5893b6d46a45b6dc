package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TypedInvokeAdapter implements Function2 {
   public final byte variant;
   public final Object first;
   public final Object second;
   public final boolean flag;
   public final Object third;
   public final ValueProvider provider;
   public final Function3 content;
   public final int changed;
   public final byte defaults;

   public TypedInvokeAdapter(String title, DeviceKind candidate, boolean flag, String subtitle, ValueProvider provider, Function3 content, int changed, int defaults) {
      super();
      this.variant = 0;
      this.first = title;
      this.second = candidate;
      this.flag = flag;
      this.third = subtitle;
      this.provider = provider;
      this.content = content;
      this.changed = changed;
      this.defaults = (byte)defaults;
   }

   // Re-invokes the captured composable with the stored arguments; the variant selects which one.
   @Override
   public final Object invoke(Object composer, Object flags) {
      byte kind = this.variant;
      Object firstArg = this.first;
      boolean flagArg = this.flag;
      Object thirdArg = this.third;
      Object secondArg = this.second;
      switch (kind) {
         default:
            String title = (String)firstArg;
            DeviceKind candidate = (DeviceKind)secondArg;
            String subtitle = (String)thirdArg;
            Composer composerArg = (Composer)composer;
            PairingScreens.deviceRow(title, candidate, flagArg, subtitle, this.provider, this.content, composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
            return Unit.INSTANCE;
      }
   }
}
