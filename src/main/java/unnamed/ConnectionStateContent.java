/*
 * Chooses the panel from the runtime type of the state it is given, and wraps each branch in its
 * own replace group with a distinct key, so changing the kind of state swaps the whole group. The
 * confirm screen's cancel action is kept in a remembered slot. Names fall back to the captured
 * macName when the state carries none.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The connect flow's panel for one connection state (the AnimatedContent content of
 * ConnectFlowScreens.pairingScreen): the confirm-code screen while the Mac asks its user, the failure
 * screen of a failed connect, else the connecting screen.
 */
public final class ConnectionStateContent implements Function4 {
    public final SessionModel model;
    public final String macName;

    public ConnectionStateContent(SessionModel model, String macName) {
        this.model = model;
        this.macName = macName;
    }

    @Override
    public final Object invoke(Object scope, Object target, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ConnectionState state = (ConnectionState) target;
        if (state instanceof ConfirmCodeState) {
            // Each of the three branches uses a different group key, so their remembered slots
            // never mix.
            composer.startReplaceGroup(-1403118702);
            ConfirmCodeState confirm = (ConfirmCodeState) state;
            boolean modelChanged = composer.changedInstance(model);
            Object onCancel = composer.rememberedValue();
            // A new cancel action is built only when the model instance has changed or the slot is
            // still empty (EmptyMarker.EMPTY); otherwise the remembered one is reused.
            if (modelChanged || onCancel == EmptyMarker.EMPTY) {
                onCancel = new ScreenAction(model, (byte) 0);
                composer.updateRememberedValue(onCancel);
            }
            ConnectFlowScreens.confirmCodeScreen(confirm.code, model.services.device.name, confirm.macName, (ValueProvider) onCancel,
                    composer, 0);
            composer.endReplaceGroup();
        } else if (state instanceof ConnectFailedState) {
            composer.startReplaceGroup(-1403110230);
            ConnectFailedState failed = (ConnectFailedState) state;
            // A failure without a host shows the captured macName.
            ConnectFlowScreens.failureScreen(failed.error, failed.host != null ? failed.host.name : macName, model, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1403104381);
            // ConnectingState supplies its own name, and SearchingState supplies its name and uses
            // its address as the status line; every other state shows macName with no status.
            String name = macName;
            String status = null;
            if (state instanceof ConnectingState) {
                name = ((ConnectingState) state).name;
            } else if (state instanceof SearchingState) {
                name = ((SearchingState) state).name;
                status = ((SearchingState) state).address;
            }
            ConnectFlowScreens.connectingScreen(name, status, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
