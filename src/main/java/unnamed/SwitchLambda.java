package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Each kind is a separate two-argument body over the shared state: kind 2 the address sheet's port
 * hint, the others a dialog's "Cancel" button that sets the state to false (kind 6: the Sleep Mac
 * dialog). Kinds 0, 1 (library dialog and menu internals) and 3 to 5 (buttons nothing builds) were
 * removed.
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
  public final Object invoke(Object composerArg, Object changedArg) {
    switch (this.kind) {
      case 2: {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
          composer.skipToGroupEnd();
        } else {
          // A null state value shows the default-port hint.
          String value = (String) this.state.getValue();
          TextLabel.text(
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
      default: {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
          composer.skipToGroupEnd();
        } else {
          Object remembered = composer.rememberedValue();
          if (remembered == EmptyMarker.EMPTY) {
            remembered = new StateSetter(this.state, (byte) 29);
            composer.updateRememberedValue(remembered);
          }
          TextButtons.textButton((ValueProvider) remembered, null, false, null, null, null, DialogSlots.CANCEL, composer, 805306374, 6);
        }
        return Unit.INSTANCE;
      }
    }
  }
}
