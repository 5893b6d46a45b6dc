// Stands in for Compose UI text's EditCommand: one edit an input connection asks for.
package unnamed;

public interface EditCommand {
    void applyTo(EditingBuffer buffer);
}
