/*
 * Serves two roles for an IndicationNode, chosen by mode. Mode 0 keeps the node's
 * IndicationDelegate in step with the RippleConfiguration read from IndicationLocals.CONFIG. With
 * no configuration it removes the delegate, with a configuration and no delegate it creates and
 * attaches one, and otherwise it leaves the delegate as is. Any other mode returns ripple colors,
 * taken from the configuration or else from FallbackColors.DEFAULT.
 */
package unnamed;

import kotlin.Unit;

public final class ModeSwitchProvider implements ValueProvider
{
   public final byte mode;
   public final IndicationNode owner;

   public ModeSwitchProvider(IndicationNode owner, byte mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object provide() {
      byte mode = this.mode;
      IndicationNode owner = this.owner;
      switch (mode) {
         case 0:
            {
               RippleConfiguration config = (RippleConfiguration) NodeQuery.currentValue(owner, IndicationLocals.CONFIG);
               IndicationDelegate delegate = owner.delegateNode;
               if (config == null) {
                  if (delegate != null) {
                     owner.removeDelegate(delegate);
                  }
                  owner.delegateNode = null;
               } else if (delegate == null) {
                  NodeColorSupplier colorSupplier = new NodeColorSupplier(owner);
                  // The new delegate gets a mode-1 provider on the same owner, so its colors come
                  // from this class's default branch.
                  ModeSwitchProvider colorsProvider = new ModeSwitchProvider(owner, (byte) 1);
                  InteractionSource interactions = owner.interactions;
                  boolean bounded = owner.bounded;
                  float radius = owner.radius;
                  IndicationDelegate created = new IndicationDelegate(interactions, bounded, radius, colorSupplier, colorsProvider);
                  owner.addDelegate(created);
                  owner.delegateNode = created;
               }
               return Unit.INSTANCE;
            }
         default:
            {
               RippleConfiguration config = (RippleConfiguration) NodeQuery.currentValue(owner, IndicationLocals.CONFIG);
               RippleAlpha colors;
               if (config != null) {
                  colors = config.colors;
                  if (colors != null) {
                     return colors;
                  }
               }
               colors = FallbackColors.DEFAULT;
               return colors;
            }
      }
   }
}
