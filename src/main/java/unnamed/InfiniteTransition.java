/*
 * This class holds the list of animations plus the running and refresh-needed flags, and run is
 * its composable entry point. run remembers one state object across recompositions. When either
 * flag is true, run launches a LaunchedEffect keyed to this instance and hands it that state;
 * otherwise the effect group stays empty. Finally, the restart scope gets a RenderAction so the
 * same call can be repeated.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.collection.MutableVector;

public final class InfiniteTransition {
   /**
    * Backing array starts with room for 16 animations.
    */
   public final MutableVector animations = new MutableVector(new TransitionAnimationState[16], 0);

   public final MutableState refreshChildNeeded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

   public long startTimeNanos = Long.MIN_VALUE;

   public final MutableState isRunning = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());

   public final void run(int changed, Composer composer) {
      composer.startRestartGroup(-318043801);

      // Adds 4 when composer.changed reports this instance as changed, otherwise 2.
      int dirty = (composer.changed(this) ? 4 : 2) | changed;

      // Example: with changed 0 and an unchanged instance, dirty is 2, so (dirty & 3) == 2 and
      // shouldExecute may skip straight to the group end.
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         Object remembered = composer.rememberedValue();
         EmptyMarker empty = EmptyMarker.EMPTY;
         // The first composition stores a new state holding null, and later compositions reuse
         // that same state.
         if (remembered == empty) {
            remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         MutableState flow = (MutableState) remembered;
         // Nothing is launched while not running and no child needs a refresh.
         if (!(Boolean) this.isRunning.getValue() && !(Boolean) this.refreshChildNeeded.getValue()) {
            composer.startReplaceGroup(-143455237);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-144841960);

            boolean instanceChanged = composer.changed(this);

            Object effect = composer.rememberedValue();
            // The effect is rebuilt when this instance changed or when no effect has been
            // remembered yet; otherwise the remembered one is kept.
            if (instanceChanged || effect == empty) {
               effect = new VisibilityEffect(flow, this, null, (byte) 2);
               composer.updateRememberedValue(effect);
            }

            EffectsKt.LaunchedEffect(this, (Function2) effect, composer.real, 0);
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block captures this instance and the original changed flags, not dirty.
         scope.block = new RenderAction(this, changed, (byte) 11);
      }
   }

}
