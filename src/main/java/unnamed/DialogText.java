package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The removal dialog's texts: 2 the title naming the Mac, 3 the body (DialogContent.BODY). */
public final class DialogText implements Function2 {
    public final String macName;
    public final byte kind;

    public DialogText(String macName, byte kind) {
        this.macName = macName;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        String text = kind == 2 ? "Forget " + macName + "?" : "This phone forgets the Mac's key. To connect again, pair it again.";
        TextLabel.text(text, null, ColorValue.UNSPECIFIED, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
