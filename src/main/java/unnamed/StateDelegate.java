/*
 * A Kotlin property reference bound to a receiver that must be a Compose MutableState. Reading it
 * through get or invoke returns that state's current value, and any other receiver fails with
 * ClassCastException. Reflection.property0 builds the reflected form when Kotlin reflection asks
 * for it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty0;

public final class StateDelegate extends PropertyReference0Impl implements KProperty0 {
   @Override
   protected final KCallable computeReflected() {
      return Reflection.property0(this);
   }

   @Override
   public final Object invoke() {
      return get();
   }

   @Override
   public final Object get() {
      return ((MutableState)this.receiver).getValue();
   }

   public StateDelegate(Object receiver, Class ownerClass, String name, String signature, int flags) {
      super(receiver, ownerClass, name, signature, flags);
   }
}
