// Stands in for Compose UI's IntrinsicMinMax (which intrinsic a default intrinsic query asks for).
package unnamed;

public enum IntrinsicMinMax {
    Min, Max
}
