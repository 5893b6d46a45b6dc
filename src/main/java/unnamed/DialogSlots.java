package unnamed;

import kotlin.Unit;

/** The "Sleep Mac" dialog's fixed slots: its title, its text and its dismiss button's label. */
public final class DialogSlots {
    public static final ComposableLambda TITLE = new ComposableLambda(-1, (kotlin.jvm.functions.Function2) (c, ch) -> text("Sleep your Mac?", (Composer) c));
    public static final ComposableLambda TEXT = new ComposableLambda(-2, (kotlin.jvm.functions.Function2) (c, ch) -> text("The Mac goes to sleep and this session ends until it wakes up.", (Composer) c));
    public static final ComposableLambda CANCEL = new ComposableLambda(-3, (kotlin.jvm.functions.Function3) (scope, c, ch) -> text("Cancel", (Composer) c));

    private DialogSlots() {
    }

    static Object text(String text, Composer composer) {
        TextLabel.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }

    /** A text of the session sheets in the given colour and style. */
    static void text(String text, Modifier modifier, long color, TextStyle style, Composer composer) {
        TextLabel.text(text, modifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
    }
}
