// Stands in for Compose foundation's Arrangement (Start/Top, Center, End/Bottom): where a Row or
// Column puts its children along its main axis.
package unnamed;

public class Arrangement {
    public final float bias;
    public final float spacing;

    public Arrangement(float bias, float spacing) {
        this.bias = bias;
        this.spacing = spacing;
    }

    /** Positions for the sizes in a space of total pixels. */
    public int[] arrange(float density, int total, int[] sizes) {
        int gap = Math.round(spacing * density);
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        used += gap * Math.max(0, sizes.length - 1);
        int position = Math.round((total - used) / 2f * (1 + bias));
        int[] positions = new int[sizes.length];
        for (int i = 0; i < sizes.length; i++) {
            positions[i] = position;
            position += sizes[i] + gap;
        }
        return positions;
    }
}
