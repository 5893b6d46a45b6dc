// Stands in for Compose UI's MeasureResult.
package unnamed;

public interface MeasureOutcome {
    int getWidth();

    int getHeight();
}
