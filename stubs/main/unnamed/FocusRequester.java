// Stands in for Compose UI's FocusRequester: requestFocus() focuses the text field it was given to.
package unnamed;

public final class FocusRequester {
    TextFields.Field field;

    public void requestFocus() {
        if (field == null) {
            throw new IllegalStateException("FocusRequester is not initialized");
        }
        field.focus();
    }
}
