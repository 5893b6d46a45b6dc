// Stands in for Compose foundation's RowColumnParentData and BoxChildData: weight and alignment a child gives its parent.
package unnamed;

public final class LayoutData {
    public float weight;
    public boolean fill = true;
    public Alignment align;

    static LayoutData of(Object data) {
        return data instanceof LayoutData ? (LayoutData) data : new LayoutData();
    }
}
