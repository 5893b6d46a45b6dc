package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Dispatches on tag like TaggedFunction, with four slots. Each case casts the slots to fixed
 * types, so the tag must match the values passed in. Tag 3: the address sheet's Connect
 * (PairingScreens.submitAddress).
 */
public final class SubmitAddressAction implements ValueProvider {
   public final byte tag;
   public final Object onPairLink;
   public final Object onAddress;
   public final Object addressText;
   public final Object errorText;

   public SubmitAddressAction(Object onPairLink, Object onAddress, Object addressText, Object errorText, byte tag) {
      this.tag = tag;
      this.onPairLink = onPairLink;
      this.onAddress = onAddress;
      this.addressText = addressText;
      this.errorText = errorText;
   }

   @Override
   public final Object provide() {
      Unit unit = Unit.INSTANCE;
      Object onAddress = this.onAddress;
      Object errorText = this.errorText;
      Object addressText = this.addressText;
      Object onPairLink = this.onPairLink;
      PairingScreens.submitAddress((Function1)onPairLink, (Function1)onAddress, (MutableState)addressText, (MutableState)errorText);
      return unit;
   }
}
