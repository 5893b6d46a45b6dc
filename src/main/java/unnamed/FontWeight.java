/*
 * Value type for a font weight from 1 to 1000, ordered and compared only by its integer weight.
 * The static block builds nine instances at 100 through 900 and exposes five of them as constants.
 * equals and hashCode both use only weight, so two instances built separately with the same weight
 * are equal and hash alike.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class FontWeight implements Comparable {
    public static final FontWeight SemiBold;
    public static final FontWeight Normal;
    public static final FontWeight Medium;
    public static final FontWeight SemiBoldAlias;
    public static final FontWeight Bold;
    public final int weight;

    static {
        FontWeight[] weights = new FontWeight[9];
        weights[0] = new FontWeight(100);
        weights[1] = new FontWeight(200);
        weights[2] = new FontWeight(300);
        FontWeight normal = new FontWeight(400);
        FontWeight medium = new FontWeight(500);
        SemiBold = new FontWeight(600);
        FontWeight bold = new FontWeight(700);
        FontWeight w800 = new FontWeight(800);
        FontWeight w900 = new FontWeight(900);
        Normal = normal;
        Medium = medium;
        // SemiBoldAlias is the very same instance as SemiBold (600), so identity checks between
        // the two hold.
        SemiBoldAlias = SemiBold;
        Bold = bold;
        weights[3] = Normal;
        weights[4] = Medium;
        weights[5] = SemiBoldAlias;
        weights[6] = Bold;
        weights[7] = w800;
        weights[8] = w900;
        CollectionsKt.listOf(weights);
    }

    /**
     * Accepts 1 through 1000 inclusive. A value of 0 or 1001 throws IllegalArgumentException after the
     * field has already been set.
     */
    public FontWeight(int weight) {
        this.weight = weight;
        if ((1 <= weight && weight < 1001 ? 1 : 0) == 0) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
    }

    @Override
    public final int compareTo(Object o) {
        // The cast is unchecked by type, so comparing with a non-FontWeight throws
        // ClassCastException; for example Normal against Bold compares 400 with 700 and gives a
        // negative result.
        FontWeight other = (FontWeight) o;
        return Intrinsics.compare(weight, other.weight);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FontWeight)) {
            return false;
        }
        int otherWeight = ((FontWeight) o).weight;
        return weight == otherWeight;
    }

    @Override
    public final int hashCode() {
        // The hash is the weight itself, for example 700 for Bold, which keeps it consistent with
        // equals.
        return weight;
    }

    @Override
    public final String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
