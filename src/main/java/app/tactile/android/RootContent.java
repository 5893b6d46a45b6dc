package app.tactile.android;

import android.content.res.Configuration;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.AppScreen;
import unnamed.ColorScheme;
import unnamed.Composer;
import unnamed.ConnectEffect;
import unnamed.ConnectFailedState;
import unnamed.ConnectTarget;
import unnamed.ConnectedState;
import unnamed.ConnectionState;
import unnamed.DisconnectedState;
import unnamed.IdleState;
import unnamed.OnboardingScreensKt;
import unnamed.PairingScreens;
import unnamed.ConnectFlowScreens;
import unnamed.RemoteConnectionScreens;
import unnamed.PairingScreens;
import unnamed.ReconnectingState;
import unnamed.SessionModel;
import unnamed.SettingsComposables;
import unnamed.Settings;
import unnamed.ShapeScheme;
import unnamed.ThemeDefaults;
import unnamed.TypographyLocals;
import unnamed.TypographySet;
import unnamed.ValueProvider;

/**
 * The app's root content: the theme (colours light or dark as the system is, text styles, shapes),
 * then the screen: onboarding until it is done; the session while connected or reconnecting, and
 * its end (the Mac's bye, a failed reconnect) until dismissed; the connect flow while a connect is
 * under way or has failed; else Your Macs, the scan screen or
 * Settings, as the model says.
 */
final class RootContent implements Function2 {
    private final SessionModel model;
    /** Onboarding's end (Get started, Skip): saved, so the next start goes straight on. */
    private final ValueProvider finishOnboarding;
    /** A session was shown: a failure to reconnect stays on the session screen, with its dialog. */
    private boolean inSession;

    RootContent(SessionModel model) {
        this.model = model;
        finishOnboarding = () -> {
            model.setOnboardingDone(true);
            return Unit.INSTANCE;
        };
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        boolean dark = (model.services.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        composer.startProviders(new ProvidedValue[]{ThemeDefaults.COLOR_SCHEME.provides(dark ? ColorScheme.DARK : ColorScheme.LIGHT),
                TypographyLocals.TYPOGRAPHY.provides(TypographySet.DEFAULT), ThemeDefaults.SHAPES.provides(ShapeScheme.DEFAULT)});
        Settings settings = (Settings) SnapshotStateKt.collectAsState(model.services.settings.stateView, null, composer.real, 0, 1).getValue();
        State stateHolder = SnapshotStateKt.collectAsState(model.services.connector.stateReader, null, composer.real, 0, 1);
        ConnectionState state = (ConnectionState) stateHolder.getValue();
        if (!settings.onboardingDone) {
            composer.startReplaceGroup(1);
            OnboardingScreensKt.OnboardingScreen(finishOnboarding, composer, 0);
            composer.endReplaceGroup();
        } else if (state instanceof ConnectedState || state instanceof ReconnectingState || state instanceof DisconnectedState
                || state instanceof ConnectFailedState && inSession) {
            inSession = true;
            composer.startReplaceGroup(2);
            // The connect flow's effect: once the Mac accepted this device, Your Macs is under the session.
            EffectsKt.LaunchedEffect(state, new ConnectEffect(model, stateHolder, null, (byte) 4), composer.real, 0);
            RemoteConnectionScreens.RemoteScreen(model, composer, 0);
            composer.endReplaceGroup();
        } else if (!(state instanceof IdleState)) {
            inSession = false;
            composer.startReplaceGroup(3);
            ConnectTarget target = model.lastTarget;
            ConnectFlowScreens.pairingScreen(model, target != null ? target.name : null, composer, 0);
            composer.endReplaceGroup();
        } else {
            inSession = false;
            AppScreen screen = (AppScreen) model.screen.getValue();
            composer.startReplaceGroup(4 + screen.ordinal());
            if (screen == AppScreen.LIST) {
                PairingScreens.devicePickerContent(model, composer, 0);
            } else if (screen == AppScreen.SCAN) {
                PairingScreens.scanScreen(model, composer, 0);
            } else {
                SettingsComposables.SettingsContent(model, composer, 0);
            }
            composer.endReplaceGroup();
        }
        composer.endProviders();
        return Unit.INSTANCE;
    }
}
