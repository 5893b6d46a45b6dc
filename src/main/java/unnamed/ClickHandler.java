package unnamed;

/** Sends the gesture handler's clicks, each with its feedback (a right click feels like a long press). */
public final class ClickHandler {
    public final ViewerController controller;

    public ClickHandler(ViewerController controller) {
        this.controller = controller;
    }

    public void dispatch(ClickAction action) {
        controller.feedback(action == ClickAction.RIGHT_CLICK ? HapticType.LONG_PRESS : HapticType.KEYBOARD_TAP);
        controller.dispatchEvent(action);
    }
}
