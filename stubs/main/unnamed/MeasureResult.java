// Stands in for Compose UI's MeasureResult.
package unnamed;

public interface MeasureResult {
    int getWidth();

    int getHeight();
}
