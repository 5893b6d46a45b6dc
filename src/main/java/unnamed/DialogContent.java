package unnamed;

/** Fixed dialog slots: the removal dialog's body. */
public final class DialogContent {
    public static final ComposableLambda BODY = new ComposableLambda(-1735914350, new DialogText(null, (byte) 3));

    private DialogContent() {
    }
}
