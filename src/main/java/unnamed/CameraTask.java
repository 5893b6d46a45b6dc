package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Dispatches on tag like TaggedFunction, with four slots. Each case casts the slots to fixed
 * types, so the tag must match the values passed in. Tag 3: the address sheet's Connect
 * (PairingScreens.submitAddress).
 */
public final class CameraTask implements ValueProvider {
   public final byte tag;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public CameraTask(Object o, Object o1, Object o2, Object o3, byte b) {
      this.tag = b;
      this.first = o;
      this.second = o1;
      this.third = o2;
      this.fourth = o3;
   }

   @Override
   public final Object provide() {
      Unit unit = Unit.INSTANCE;
      Object secondValue = this.second;
      Object fourthValue = this.fourth;
      Object thirdValue = this.third;
      Object firstValue = this.first;
      PairingScreens.submitAddress((Function1)firstValue, (Function1)secondValue, (MutableState)thirdValue, (MutableState)fourthValue);
      return unit;
   }
}
