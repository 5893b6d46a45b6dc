// Stands in for Compose foundation's CornerSize(dp): one corner's radius in dp.
package unnamed;

public final class DpCornerSize {
    public final float dp;

    public DpCornerSize(float dp) {
        this.dp = dp;
    }
}
