package unnamed;

/** A tab of a tab row: its item carries the title. */
public final class LabeledTab {
    public final Item item;

    public LabeledTab(Item item) {
        this.item = item;
    }

    public static final class Item {
        public final String title;

        public Item(String title) {
            this.title = title;
        }
    }
}
