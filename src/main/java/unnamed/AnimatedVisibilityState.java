package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.collection.MutableVector;

public final class AnimatedVisibilityState {
   /**
    * Backing array starts with room for 16 entries.
    */
   public final MutableVector entries = new MutableVector(new ProgressHolder[16], 0);

   public final MutableState hasExited = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

   public long lastChangeTime = Long.MIN_VALUE;

   public final MutableState isVisible = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());

   public final void renderContent(int changed, kv0 composer) {
      composer.Y(-318043801);

      // Adds 4 when composer.h reports this instance as changed, otherwise 2.
      int dirty = (composer.h(this) ? 4 : 2) | changed;

      // With no relevant change, the body is skipped and the previous output is kept.
      if (composer.P(dirty & 1, (dirty & 3) != 2)) {
         Object remembered = composer.M();
         zw0 empty = r50.a;
         // The flow state is created once, starting at null, and is reused on every later pass.
         if (remembered == empty) {
            remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.g0(remembered);
         }

         MutableState flow = (MutableState) remembered;
         // Nothing is launched while hidden and not yet exited.
         if (!(Boolean) this.isVisible.getValue() && !(Boolean) this.hasExited.getValue()) {
            composer.X(-143455237);
            composer.p(false);
         } else {
            composer.X(-144841960);

            boolean instanceChanged = composer.h(this);

            Object effect = composer.M();
            // The effect is rebuilt only on first use or when this instance changes.
            if (instanceChanged || effect == empty) {
               effect = new VisibilityEffect(flow, this, null, (byte) 2);
               composer.g0(effect);
            }

            EffectRunner.run((Function2) effect, composer, this);
            composer.p(false);
         }
      } else {
         composer.S();
      }

      nb2 scope = composer.t();
      if (scope != null) {
         // The restart action reruns with the original changed flags.
         scope.d = new RenderAction(this, changed, (byte) 11);
      }
   }

}
