// Stands in for Compose UI's testTag(tag).
package unnamed;

public final class TestTags {
    private TestTags() {
    }

    public static Modifier testTag(Modifier m, String tag) {
        return m.then(new TestTagElement(tag));
    }
}
