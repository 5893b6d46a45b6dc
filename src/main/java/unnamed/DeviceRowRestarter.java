/*
 * Holds every argument of one deviceRow call so that the composer can run the same call again when
 * that row's scope is invalidated. The stored changed flags are marked and updated for the rerun.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Restart block of PairingScreens.deviceRow: runs it again with the captured arguments. */
public final class DeviceRowRestarter implements Function2 {
   public final byte variant;
   public final Object name;
   public final Object kind;
   public final boolean nearby;
   public final Object subtitle;
   public final ValueProvider onClick;
   public final Function3 menuContent;
   public final int changed;
   public final byte defaults;

   public DeviceRowRestarter(String name, DeviceKind kind, boolean nearby, String subtitle, ValueProvider onClick, Function3 menuContent, int changed, int defaults) {
      super();
      // Only variant 0 is ever set, so invoke always takes the switch's default branch.
      this.variant = 0;
      this.name = name;
      this.kind = kind;
      this.nearby = nearby;
      this.subtitle = subtitle;
      this.onClick = onClick;
      this.menuContent = menuContent;
      this.changed = changed;
      // Narrowed to a byte, so only the low eight bits of defaults survive; for example, 0x101 is
      // kept as 1.
      this.defaults = (byte)defaults;
   }

   // Re-invokes PairingScreens.deviceRow with the stored arguments.
   @Override
   public final Object invoke(Object composer, Object flags) {
      byte variant = this.variant;
      Object nameArg = this.name;
      boolean nearbyArg = this.nearby;
      Object subtitleArg = this.subtitle;
      Object kindArg = this.kind;
      switch (variant) {
         default:
            String name = (String)nameArg;
            DeviceKind kind = (DeviceKind)kindArg;
            String subtitle = (String)subtitleArg;
            Composer composerArg = (Composer)composer;
            // ORing in 1 sets the lowest changed bit before updateChangedFlags adjusts the flags
            // for the rerun. defaults goes back as stored.
            PairingScreens.deviceRow(name, kind, nearbyArg, subtitle, this.onClick, this.menuContent, composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
            return Unit.INSTANCE;
      }
   }
}
