/*
 * Extends PopupBase with one mutable field that holds a PopupState.
 */
package unnamed;

public final class PopupContentHolder extends PopupBase {
    public PopupState inputState;
}
