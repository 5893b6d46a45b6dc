package unnamed;

/** The TrialEnded icon: placeholder art (see PlaceholderIcons). */
public final class TrialIcons {
    private static IconImage cached;

    private TrialIcons() {
    }

    public static IconImage trialEnded() {
        if (cached == null) {
            cached = PlaceholderIcons.of("Placeholder.TrialEnded", 0xfffb8c00L, 6f, 2f, 18f, 2f, 12f, 12f, 18f, 22f, 6f, 22f, 12f, 12f);
        }
        return cached;
    }
}
