package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Each kind is a separate two-argument body over the shared state. Kind 1 computes overlap
 * fractions; the other kinds emit UI.
 */
public final class SwitchLambda
    implements Function2 {
  public final byte kind;
  public final MutableState state;

  public SwitchLambda(MutableState state, byte kind) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    switch (this.kind) {
      case 0: {
        Composer composer = (Composer) first;
        int flags = (Integer) second;
        // The body runs only when shouldExecute allows it. Otherwise the group is skipped so the
        // composer stays in step.
        if (!composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
          composer.skipToGroupEnd();
        } else {
          // The handler is created on the first pass and reused from the composer's remembered
          // slot afterwards.
          Object remembered = composer.rememberedValue();
          if (remembered == ComposerDefaults.EMPTY) {
            remembered = new ActionFunction((byte) 8);
            composer.updateRememberedValue(remembered);
          }
          Function1 handler = (Function1) remembered;
          Composables.invokeBlock(
              Modifiers.inputHandler(IdentityModifier.INSTANCE, false, handler),
              (Function2) this.state.getValue(),
              composer,
              0
          );
        }
        return Unit.INSTANCE;
      }
      case 1: {
        // Fractions are measured relative to bounds2, the second argument.
        Bounds bounds = (Bounds) first;
        Bounds bounds2 = (Bounds) second;
        int left = bounds2.left;
        int bottom = bounds2.bottom;
        int right = bounds2.right;
        int top = bounds2.top;
        int otherRight = bounds.right;
        int otherTop = bounds.top;
        int otherBottom = bounds.bottom;
        int otherLeft = bounds.left;
        // Starts at 1 so that bounds2 lying wholly above bounds keeps 1.
        float fractionY = 1.0F;
        float fractionX;
        // Fraction of bounds2 at which the middle of the overlap lies, per axis.
        if (left < otherRight) {
          // With no horizontal overlap, the fraction is 1 when bounds2 lies wholly left of bounds
          // and 0 when wholly right. Zero width gives 0 to avoid dividing by zero.
          if (right <= otherLeft) {
            fractionX = 1.0F;
          } else if (bounds2.getWidth() != 0) {
            int max = Math.max(otherLeft, left);
            // Example: bounds2 left 0 width 100 and overlap 40..80 give (80 + 40) / 2 - 0 = 60, so
            // the fraction is 0.6. Integer division rounds the midpoint down.
            fractionX = (float) ((Math.min(bounds.right, right) + max) / 2 - left) / bounds2.getWidth();
          } else {
            fractionX = 0.0F;
          }
        } else {
          fractionX = 0.0F;
        }
        // Bounds2 lying wholly below gives 0, and zero height also gives 0.
        if (top < otherBottom) {
          if (bottom > otherTop) {
            if (bounds2.getHeight() != 0) {
              int max = Math.max(otherTop, top);
              fractionY = (float) ((Math.min(otherBottom, bottom) + max) / 2 - top) / bounds2.getHeight();
            } else {
              fractionY = 0.0F;
            }
          }
        } else {
          fractionY = 0.0F;
        }
        long packed = FloatPacker.pack(fractionX, fractionY);
        // Both fractions are stored as one packed value in the shared state.
        this.state.setValue(new PackedFloat(packed));
        return Unit.INSTANCE;
      }
      case 2: {
        Composer composer = (Composer) first;
        int flags = (Integer) second;
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
          composer.skipToGroupEnd();
        } else {
          // A null state value shows the default-port hint.
          String value = (String) this.state.getValue();
          Labels.label(
              value == null ? "Port defaults to 47800" : value,
              null,
              0L,
              0L,
              null,
              null,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              composer,
              0,
              0,
              262142
          );
        }
        return Unit.INSTANCE;
      }
      case 3: {
        Composer composer = (Composer) first;
        int flags = (Integer) second;
        if (!composer.shouldExecute(1 & flags, (flags & 3) != 2 ? true : false)) {
          composer.skipToGroupEnd();
        } else {
          Object remembered = composer.rememberedValue();
          if (remembered == ComposerDefaults.EMPTY) {
            // Cases 3 to default differ only in the StateAction code byte and the default passed
            // to surface: colors, typography, shapes or elevations.
            remembered = new StateAction(this.state, (byte) 5);
            composer.updateRememberedValue(remembered);
          }
          Surfaces.surface(
              (ValueProvider) remembered,
              null,
              false,
              null,
              null,
              null,
              Colors.DEFAULT,
              composer,
              805306374,
              510
          );
        }
        return Unit.INSTANCE;
      }
      case 4: {
        Composer composer = (Composer) first;
        int flags = (Integer) second;
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : false)) {
          composer.skipToGroupEnd();
        } else {
          Object remembered = composer.rememberedValue();
          if (remembered == ComposerDefaults.EMPTY) {
            remembered = new StateAction(this.state, (byte) 25);
            composer.updateRememberedValue(remembered);
          }
          Surfaces.surface(
              (ValueProvider) remembered,
              null,
              false,
              null,
              null,
              null,
              Typography.DEFAULT,
              composer,
              805306374,
              510
          );
        }
        return Unit.INSTANCE;
      }
      case 5: {
        Composer composer = (Composer) first;
        int flags = (Integer) second;
        if (!composer.shouldExecute(1 & flags, (flags & 3) != 2 ? true : false)) {
          composer.skipToGroupEnd();
        } else {
          Object remembered = composer.rememberedValue();
          if (remembered == ComposerDefaults.EMPTY) {
            remembered = new StateAction(this.state, (byte) 28);
            composer.updateRememberedValue(remembered);
          }
          Surfaces.surface(
              (ValueProvider) remembered,
              null,
              false,
              null,
              null,
              null,
              Shapes.DEFAULT,
              composer,
              805306374,
              510
          );
        }
        return Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer) first;
        int flags = (Integer) second;
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : false)) {
          composer.skipToGroupEnd();
        } else {
          Object remembered = composer.rememberedValue();
          if (remembered == ComposerDefaults.EMPTY) {
            remembered = new StateAction(this.state, (byte) 29);
            composer.updateRememberedValue(remembered);
          }
          Surfaces.surface(
              (ValueProvider) remembered,
              null,
              false,
              null,
              null,
              null,
              Elevations.DEFAULT,
              composer,
              805306374,
              510
          );
        }
        return Unit.INSTANCE;
      }
    }
  }
}
