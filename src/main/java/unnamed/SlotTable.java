package unnamed;

public final class SlotTable {
    public final Schedule parent;
    public final Object[] values;
    public final BaseAnimator[] entries;
    public int count;

    /**
     * values and entries both have length size, and count starts at zero.
     */
    public SlotTable(int size, Schedule data) {
        this.parent = data;
        this.values = new Object[size];
        this.entries = new BaseAnimator[size];
    }
}
