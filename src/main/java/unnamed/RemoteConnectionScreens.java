/*
 * Builds the remote-session screen and the small composables it uses: permission notices, alert
 * dialogs, a reconnect banner, a stats overlay and a view-flags effect. RemoteScreen reads the
 * session model, collects the viewer settings, connection state and host report as State,
 * remembers one ViewerController, and starts keyed effects that push size, zoom, display, sync and
 * lifecycle changes into the controller and connector. It then emits a root Box holding a column
 * with the remote surface, banners, stats and controls, an optional shortcut card and a hidden
 * keyboard view. After that it shows at most one settings panel, the exit dialog and an
 * end-of-session dialog chosen from the connection state. Each composable opens a restart group,
 * folds parameter changes into a dirty bitmask, emits or skips, and then hands a restart block to
 * the scope.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.Lifecycle;
import androidx.compose.runtime.CompositionLocal;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds only static composables and helpers and declares no fields, so all screen state lives in
 * values remembered through the composer.
 */
public abstract class RemoteConnectionScreens {
    /**
     * Emits a full-width, surface-coloured rounded row holding a 22-unit icon tinted with the
     * muted content colour, a 12-unit spacer and a column with the title in body style above the
     * detail in caption style. The composer compares only the icon. The title and detail slots
     * come only from the caller's changed value, so a caller that passes zero there forces the
     * body to run on every recomposition.
     */
    public static final void PermissionNotice(IconImage icon, String title, String detail, Composer composer, int changed) {
        composer.startRestartGroup(-898063876);
        // The icon takes the low 3-bit slot: 4 means it differs from the value stored last time
        // and 2 means it matches. Bits the caller has already set in changed are kept.
        int dirty = changed | (composer.changed(icon) ? 4 : 2);
        // 0x93 picks out bit 0 and the low bit of each of the three slots (2, 16 and 128), and 146
        // is that mask without bit 0. For example, RemoteScreen passes 432, which contains 16 and
        // 128, so an unchanged icon gives 2|16|128 = 146, and this is the only pattern that lets
        // shouldExecute skip the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ColorScheme colors = (ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME);
            Modifier modifier = PaddingModifiers.padding(BackgroundModifiers.background(SizeModifiers.FILL_WIDTH, colors.surface, RoundedShape.MEDIUM), 14.0F);
            Alignment top = Alignment.TOP;
            MeasurePolicy rowLayout = RowLayout.measurePolicy(Arrangements.START, top, composer, 48);
            // The key hash, the local map and the materialized modifier are read before startNode,
            // so they describe this call site and not the child node that is about to open.
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startNode();
            NodeFactory layoutFactory = ComposeNodes.CONSTRUCTOR;
            // On the first composition the node is created from the factory. On later compositions
            // the existing node is reused and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(layoutFactory);
            } else {
                composer.useNode();
            }
            // The measure policy and locals are set first, then the key hash, then initialize
            // runs, and the modifier is set last. The inner column uses the same order.
            NodeSetter setMeasure = ComposeNodes.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasure, composer, rowLayout);
            NodeSetter setLocals = ComposeNodes.SET_LOCAL_MAP;
            NodeUpdater.set(setLocals, composer, rowLocals);
            NodeSetter setKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, rowHash);
            NodeUpdater.initialize(composer);
            NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            long iconTint = colors.mutedContent;
            IdentityModifier identity = IdentityModifier.INSTANCE;
            // dirty & 0xe passes the icon's slot on as the renderer's first slot, and the fixed
            // 0x1b0 fills the slots of the other arguments.
            IconRenderer.draw(icon, null, SizeModifiers.size(identity, 22.0F), iconTint, composer, dirty & 0xe | 0x1b0, 0);
            SpacerView.spacer(composer, SizeModifiers.width(identity, 12.0F));
            MeasurePolicy columnLayout = ColumnLayout.measurePolicy(Arrangements.TOP, Alignment.START, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, identity);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(layoutFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasure, composer, columnLayout);
            NodeUpdater.set(setLocals, composer, columnLocals);
            // The inner column sets its key hash through setCompositeKeyHash rather than set, and
            // it does not call initialize again.
            NodeUpdater.setCompositeKeyHash(columnHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            CompositionLocal typographyKey = TypographyLocals.TYPOGRAPHY;
            TextStyle titleStyle = ((TypographySet) composer.consume(typographyKey)).body;
            TextLabel.text(title, null, colors.content, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
            TextStyle detailStyle = ((TypographySet) composer.consume(typographyKey)).caption;
            TextLabel.text(detail, null, colors.mutedContent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, detailStyle, composer, 6, 0, 131066);
            // The two end(true) calls close the column and then the row, the reverse of the order
            // they were opened. Changing the count would leave the node tree unbalanced.
            composer.end(true);
            composer.end(true);
        } else {
            // When skipped, the node subtree from the last run stays in place untouched.
            composer.skipToGroupEnd();
        }
        // endRestartGroup can return null, and only a non-null scope receives a block. The block
        // is built from the three arguments and the caller's changed value, with tag 9.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestart(new Object[] {icon, title, detail}, changed, (byte) 9);
        }
    }

    /**
     * Shows a dialog whose confirm button, title and message are always present. A dismiss button
     * appears only when both a dismiss label and a dismiss action survive defaulting. Bit 0x10 of
     * defaults drops dismissText and bit 0x20 drops onDismiss. The dialog's dismiss request goes
     * to a remembered ConfirmHandler that wraps both the dismiss action and onConfirm.
     */
    public static final void showAlertDialog(String title, String message, String confirmText, ValueProvider onConfirm, String dismissText, ValueProvider onDismiss, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-311223451);
        // The title is always compared. The message is compared only when the caller left its slot
        // (0x30) empty. The confirm text is never compared, so its slot reflects only the caller's
        // bits. onConfirm is compared by instance into the 1024/2048 slot.
        int dirtyTitle = (composer.changed(title) ? 4 : 2) | changed;
        int dirty = ((changed & 0x30) == 0 ? dirtyTitle | (composer.changed(message) ? 32 : 16) : dirtyTitle) | (composer.changedInstance(onConfirm) ? 2048 : 1024);
        int dismissTextDefault = defaults & 0x10;
        String dismissLabel;
        // A defaulted dismiss text has its slot forced to 0x6000. Otherwise it is compared only if
        // the caller left that slot empty. In all three branches the label starts as the raw
        // argument and is nulled later, inside the body.
        if (dismissTextDefault != 0) {
            dirty |= 0x6000;
            dismissLabel = dismissText;
        } else if ((changed & 0x6000) == 0) {
            dismissLabel = dismissText;
            dirty |= composer.changed(dismissText) ? 16384 : 8192;
        } else {
            dismissLabel = dismissText;
        }
        int onDismissDefault = defaults & 0x20;
        int dirtyAll;
        ValueProvider dismissAction;
        // A defaulted onDismiss forces 0x30000. Otherwise it is compared by instance and records
        // 131072 when changed and 65536 when not.
        if (onDismissDefault != 0) {
            dirtyAll = dirty | 0x30000;
            dismissAction = onDismiss;
        } else {
            dismissAction = onDismiss;
            dirtyAll = dirty | (composer.changedInstance(onDismiss) ? 131072 : 65536);
        }
        // 0x12493 takes the low bit of six slots plus bit 0. For example, with changed = 384 and
        // defaults = 48, unchanged title (2), message (16) and onConfirm (1024), the confirm-text
        // bit 128 from the caller, and 8192 and 65536 from the forced defaults all add up to
        // 74898, so the body may be skipped.
        if (composer.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            ComposableLambda dismissButton = null;
            // Defaulted values are replaced by null only inside the executing body. A skipped run
            // keeps the raw arguments for the restart block.
            if (dismissTextDefault != 0) {
                dismissLabel = null;
            }
            if (onDismissDefault != 0) {
                dismissAction = null;
            }
            // Each branch gets its own replace-group key, so the slots of the dismiss button are
            // never mistaken for the empty branch. The single end(false) closes whichever group
            // was opened.
            if (dismissLabel != null && dismissAction != null) {
                composer.startReplaceGroup(1561988282);
                dismissButton = ComposableLambda.remember(121865338, new DialogButtonContent(dismissAction, dismissLabel, (byte) 0), composer);
            } else {
                composer.startReplaceGroup(1177054488);
            }
            composer.end(false);
            long surface = ((ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME)).surface;
            // This is set when the onConfirm slot (0x1c00) reads 2048 or the onDismiss slot
            // (0x70000) reads 131072, that is, when the dirty bits recorded a change in either
            // callback.
            int callbacksChanged = ((dirtyAll & 0x1c00) == 2048 ? 1 : 0) | ((0x70000 & dirtyAll) == 131072 ? 1 : 0);
            // The dismiss handler is rebuilt only from those dirty bits, with no fresh comparison,
            // so a caller that sets the callback slots itself decides when the handler is
            // replaced.
            Object dismissHandler = composer.rememberedValue();
            if (callbacksChanged != 0 || dismissHandler == EmptyMarker.EMPTY) {
                dismissHandler = new ConfirmHandler(dismissAction, onConfirm, (byte) 4);
                composer.updateRememberedValue(dismissHandler);
            }
            // The confirm button, title and message are each wrapped in a ComposableLambda
            // remembered under its own fixed key, so the lambdas keep their identity across
            // recompositions while the captured values are refreshed.
            Dialogs.alertDialog((ValueProvider) dismissHandler, ComposableLambda.remember(1207820829, new DialogButtonContent(onConfirm, confirmText, (byte) 1), composer), null, dismissButton,
                    ComposableLambda.remember(126961817, new DialogTextContent(title, (byte) 0), composer), ComposableLambda.remember(2004230712, new DialogTextContent(message, (byte) 1), composer), null, surface,
                    0L, 0L, 0L, null, composer, 1769520);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block captures dismissLabel and dismissAction after defaulting, and it also
            // keeps the defaults mask.
            scope.block = new ScreenRestart(new Object[] {title, message, confirmText, onConfirm, dismissLabel, dismissAction, defaults}, changed, (byte) 14);
        }
    }

    /**
     * Runs a ViewFlagsEffect against the current View with the landscape flag and the theme's dark
     * flag. The effect is disposed and started again whenever either flag changes.
     */
    public static final void SystemBarsEffect(boolean landscape, Composer composer, int changed) {
        composer.startRestartGroup(407508220);
        int dirty = (composer.changed(landscape) ? 4 : 2) | changed;
        // The only argument occupies slot bits 1 to 3. Mask 3 against 2 means a skip is possible
        // only when the slot reads "unchanged" and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            View view = (View) composer.consume(CompositionLocals.LOCAL_VIEW);
            boolean isDark = ((ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME)).isDark;
            Boolean landscapeKey = landscape;
            Boolean darkKey = isDark;
            // The effect lambda is rebuilt when the View instance changes, when the landscape slot
            // reads 4, or when the dark flag differs from its stored value.
            boolean effectChanged = composer.changedInstance(view) | ((dirty & 0xe) == 4) | composer.changed(isDark);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == EmptyMarker.EMPTY) {
                effect = new ViewFlagsEffect(view, landscape, isDark, (byte) 1);
                composer.updateRememberedValue(effect);
            }
            // The effect is keyed only on the two flags. A new View rebuilds the lambda, but the
            // effect does not run again until landscape or dark flips.
            EffectsKt.DisposableEffect(landscapeKey, darkKey, (Function1) effect, composer.real, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestart(new Object[] {landscape}, changed, (byte) 12);
        }
    }

    /**
     * Emits a rounded surface row: an 18-unit progress indicator, a weighted text column and a
     * cancel text button wired to onCancel. The column always shows the title and adds a caption
     * only from the second attempt onward.
     */
    public static final void ReconnectingBanner(String hostName, int attempt, ValueProvider onCancel, Composer composer, int changed) {
        composer.startRestartGroup(1281254783);
        // Each parameter sets its own 3-bit slot. The host name uses codes 4/2, attempt 32/16 and onCancel
        // 256/128.
        int dirty = changed | (composer.changed(hostName) ? 4 : 2) | (composer.changed(attempt) ? 32 : 16) | (composer.changedInstance(onCancel) ? 256 : 128);
        // Same three-slot test as PermissionNotice. With hostName, attempt and onCancel all
        // unchanged, dirty is 2|16|128 = 146 and the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ColorScheme colors = (ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME);
            Modifier modifier = PaddingModifiers.padding(BackgroundModifiers.background(SizeModifiers.FILL_WIDTH, colors.surface, RoundedShape.MEDIUM), 16.0F, 6.0F, 4.0F, 6.0F, 0);
            Alignment centerVertically = Alignment.CENTER_VERTICALLY;
            MeasurePolicy rowLayout = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startNode();
            NodeFactory layoutFactory = ComposeNodes.CONSTRUCTOR;
            if (composer.inserting) {
                composer.createNode(layoutFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasure = ComposeNodes.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasure, composer, rowLayout);
            NodeSetter setLocals = ComposeNodes.SET_LOCAL_MAP;
            NodeUpdater.set(setLocals, composer, rowLocals);
            NodeSetter setKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, rowHash);
            NodeUpdater.initialize(composer);
            NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            IdentityModifier identity = IdentityModifier.INSTANCE;
            Indicators.CircularIndicator(SizeModifiers.size(identity, 18.0F), colors.primary, 2.0F, 0L, 0, 0.0F, composer, 390);
            SpacerView.spacer(composer, SizeModifiers.width(identity, 12.0F));
            // Weight 1 with fill makes the text column take the width left between the indicator
            // and the cancel button.
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            MeasurePolicy columnLayout = ColumnLayout.measurePolicy(Arrangements.TOP, Alignment.START, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, weightModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(layoutFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasure, composer, columnLayout);
            NodeUpdater.set(setLocals, composer, columnLocals);
            NodeUpdater.setCompositeKeyHash(columnHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            // For a host name "Studio" this builds "Reconnecting to Studio…", and a null name is
            // appended as the text "null".
            StringBuilder titleText = new StringBuilder("Reconnecting to ");
            titleText.append(hostName);
            titleText.append("\u2026");
            CompositionLocal typographyKey = TypographyLocals.TYPOGRAPHY;
            TextStyle titleStyle = ((TypographySet) composer.consume(typographyKey)).body;
            TextLabel.text(titleText.toString(), null, colors.content, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            // Attempt 1 or lower adds no caption, while attempt 3 adds "Attempt 3". Each branch
            // has its own replace-group key.
            if (attempt > 1) {
                composer.startReplaceGroup(-1043936536);
                StringBuilder attemptText = new StringBuilder("Attempt ");
                attemptText.append(attempt);
                TextStyle attemptStyle = ((TypographySet) composer.consume(typographyKey)).caption;
                TextLabel.text(attemptText.toString(), null, colors.mutedContent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, attemptStyle, composer, 0, 0, 131066);
            } else {
                composer.startReplaceGroup(-1043854851);
            }
            // end(false) closes the replace group and end(true) closes the text column, so the
            // button below is placed in the row.
            composer.end(false);
            composer.end(true);
            // dirty >> 6 & 0xe moves onCancel's slot (256 or 128) down to the button's first slot
            // (4 or 2). The fixed 0x30000000 covers the content lambda.
            TextButtons.textButton(onCancel, null, false, null, null, null, ComposableLambda.remember(-2087936322, new CancelLambda(colors, (byte) 5), composer), composer,
                    dirty >> 6 & 0xe | 0x30000000, 510);
            // Closes the outer row that was opened at the start of the body.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestart(new Object[] {hostName, attempt, onCancel}, changed, (byte) 7);
        }
    }

    /**
     * Builds the whole remote-viewing screen for one session model. Only the model is compared.
     * Everything else comes from composition locals, collected flows and remembered values, so
     * recomposition is driven mostly by state reads.
     */
    public static final void RemoteScreen(SessionModel model, Composer composer, int changed) {
        composer.startRestartGroup(-264195773);
        int dirty = changed | (composer.changedInstance(model) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            SessionHolder session = model.session;
            PairingConnector connector = session.connector;
            Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
            View view = (View) composer.consume(CompositionLocals.LOCAL_VIEW);
            Density screenDensity = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
            long containerSize = ((WindowInfo) composer.consume(CompositionLocals.LOCAL_WINDOW_INFO)).containerSize();
            // The window size packs two 32-bit halves into one long. This takes the larger half,
            // so 1080 and 2400 give 2400. Rotation swaps the halves but leaves the result the
            // same, so the size effect below is not relaunched on rotation.
            int longestSide = Math.max((int) (containerSize >> 32), (int) (0xffffffffL & containerSize));
            Object controllerValue = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.EMPTY;
            // The controller is created once per composition of this screen. Later changes to the
            // session, the density or the view configuration do not replace it. The touch slop is
            // turned from pixels into density-independent units, so 24 pixels at density 3 gives
            // 8.
            if (controllerValue == empty) {
                ViewConfiguration configuration = ViewConfiguration.get(context);
                controllerValue = new ViewerController(session, screenDensity.density(), ViewConfiguration.getLongPressTimeout(), ViewConfiguration.getDoubleTapTimeout(),
                        configuration.getScaledTouchSlop() / screenDensity.density());
                composer.updateRememberedValue(controllerValue);
            }
            ViewerController controller = (ViewerController) controllerValue;
            // collectAsState subscribes to each flow, so a new viewer setting, connection state or
            // host report triggers recomposition of this scope.
            State viewerState = SnapshotStateKt.collectAsState(session.settings.state, null, composer.real, 0, 1);
            State connection = SnapshotStateKt.collectAsState(connector.stateReader, null, composer.real, 0, 1);
            State remoteState = SnapshotStateKt.collectAsState(connector.hostReader, null, composer.real, 0, 1);
            // The host report can be absent, so every later read of macInfo is null-guarded.
            StateMessage macInfo = ((RemoteState) remoteState.getValue()).state;
            // The id of the Mac's extended (virtual second) display, when it has one.
            Long extendedDisplay = macInfo != null ? macInfo.extended : null;
            // The scope is tied to this composition and is cancelled when the screen leaves it.
            // The message callback, the host-event effect and the clipboard panel all launch on
            // it.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.real));
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeValue).getCoroutineScope();
            // A single MessageHost is remembered and shared by the snackbar host, the controller's
            // message callback, the host-event effect and the clipboard task.
            Object messageHostValue = composer.rememberedValue();
            if (messageHostValue == empty) {
                messageHostValue = new MessageHost();
                composer.updateRememberedValue(messageHostValue);
            }
            MessageHost messageHost = (MessageHost) messageHostValue;
            // This effect is keyed on the controller alone. A new View rebuilds the lambda but
            // does not dispose and rerun the effect unless the controller changes too.
            boolean attachChanged = composer.changedInstance(controller) | composer.changedInstance(view);
            Object attachEffect = composer.rememberedValue();
            if (attachChanged || attachEffect == empty) {
                attachEffect = new TaggedFunction(controller, view, (byte) 5);
                composer.updateRememberedValue(attachEffect);
            }
            EffectsKt.DisposableEffect(controller, (Function1) attachEffect, composer.real, 0);
            Integer sideKey = longestSide;
            // SizeEffect reruns only when the longest side changes, for example when the window is
            // resized, and not when the device is rotated.
            boolean sideChanged = composer.changed(longestSide) | composer.changedInstance(controller);
            Object sideEffect = composer.rememberedValue();
            if (sideChanged || sideEffect == empty) {
                sideEffect = new SizeEffect(longestSide, controller);
                composer.updateRememberedValue(sideEffect);
            }
            EffectsKt.LaunchedEffect(sideKey, (Function2) sideEffect, composer.real, 0);
            // The zoom level and pan offset are the keys, so any zoom or pan change in the viewer
            // settings cancels the running sync and starts it again.
            Float zoomKey = viewState(viewerState).zoomLevel;
            PanOffset panKey = viewState(viewerState).panOffset;
            boolean zoomChanged = composer.changedInstance(controller) | composer.changed(viewerState);
            Object zoomEffect = composer.rememberedValue();
            if (zoomChanged || zoomEffect == empty) {
                zoomEffect = new StateSyncEffect(controller, viewerState, (byte) 1);
                composer.updateRememberedValue(zoomEffect);
            }
            EffectsKt.LaunchedEffect(zoomKey, panKey, (Function2) zoomEffect, composer.real, 0);
            // Unlike the size effect, this one is keyed on the full packed size, so rotation
            // relaunches it, and so does a change of pointer mode.
            Long sizeKey = containerSize;
            InputMode pointerModeKey = viewState(viewerState).pointerMode;
            boolean viewportChanged = composer.changedInstance(connector) | composer.changedInstance(controller) | composer.changed(containerSize) | composer.changed(viewerState) | composer.changedInstance(session);
            Object viewportEffect = composer.rememberedValue();
            if (viewportChanged || viewportEffect == empty) {
                viewportEffect = new ViewportEffect(connector, controller, containerSize, session, viewerState);
                composer.updateRememberedValue(viewportEffect);
            }
            EffectsKt.LaunchedEffect(sizeKey, pointerModeKey, (Function2) viewportEffect, composer.real, 0);
            // The key is only whether an extended display exists. The effect relaunches when one
            // appears or goes, not when one extended display replaces another.
            Boolean noExtendedKey = extendedDisplay == null;
            // The lambda is rebuilt only for a new controller. It holds the remote-state State
            // object and reads the current value when it runs, not a copy from this composition.
            boolean extendedChanged = composer.changedInstance(controller);
            Object extendedEffect = composer.rememberedValue();
            if (extendedChanged || extendedEffect == empty) {
                extendedEffect = new StateSyncEffect(controller, remoteState, (byte) 2);
                composer.updateRememberedValue(extendedEffect);
            }
            EffectsKt.LaunchedEffect(noExtendedKey, (Function2) extendedEffect, composer.real, 0);
            // Keyed on the active display, so a change of active display relaunches the effect.
            // The lambda is rebuilt whenever a new host report instance arrives.
            DisplayInfo activeDisplay = macInfo != null ? macInfo.activeDisplay() : null;
            boolean displayChanged = composer.changedInstance(controller) | composer.changedInstance(macInfo);
            Object displayEffect = composer.rememberedValue();
            if (displayChanged || displayEffect == empty) {
                displayEffect = new TaggedEffect(controller, macInfo, (byte) 10);
                composer.updateRememberedValue(displayEffect);
            }
            EffectsKt.LaunchedEffect(activeDisplay, (Function2) displayEffect, composer.real, 0);
            // Keyed on the controller, so this runs once per controller. A new connector or
            // density only rebuilds the lambda without relaunching it.
            boolean bindingChanged = composer.changedInstance(connector) | composer.changedInstance(controller) | composer.changed(screenDensity);
            Object gestureSettingsEffect = composer.rememberedValue();
            if (bindingChanged || gestureSettingsEffect == empty) {
                gestureSettingsEffect = new GestureSettingsEffect(connector, controller, screenDensity, (byte) 23);
                composer.updateRememberedValue(gestureSettingsEffect);
            }
            EffectsKt.LaunchedEffect(controller, (Function2) gestureSettingsEffect, composer.real, 0);
            // Both callbacks are assigned to the controller on every composition, so the
            // controller always holds the latest remembered lambda. The feedback callback is
            // replaced when the viewer settings State or the View changes, and the message
            // callback when the scope changes.
            boolean feedbackChanged = composer.changed(viewerState) | composer.changedInstance(view);
            Object feedbackValue = composer.rememberedValue();
            if (feedbackChanged || feedbackValue == empty) {
                feedbackValue = new TaggedFunction(view, viewerState, (byte) 6);
                composer.updateRememberedValue(feedbackValue);
            }
            Function1 feedbackCallback = (Function1) feedbackValue;
            controller.feedbackCallback = feedbackCallback;
            boolean scopeChanged = composer.changedInstance(scope);
            Object messageValue = composer.rememberedValue();
            if (scopeChanged || messageValue == empty) {
                messageValue = new TaggedFunction(scope, messageHost, (byte) 7);
                composer.updateRememberedValue(messageValue);
            }
            Function1 messageCallback = (Function1) messageValue;
            controller.messageCallback = messageCallback;
            boolean audioAvailable;
            if (macInfo != null) {
                // A null or FALSE canAudio, or no macInfo at all, counts as inactive.
                audioAvailable = Intrinsics.areEqual(macInfo.canAudio, Boolean.TRUE);
            } else {
                audioAvailable = false;
            }
            // The controller decides from the current viewer settings whether host sound is on.
            // This is separate from whether the host supports audio at all.
            boolean audioOn = controller.isMacSoundOn(viewState(viewerState));
            // Only the sync-enabled flag is the key. The lambda is rebuilt when the settings State
            // changes, but the effect restarts only when the flag flips.
            Boolean syncKey = viewState(viewerState).syncEnabled;
            boolean syncChanged = composer.changedInstance(controller) | composer.changed(viewerState);
            Object syncEffect = composer.rememberedValue();
            if (syncChanged || syncEffect == empty) {
                syncEffect = new StateSyncEffect(controller, viewerState, (byte) 0);
                composer.updateRememberedValue(syncEffect);
            }
            EffectsKt.LaunchedEffect(syncKey, (Function2) syncEffect, composer.real, 0);
            // The key is the conjunction of the two flags. For example, with audio unavailable the
            // key stays false while audioOn flips, so the effect is not rerun even though its
            // lambda is replaced.
            Boolean keepOnKey = audioAvailable && audioOn;
            boolean keepOnChanged = composer.changedInstance(view) | composer.changed(audioAvailable) | composer.changed(audioOn);
            Object keepOnEffect = composer.rememberedValue();
            if (keepOnChanged || keepOnEffect == empty) {
                keepOnEffect = new ViewFlagsEffect(view, audioAvailable, audioOn, (byte) 0);
                composer.updateRememberedValue(keepOnEffect);
            }
            EffectsKt.DisposableEffect(keepOnKey, (Function1) keepOnEffect, composer.real, 0);
            Lifecycle.Event stopEvent = Lifecycle.Event.ON_STOP;
            // The ON_STOP and ON_START callbacks each capture the connector and are rebuilt only
            // for a new connector. The two tags select the stop and start behaviour.
            boolean stopChanged = composer.changedInstance(connector);
            Object stopCallback = composer.rememberedValue();
            if (stopChanged || stopCallback == empty) {
                stopCallback = new LifecycleCallback(connector, (byte) 0);
                composer.updateRememberedValue(stopCallback);
            }
            LifecycleEffects.onEvent(stopEvent, null, (ValueProvider) stopCallback, composer, 6);
            Lifecycle.Event startEvent = Lifecycle.Event.ON_START;
            boolean startChanged = composer.changedInstance(connector);
            Object startCallback = composer.rememberedValue();
            if (startChanged || startCallback == empty) {
                startCallback = new LifecycleCallback(connector, (byte) 1);
                composer.updateRememberedValue(startCallback);
            }
            LifecycleEffects.onEvent(startEvent, null, (ValueProvider) startCallback, composer, 6);
            boolean landscape;
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. Every other value, including
            // undefined, counts as portrait.
            if (context.getResources().getConfiguration().orientation == 2) {
                landscape = true;
            } else {
                landscape = false;
            }
            // Passing 0 as changed makes SystemBarsEffect compare the landscape flag itself.
            SystemBarsEffect(landscape, composer, 0);
            // Keyed on Unit, so this effect starts once when the screen enters composition. A new
            // connector, context or scope rebuilds the lambda but does not restart the running
            // effect.
            Unit unit = Unit.INSTANCE;
            boolean contextChanged = composer.changedInstance(connector) | composer.changedInstance(scope) | composer.changedInstance(context);
            Object macEventsEffect = composer.rememberedValue();
            if (contextChanged || macEventsEffect == empty) {
                macEventsEffect = new MacEventsEffect(connector, context, scope, messageHost, (byte) 10);
                composer.updateRememberedValue(macEventsEffect);
            }
            EffectsKt.LaunchedEffect(unit, (Function2) macEventsEffect, composer.real, 0);
            // Whether the on-screen keyboard is open. It starts false and is written by the back
            // handler, the controls toggle, the orientation toggle and the shortcut card's close
            // action.
            Object keyboardValue = composer.rememberedValue();
            if (keyboardValue == empty) {
                keyboardValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(keyboardValue);
            }
            MutableState keyboardOpenState = (MutableState) keyboardValue;
            // The keyboard view is created once and bound to the key handler of the first
            // controller. A later controller does not replace it.
            Object hostedValue = composer.rememberedValue();
            if (hostedValue == empty) {
                hostedValue = new MacKeyboardView(context, controller.keyHandler);
                composer.updateRememberedValue(hostedValue);
            }
            MacKeyboardView hostedView = (MacKeyboardView) hostedValue;
            // The keyboard effect restarts each time the open flag flips.
            Boolean keyboardKey = booleanValue(keyboardOpenState);
            boolean hostedChanged = composer.changedInstance(hostedView);
            Object keyboardEffect = composer.rememberedValue();
            if (hostedChanged || keyboardEffect == empty) {
                keyboardEffect = new TaggedEffect(hostedView, keyboardOpenState, (byte) 9);
                composer.updateRememberedValue(keyboardEffect);
            }
            EffectsKt.LaunchedEffect(keyboardKey, (Function2) keyboardEffect, composer.real, 0);
            // The open settings panel, where null means no panel. The panel-close setters below
            // reset it.
            Object panelValue = composer.rememberedValue();
            if (panelValue == empty) {
                panelValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(panelValue);
            }
            MutableState panelState = (MutableState) panelValue;
            Object exitDialogValue = composer.rememberedValue();
            if (exitDialogValue == empty) {
                exitDialogValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(exitDialogValue);
            }
            MutableState exitDialogState = (MutableState) exitDialogValue;
            // The back handler is remembered once with the keyboard and exit-dialog states, so
            // back presses act on those two flags.
            Object backValue = composer.rememberedValue();
            if (backValue == empty) {
                backValue = new ConfirmHandler(keyboardOpenState, exitDialogState, (byte) 2);
                composer.updateRememberedValue(backValue);
            }
            BackHandlers.backHandler(false, (ValueProvider) backValue, composer, 48, 1);
            // The Mac shown in titles: the connected one, the one being reconnected, or the last known one.
            ConnectionState currentState = connectionState(connection);
            ConnectedState connectedState;
            // The connected host comes first. If there is none, the host being reconnected is
            // used. Otherwise the connector's current state is read directly, and if it is not
            // connected the active endpoint is used, which can mean no host.
            if (currentState instanceof ConnectedState) {
                connectedState = (ConnectedState) currentState;
            } else {
                connectedState = null;
            }
            HostInfo device;
            if (connectedState != null) {
                device = connectedState.host;
            } else {
                ConnectionState stateNow = connectionState(connection);
                ReconnectingState reconnectingState;
                if (stateNow instanceof ReconnectingState) {
                    reconnectingState = (ReconnectingState) stateNow;
                } else {
                    reconnectingState = null;
                }
                if (reconnectingState != null) {
                    device = reconnectingState.host;
                } else {
                    // This reads the flow's current value instead of the collected State, so it
                    // can differ from the state that drives the rest of this composition.
                    Object lastState = connector.stateReader.getValue();
                    ConnectedState lastConnected;
                    if (lastState instanceof ConnectedState) {
                        lastConnected = (ConnectedState) lastState;
                    } else {
                        lastConnected = null;
                    }
                    device = lastConnected != null ? lastConnected.host : connector.activeEndpoint;
                }
            }
            IdentityModifier identity = IdentityModifier.INSTANCE;
            // The root Box fills the window with a black rectangle. Every later layer is placed
            // inside it in order, so later children draw on top.
            Modifier rootModifier = BackgroundModifiers.background(SizeModifiers.FILL_SIZE, ColorValue.BLACK, RoundedShape.RECTANGLE);
            Alignment topStart = Alignment.TOP_START;
            MeasurePolicy rootLayout = BoxLayout.measurePolicy(topStart, false);
            int rootHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rootLocals = composer.currentCompositionLocalMap();
            Modifier rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier);
            NodeFactory layoutFactory = ComposeNodes.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(layoutFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasure = ComposeNodes.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasure, composer, rootLayout);
            NodeSetter setLocals = ComposeNodes.SET_LOCAL_MAP;
            NodeUpdater.set(setLocals, composer, rootLocals);
            NodeSetter setKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, rootHash);
            NodeUpdater.initialize(composer);
            NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, rootMaterialized);
            Modifier columnBase = SizeModifiers.FILL_SIZE;
            Modifier keyboardPadding;
            // System-bar padding is applied only while the keyboard is open. With the keyboard
            // closed the column runs edge to edge.
            if (booleanValue(keyboardOpenState)) {
                keyboardPadding = InsetPadding.padSystemBars(identity);
            } else {
                keyboardPadding = identity;
            }
            Modifier columnModifier = columnBase.then(keyboardPadding);
            Arrangement topArrangement = Arrangements.TOP;
            Alignment start = Alignment.START;
            MeasurePolicy columnLayout = ColumnLayout.measurePolicy(topArrangement, start, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(layoutFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasure, composer, columnLayout);
            NodeUpdater.set(setLocals, composer, columnLocals);
            NodeUpdater.setCompositeKeyHash(columnHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            // Weight 1 makes the surface box take all the column height that the shortcut card
            // below does not use.
            Modifier surfaceModifier = new WeightModifier(1.0F, true).then(SizeModifiers.FILL_WIDTH);
            MeasurePolicy surfaceLayout = BoxLayout.measurePolicy(topStart, false);
            int surfaceHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap surfaceLocals = composer.currentCompositionLocalMap();
            Modifier surfaceMaterialized = ModifierMaterializer.materialize(composer, surfaceModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(layoutFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasure, composer, surfaceLayout);
            NodeUpdater.set(setLocals, composer, surfaceLocals);
            NodeUpdater.setCompositeKeyHash(surfaceHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, surfaceMaterialized);
            // The surface receives whether the connection is currently reconnecting, read fresh
            // from the collected state.
            RemoteSurface.surface(controller, connectionState(connection) instanceof ReconnectingState, SizeModifiers.FILL_SIZE, composer, 392);
            Alignment topCenter = Alignment.TOP_CENTER;
            Modifier bannerAligned = AlignModifier.align(identity, topCenter);
            Function1 bannerInsets = InsetPadding.safeDrawing(composer);
            // The banner column pads on inset sides 0x1f. The controls overlay reuses this same
            // value while the keyboard is open.
            int bannerSides = 0x10 | 0xf;
            // Insets come first, then 12 units of padding, and then widthIn with bounds 0 and 560.
            Modifier bannerModifier = SizeModifiers.widthIn(PaddingModifiers.padding(InsetPadding.windowInsetsPadding(bannerAligned, new InsetSides(bannerInsets, bannerSides)), 12.0F), 0.0F, 560.0F, 1);
            // Banners are stacked with 8 units between them.
            MeasurePolicy bannerLayout = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, true, null), start, composer, 6);
            int bannerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap bannerLocals = composer.currentCompositionLocalMap();
            Modifier bannerMaterialized = ModifierMaterializer.materialize(composer, bannerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(layoutFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasure, composer, bannerLayout);
            NodeUpdater.set(setLocals, composer, bannerLocals);
            NodeUpdater.setCompositeKeyHash(bannerHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, bannerMaterialized);
            boolean reconnecting = connectionState(connection) instanceof ReconnectingState;
            EnterTransition fadeIn = Transitions.fadeIn(null, 3);
            Map emptyMap = MapsKt.emptyMap();
            AnimationSpecs.Spec spring = AnimationSpecs.spring(0.0F, 400.0F, 4294967297L, 1);
            Alignment bottom = Alignment.BOTTOM;
            // Because BOTTOM always equals itself, this gives TOP_CENTER only if BOTTOM equals TOP
            // and BOTTOM_CENTER otherwise. CENTER is never chosen.
            Alignment expandFrom = bottom.equals(Alignment.TOP) ? Alignment.TOP_CENTER : bottom.equals(bottom) ? Alignment.BOTTOM_CENTER : Alignment.CENTER;
            ExpandLambda expandSize = new ExpandLambda(1, (byte) 14);
            // The reconnect banner fades in and expands with a spring of stiffness 400, and fades
            // out and shrinks. Its content lambda holds the device, the model and the connection
            // State.
            AnimatedVisibilityHost.animatedVisibility(reconnecting, null, fadeIn.plus(new EnterTransition(new TransitionData(null, null, new ChangeSize(expandFrom, expandSize, spring, true), null, null, 123))),
                    Transitions.fadeOut(null, 3).plus(Transitions.shrink()), null, ComposableLambda.remember(-1959510669, new ComposeLambda(device, model, connection), composer), composer, 1600518);
            // Notices are shown only while connected and with a host report. Input, capture and
            // licence are checked separately, so up to three notices can stack at once.
            if (macInfo != null && connectionState(connection) instanceof ConnectedState) {
                composer.startReplaceGroup(1223808349);
                if (!macInfo.input) {
                    composer.startReplaceGroup(455120726);
                    PermissionNotice(TouchIcon.touchIcon(), "Your touches can\u2019t reach the Mac yet",
                            "On the Mac, allow MacRemoteBuddy in System Settings \u203a Privacy & Security \u203a Accessibility.",
                            composer, 432);
                } else {
                    composer.startReplaceGroup(1224004951);
                }
                composer.endReplaceGroup();
                if (!macInfo.capture) {
                    composer.startReplaceGroup(455127770);
                    PermissionNotice(ScreenIcons.screenIcon(), "Screen Recording is off",
                            "Allow MacRemoteBuddy in System Settings \u203a Privacy & Security \u203a Screen Recording to see the screen.",
                            composer, 432);
                } else {
                    composer.startReplaceGroup(1224227159);
                }
                composer.endReplaceGroup();
                LicenseInfo trial = macInfo.license;
                // Only the exact status "expired" shows the licence notice. A licence object with
                // any other status, or a null licence, shows nothing.
                if (trial != null && trial.status.equals("expired")) {
                    composer.startReplaceGroup(455135473);
                    PermissionNotice(LicenseIcons.licenseIcon(), "The trial on this Mac has ended",
                            "Buy a license in MacRemoteBuddy on the Mac to keep going.", composer, 432);
                } else {
                    composer.startReplaceGroup(1224426551);
                }
                composer.endReplaceGroup();
                // This closes the outer group that was opened for the connected case.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1224448375);
                composer.endReplaceGroup();
            }
            // Closes the banner column. The stats row, controls and snackbar that follow are
            // placed in the surface box.
            composer.endNode();
            // In landscape the stats sit at the top start with one set of inset sides, and in
            // portrait at the top end with another. Both are padded 12 units.
            if (viewState(viewerState).showStats) {
                composer.startReplaceGroup(1295831041);
                Modifier statsAligned = AlignModifier.align(identity, landscape ? topStart : Alignment.TOP_END);
                Function1 statsInsets = InsetPadding.safeDrawing(composer);
                int statsSides = landscape ? 9 : 6;
                StatsRow(controller, PaddingModifiers.padding(InsetPadding.windowInsetsPadding(statsAligned, new InsetSides(statsInsets, 0x10 | statsSides)), 12.0F), composer, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1296261569);
                composer.endReplaceGroup();
            }
            // The display button hides only when all three conditions fail. The second-display
            // indicator is on exactly when an extended display exists.
            InputMode inputMode = controller.getInputMode();
            boolean keyboardOpen = booleanValue(keyboardOpenState);
            // The display button is shown for more than one display, a TRUE canExtend flag, or
            // an extended display. For example, one display, a null canExtend and none extended hide
            // it.
            boolean showDisplayButton = (macInfo != null ? macInfo.displays.size() : 0) > 1 || (macInfo != null ? Intrinsics.areEqual(macInfo.canExtend, Boolean.TRUE) : false)
                    || extendedDisplay != null;
            boolean secondDisplayOn = extendedDisplay != null;
            // Controls stay pinned when the user pinned them, or in landscape while the keyboard
            // is open. For example, in portrait with the keyboard open and the setting off they
            // are not pinned.
            boolean controlsPinned = viewState(viewerState).controlsPinned || landscape && booleanValue(keyboardOpenState);
            ViewerState state = viewState(viewerState);
            float controlSize = landscape ? state.landscapeControlSize : state.portraitControlSize;
            float controlOpacity;
            // In portrait with the keyboard open, any stored opacity of 0.88 or more is lowered to
            // 0.88, so 0.95 becomes 0.88 while 0.5 stays 0.5. A NaN also fails the comparison and
            // becomes 0.88.
            if (landscape) {
                controlOpacity = viewState(viewerState).landscapeControlOpacity;
            } else if (booleanValue(keyboardOpenState)) {
                controlOpacity = viewState(viewerState).portraitControlOpacity;
                if (!(0.88F > controlOpacity)) {
                    controlOpacity = 0.88F;
                }
            } else {
                controlOpacity = viewState(viewerState).portraitControlOpacity;
            }
            // The toggle is rebuilt only for a new controller. The three states it holds are
            // remembered once and keep their identity.
            boolean toggleChanged = composer.changedInstance(controller);
            Object toggleValue = composer.rememberedValue();
            if (toggleChanged || toggleValue == empty) {
                toggleValue = new ControlsToggle(controller, keyboardOpenState, exitDialogState, panelState, (byte) 7);
                composer.updateRememberedValue(toggleValue);
            }
            Function1 controlsToggle = (Function1) toggleValue;
            // The orientation toggle and the settings-change handler both capture the landscape
            // flag, so each is rebuilt when the device rotates or the session changes.
            boolean orientationChanged = composer.changed(landscape) | composer.changedInstance(session);
            Object orientationValue = composer.rememberedValue();
            if (orientationChanged || orientationValue == empty) {
                orientationValue = new PillCollapseToggle(landscape, session, keyboardOpenState, (byte) 4);
                composer.updateRememberedValue(orientationValue);
            }
            Function1 orientationToggle = (Function1) orientationValue;
            boolean settingsChanged = composer.changedInstance(session) | composer.changed(landscape);
            Object settingsValue = composer.rememberedValue();
            if (settingsChanged || settingsValue == empty) {
                settingsValue = new SettingsChange((byte) 1, session, landscape);
                composer.updateRememberedValue(settingsValue);
            }
            Function2 settingsChange = (Function2) settingsValue;
            Modifier controlsBase = SizeModifiers.FILL_SIZE;
            Function1 controlsInsets = InsetPadding.safeDrawing(composer);
            // With the keyboard closed the overlay pads on inset sides 0x3f. With it open it uses
            // the banner's 0x1f instead.
            int controlsSides = !booleanValue(keyboardOpenState) ? 0xf | 0x30 : bannerSides;
            SettingsPanels.ControlsOverlay(inputMode, keyboardOpen, showDisplayButton, secondDisplayOn, audioAvailable, audioOn, controlsPinned, controlSize, controlOpacity, landscape, controlsToggle, orientationToggle, settingsChange,
                    InsetPadding.windowInsetsPadding(controlsBase, new InsetSides(controlsInsets, controlsSides)), composer, 0);
            // The snackbar host sits at the top centre below the navigation-bar padding, with 8
            // units of extra top padding.
            SnackbarHosts.host(messageHost, PaddingModifiers.padding(InsetPadding.padNavigationBars(AlignModifier.align(identity, topCenter)), 0.0F, 8.0F, 0.0F, 0.0F, 13), SharedContent.SNACKBAR, composer, 390);
            // Closes the surface box. The shortcut card that follows becomes the column's second
            // child, below the weighted surface.
            composer.endNode();
            // The shortcut card appears only while the keyboard is open. Its close action is
            // remembered once and resets the keyboard flag.
            if (booleanValue(keyboardOpenState)) {
                composer.startReplaceGroup(1363796161);
                boolean hapticsEnabled = viewState(viewerState).hapticsEnabled;
                Object closeKeyboard = composer.rememberedValue();
                if (closeKeyboard == empty) {
                    closeKeyboard = new StateSetter(keyboardOpenState, (byte) 24);
                    composer.updateRememberedValue(closeKeyboard);
                }
                KeyboardShortcuts.ShortcutCard(controller, hapticsEnabled, (ValueProvider) closeKeyboard, null, landscape, composer, 392);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1363913403);
                composer.endReplaceGroup();
            }
            // Closes the column, so the keyboard view below is placed directly in the root Box.
            composer.endNode();
            // The hosted keyboard view is kept in the hierarchy at size 1 with alpha 0, so it
            // takes part in layout without being visible.
            boolean hostedViewChanged = composer.changedInstance(hostedView);
            Object viewFactory = composer.rememberedValue();
            if (hostedViewChanged || viewFactory == empty) {
                viewFactory = new ViewFactory(hostedView, (byte) 5);
                composer.updateRememberedValue(viewFactory);
            }
            AndroidViews.androidView((Function1) viewFactory, AlphaModifiers.alpha(SizeModifiers.size(identity, 1.0F), 0.0F), null, composer, 48);
            // Closes the root Box. The panels and dialogs after it emit no layout node of their
            // own here.
            composer.endNode();
            OverlayPanel panel = (OverlayPanel) panelState.getValue();
            // A null panel maps to -1. Any switch-map value outside 5 to 9 falls into the default,
            // which emits an empty group.
            switch (panel == null ? -1 : PanelSwitchMap.PANELS[panel.ordinal()]) {
                case 5:
                    {
                        composer.startReplaceGroup(-488705945);
                        // The stream panel gets quality, frame rate and the stats flag from the
                        // current settings. The quality and frame-rate handlers need both the
                        // session and the controller, and the stats toggle needs only the session.
                        StreamQuality quality = viewState(viewerState).quality;
                        int frameRate = viewState(viewerState).frameRate;
                        boolean showStats = viewState(viewerState).showStats;
                        boolean qualityChanged = composer.changedInstance(session) | composer.changedInstance(controller);
                        Object qualityValue = composer.rememberedValue();
                        if (qualityChanged || qualityValue == empty) {
                            qualityValue = new SessionAction(session, controller, (byte) 1);
                            composer.updateRememberedValue(qualityValue);
                        }
                        Function1 onQuality = (Function1) qualityValue;
                        boolean frameRateChanged = composer.changedInstance(session) | composer.changedInstance(controller);
                        Object frameRateValue = composer.rememberedValue();
                        if (frameRateChanged || frameRateValue == empty) {
                            frameRateValue = new SessionAction(session, controller, (byte) 2);
                            composer.updateRememberedValue(frameRateValue);
                        }
                        Function1 onFrameRate = (Function1) frameRateValue;
                        boolean statsChanged = composer.changedInstance(session);
                        Object statsValue = composer.rememberedValue();
                        if (statsChanged || statsValue == empty) {
                            statsValue = new SessionCallback(session, (byte) 2);
                            composer.updateRememberedValue(statsValue);
                        }
                        Function1 onStats = (Function1) statsValue;
                        Object closeValue = composer.rememberedValue();
                        if (closeValue == empty) {
                            closeValue = new StateSetter(panelState, (byte) 26);
                            composer.updateRememberedValue(closeValue);
                        }
                        SystemControlScreens.StreamSection(quality, frameRate, showStats, onQuality, onFrameRate, onStats, (ValueProvider) closeValue, composer, 1572864);
                        composer.endReplaceGroup();
                        break;
                    }
                case 6:
                    {
                        composer.startReplaceGroup(-488686886);
                        List displays;
                        // If there is no host report, or the report has a null list, the panel
                        // receives an empty list.
                        if (macInfo != null) {
                            displays = macInfo.displays;
                        } else {
                            displays = null;
                        }
                        if (displays == null) {
                            displays = EmptyList.INSTANCE;
                        }
                        // The selected display and canExtend fall back to null and false without a
                        // report, matching the display-button logic above.
                        Long selectedDisplay = macInfo != null ? macInfo.display : null;
                        boolean canExtend = macInfo != null ? Intrinsics.areEqual(macInfo.canExtend, Boolean.TRUE) : false;
                        boolean extended;
                        if (extendedDisplay != null) {
                            extended = true;
                        } else {
                            extended = false;
                        }
                        // The virtual display's preset and side are the saved settings.
                        ExtendPreset preset = ((Settings) session.settings.prefs.state.getValue()).extendPreset;
                        DisplaySide side = ((Settings) session.settings.prefs.state.getValue()).extendSide;
                        boolean canResize;
                        if (extendedDisplay != null) {
                            DisplayInfo primaryDisplay;
                            if (macInfo != null) {
                                primaryDisplay = macInfo.primaryDisplay();
                            } else {
                                primaryDisplay = null;
                            }
                            // Resizing is refused only while a display is extended and the primary
                            // display is itself virtual. In every other case it is allowed.
                            if (primaryDisplay != null && primaryDisplay.virtual) {
                                canResize = false;
                            } else {
                                canResize = true;
                            }
                        } else {
                            canResize = true;
                        }
                        boolean selectChanged = composer.changedInstance(controller);
                        Object selectValue = composer.rememberedValue();
                        if (selectChanged || selectValue == empty) {
                            selectValue = new PanelAction(controller, panelState, (byte) 1);
                            composer.updateRememberedValue(selectValue);
                        }
                        Function1 onSelect = (Function1) selectValue;
                        // The extend handler captures the packed window size and the settings
                        // State, so it is rebuilt when either changes. It also holds panelState
                        // and can change the open panel.
                        boolean extendChanged = composer.changedInstance(controller) | composer.changed(containerSize) | composer.changed(viewerState);
                        Object extendValue = composer.rememberedValue();
                        if (extendChanged || extendValue == empty) {
                            extendValue = new DisplaySelect(controller, containerSize, viewerState, panelState);
                            composer.updateRememberedValue(extendValue);
                        }
                        Function1 onExtend = (Function1) extendValue;
                        boolean presetChanged = composer.changedInstance(session);
                        Object presetValue = composer.rememberedValue();
                        if (presetChanged || presetValue == empty) {
                            presetValue = new SessionCallback(session, (byte) 1);
                            composer.updateRememberedValue(presetValue);
                        }
                        Function1 onPreset = (Function1) presetValue;
                        boolean onSideChanged = composer.changedInstance(session) | composer.changedInstance(controller);
                        Object onSideValue = composer.rememberedValue();
                        if (onSideChanged || onSideValue == empty) {
                            onSideValue = new SessionAction(session, controller, (byte) 0);
                            composer.updateRememberedValue(onSideValue);
                        }
                        Function1 onSide = (Function1) onSideValue;
                        Object closeValue = composer.rememberedValue();
                        if (closeValue == empty) {
                            closeValue = new StateSetter(panelState, (byte) 19);
                            composer.updateRememberedValue(closeValue);
                        }
                        SystemControlScreens.DisplaysSection(displays, selectedDisplay, canExtend, extended, preset, side, canResize, onSelect, onExtend, onPreset, onSide, (ValueProvider) closeValue, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    }
                case 7:
                    {
                        composer.startReplaceGroup(-488653335);
                        // The key handler and the close setter are the only callbacks for the
                        // controls panel, and haptics come from the current settings.
                        boolean keyChanged = composer.changedInstance(controller);
                        Object keyValue = composer.rememberedValue();
                        if (keyChanged || keyValue == empty) {
                            keyValue = new ViewerAction(controller, (byte) 6);
                            composer.updateRememberedValue(keyValue);
                        }
                        Function1 onKey = (Function1) keyValue;
                        boolean hapticsEnabled = viewState(viewerState).hapticsEnabled;
                        Object closeValue = composer.rememberedValue();
                        if (closeValue == empty) {
                            closeValue = new StateSetter(panelState, (byte) 20);
                            composer.updateRememberedValue(closeValue);
                        }
                        SystemControlScreens.MacControlsSection(onKey, hapticsEnabled, (ValueProvider) closeValue, composer, 384);
                        composer.endReplaceGroup();
                        break;
                    }
                case 8:
                    {
                        composer.startReplaceGroup(-488648874);
                        // The app list is read from the current remote-state value. Each action
                        // handler is rebuilt only when the controller changes.
                        List apps = ((RemoteState) remoteState.getValue()).apps;
                        boolean openChanged = composer.changedInstance(controller);
                        Object openValue = composer.rememberedValue();
                        if (openChanged || openValue == empty) {
                            openValue = new AppsRefresh(controller, (byte) 3);
                            composer.updateRememberedValue(openValue);
                        }
                        ValueProvider onOpen = (ValueProvider) openValue;
                        boolean bringChanged = composer.changedInstance(controller);
                        Object bringValue = composer.rememberedValue();
                        if (bringChanged || bringValue == empty) {
                            bringValue = new PanelAction(controller, panelState, (byte) 0);
                            composer.updateRememberedValue(bringValue);
                        }
                        Function1 onBringToFront = (Function1) bringValue;
                        boolean resizeChanged = composer.changedInstance(controller);
                        Object resizeValue = composer.rememberedValue();
                        if (resizeChanged || resizeValue == empty) {
                            resizeValue = new ViewerAction(controller, (byte) 7);
                            composer.updateRememberedValue(resizeValue);
                        }
                        Function1 onResize = (Function1) resizeValue;
                        boolean moveChanged = composer.changedInstance(controller);
                        Object moveValue = composer.rememberedValue();
                        if (moveChanged || moveValue == empty) {
                            moveValue = new ViewerAction(controller, (byte) 8);
                            composer.updateRememberedValue(moveValue);
                        }
                        Function1 onMove = (Function1) moveValue;
                        Object closeValue = composer.rememberedValue();
                        if (closeValue == empty) {
                            closeValue = new StateSetter(panelState, (byte) 21);
                            composer.updateRememberedValue(closeValue);
                        }
                        SystemControlScreens.AppsSection(apps, onOpen, onBringToFront, onResize, onMove, (ValueProvider) closeValue, composer, 196608);
                        composer.endReplaceGroup();
                        break;
                    }
                case 9:
                    {
                        composer.startReplaceGroup(-488634777);
                        // The send task captures the context, controller, scope, message host and
                        // panel state, and is rebuilt when any of the first three changes. The
                        // fetch handler needs only the controller and the panel state.
                        boolean sendChanged = composer.changedInstance(context) | composer.changedInstance(scope) | composer.changedInstance(controller);
                        Object sendValue = composer.rememberedValue();
                        if (sendChanged || sendValue == empty) {
                            sendValue = new ClipboardTask(context, controller, scope, messageHost, panelState, (byte) 2);
                            composer.updateRememberedValue(sendValue);
                        }
                        ValueProvider onSend = (ValueProvider) sendValue;
                        boolean fetchChanged = composer.changedInstance(controller);
                        Object fetchValue = composer.rememberedValue();
                        if (fetchChanged || fetchValue == empty) {
                            fetchValue = new ConfirmHandler(controller, panelState, (byte) 1);
                            composer.updateRememberedValue(fetchValue);
                        }
                        ValueProvider onFetch = (ValueProvider) fetchValue;
                        Object closeValue = composer.rememberedValue();
                        if (closeValue == empty) {
                            closeValue = new StateSetter(panelState, (byte) 22);
                            composer.updateRememberedValue(closeValue);
                        }
                        SystemControlScreens.ClipboardSection(onSend, onFetch, (ValueProvider) closeValue, composer, 384);
                        composer.endReplaceGroup();
                        break;
                    }
                default:
                    composer.startReplaceGroup(-488617241);
                    composer.endReplaceGroup();
                    break;
            }
            // The exit dialog is shown while the flag is true. Its dismiss setter, cancel content
            // and title each capture exitDialogState, and the title also shows the device chosen
            // above.
            if ((Boolean) exitDialogState.getValue()) {
                composer.startReplaceGroup(2032882523);
                long dialogColor = ((ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME)).surface;
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateSetter(exitDialogState, (byte) 23);
                    composer.updateRememberedValue(dismissValue);
                }
                Dialogs.alertDialog((ValueProvider) dismissValue, ComposableLambda.remember(-1014444336, new TaggedLambda(model, exitDialogState, (byte) 22), composer), null,
                        ComposableLambda.remember(-526397230, new DismissContent(exitDialogState, (byte) 4), composer), ComposableLambda.remember(-38350124, new TitleContent(device, (byte) 26), composer), SharedContent.DIALOG_TEXT,
                        null, dialogColor, 0L, 0L, 0L, null, composer, 1772598);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2033415103);
                composer.endReplaceGroup();
            }
            // The connection state is read once more here, and each branch opens its own replace
            // group so the dialogs do not share slots.
            ConnectionState endState = connectionState(connection);
            if (endState instanceof DisconnectedState) {
                composer.startReplaceGroup(-488593102);
                DisconnectedState disconnected = (DisconnectedState) endState;
                DisconnectReason reason = disconnected.reason;
                String title = sessionEndTitle(reason, disconnected.device.name);
                String message = disconnectMessage(reason);
                // This is true when the model slot already reads 4, and then the changedInstance
                // call is short-circuited. Otherwise it is true when the model instance differs
                // from the stored one.
                int modelChanged = (dirty & 0xe) != 4 && !composer.changedInstance(model) ? 0 : 1;
                Object okValue = composer.rememberedValue();
                if (modelChanged != 0 || okValue == empty) {
                    okValue = new ScreenAction(model, (byte) 10);
                    composer.updateRememberedValue(okValue);
                }
                // Defaults 48 sets both 0x10 and 0x20, so this dialog has no dismiss button.
                // Changed 384 marks the confirm-text slot, so "OK" is never compared.
                showAlertDialog(title, message, "OK", (ValueProvider) okValue, null, null, composer, 384, 48);
                composer.endReplaceGroup();
            } else if (endState instanceof ConnectFailedState) {
                composer.startReplaceGroup(2033654888);
                ConnectFailedState failed = (ConnectFailedState) endState;
                ConnectError error = failed.error;
                HostInfo failedDevice = failed.host;
                String macName;
                // A failure without a host falls back to the name "your Mac" in the titles.
                if (failedDevice != null) {
                    macName = failedDevice.name;
                } else {
                    macName = "your Mac";
                }
                if (error.kind == ErrorCode.UNKNOWN_DEVICE) {
                    composer.startReplaceGroup(2033752817);
                    String title = macName.concat(" doesn\u2019t recognize this device");
                    int modelBits = dirty & 0xe;
                    int pairChanged = modelBits != 4 && !composer.changedInstance(model) ? 0 : 1;
                    Object pairValue = composer.rememberedValue();
                    if (pairChanged != 0 || pairValue == empty) {
                        pairValue = new ScreenAction(model, (byte) 11);
                        composer.updateRememberedValue(pairValue);
                    }
                    ValueProvider pairAgain = (ValueProvider) pairValue;
                    int notNowChanged = modelBits != 4 && !composer.changedInstance(model) ? 0 : 1;
                    Object notNowValue = composer.rememberedValue();
                    if (notNowChanged != 0 || notNowValue == empty) {
                        notNowValue = new ScreenAction(model, (byte) 12);
                        composer.updateRememberedValue(notNowValue);
                    }
                    // Changed 25008 is 0x61b0: it marks the message, the confirm text and the
                    // dismiss text as given by the caller, so those three skip their comparisons
                    // while the title and both callbacks are still checked.
                    showAlertDialog(title, "It may have been removed on the Mac. Pair again to keep using it.", "Pair again", pairAgain,
                            "Not now", (ValueProvider) notNowValue, composer, 25008, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2034152376);
                    // A licence error uses the fixed trial title, and any other error kind uses
                    // "Couldn’t reconnect to" followed by the host name. A null error message
                    // falls back to a fixed lost-connection text.
                    String title = error.kind == ErrorCode.LICENSE ? "The trial on this Mac has ended"
                            : "Couldn\u2019t reconnect to ".concat(macName);
                    String message = error.message;
                    if (message == null) {
                        message = "The connection to the Mac was lost.";
                    }
                    int modelChanged = (dirty & 0xe) != 4 && !composer.changedInstance(model) ? 0 : 1;
                    Object okValue = composer.rememberedValue();
                    if (modelChanged != 0 || okValue == empty) {
                        okValue = new ScreenAction(model, (byte) 13);
                        composer.updateRememberedValue(okValue);
                    }
                    showAlertDialog(title, message, "OK", (ValueProvider) okValue, null, null, composer, 384, 48);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else if (Intrinsics.areEqual(endState, IdleState.INSTANCE)) {
                composer.startReplaceGroup(-488558963);
                int modelChanged = (dirty & 0xe) != 4 && !composer.changedInstance(model) ? 0 : 1;
                Object idleEffect = composer.rememberedValue();
                if (modelChanged != 0 || idleEffect == empty) {
                    idleEffect = new ScreenEffect(model, (byte) 6);
                    composer.updateRememberedValue(idleEffect);
                }
                EffectsKt.LaunchedEffect(unit, (Function2) idleEffect, composer.real, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-488557113);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block holds only the model and the caller's changed value, with tag 3.
            scope.block = new ScreenRestart(model, changed, (byte) 3);
        }
    }

    /**
     * Casts the State's current value to ViewerState. Reading it inside a composable subscribes
     * that scope to later changes.
     */
    public static final ViewerState viewState(State state) {
        return (ViewerState) state.getValue();
    }

    /**
     * Casts the State's current value to ConnectionState, and the instanceof checks in
     * RemoteScreen branch on the result.
     */
    public static final ConnectionState connectionState(State state) {
        return (ConnectionState) state.getValue();
    }

    /**
     * Unboxes the State's value, so a State holding null would throw. The states passed here are
     * created with FALSE.
     */
    public static final boolean booleanValue(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Fire-and-forget. The Job is not returned, so the launch can be cancelled only by cancelling
     * the whole scope.
     */
    public static final void launchCopyAction(CoroutineScope scope, MessageHost messageHost, String text) {
        // The copy runs on the given scope and reports through the message host.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SnackbarEffect(messageHost, text, (byte) 3));
    }

    /**
     * Shows a translucent black box of small white lines, one per string in a remembered list. The
     * list starts as three dash placeholders, for frame rate, latency and bitrate, until
     * StatsReporter writes new values.
     */
    public static final void StatsRow(ViewerController controller, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1605856673);
        int dirty = changed | (composer.changedInstance(controller) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        // Mask 0x13 takes bit 0 and the low bits of two slots. With the controller and modifier
        // unchanged, dirty reads 2|16 = 18 and the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            PairingConnector connector = controller.connector;
            Object statsValue = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.EMPTY;
            if (statsValue == empty) {
                statsValue = SnapshotStateKt.mutableStateOf(CollectionsKt.listOf(new String[]{"\u2014 fps", "\u2014 ms", "\u2014 Mbps"}), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(statsValue);
            }
            MutableState statsState = (MutableState) statsValue;
            // changedInstance for the connector is always evaluated because of the
            // non-short-circuit |. changedInstance for the controller is evaluated only when its
            // slot does not already read 4.
            boolean inputsChanged = ((dirty & 0xe) == 4 || composer.changedInstance(controller)) | composer.changedInstance(connector);
            Object statsEffect = composer.rememberedValue();
            if (inputsChanged || statsEffect == empty) {
                statsEffect = new StatsReporter(controller, connector, statsState);
                composer.updateRememberedValue(statsEffect);
            }
            // Keyed on the controller, so a new connector rebuilds the reporter lambda without
            // restarting it.
            EffectsKt.LaunchedEffect(controller, (Function2) statsEffect, composer.real, 0);
            // The box colour is black at 0.6 alpha with small rounded corners, padded 10 and 8
            // units inside the caller's modifier.
            Modifier background = PaddingModifiers.paddingSymmetric(BackgroundModifiers.background(modifier, ColorValue.withAlpha(0.6F, ColorValue.BLACK), RoundedShape.SMALL), 10.0F, 8.0F);
            MeasurePolicy columnLayout = ColumnLayout.measurePolicy(Arrangements.TOP, Alignment.START, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, background);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeNodes.SET_MEASURE_POLICY, composer, columnLayout);
            NodeUpdater.set(ComposeNodes.SET_LOCAL_MAP, composer, columnLocals);
            NodeUpdater.set(ComposeNodes.SET_COMPOSITE_KEY_HASH, composer, columnHash);
            NodeUpdater.initialize(composer);
            NodeUpdater.set(ComposeNodes.SET_MODIFIER, composer, materialized);
            // The replace group wraps the loop so that the number of lines can change between
            // compositions. end(false) closes it and end(true) closes the column.
            composer.startReplaceGroup(-1415955469);
            Iterator iterator = ((List) statsState.getValue()).iterator();
            while (iterator.hasNext()) {
                TextLabel.text((String) iterator.next(), null, ColorValue.WHITE, TextUnitFactory.pack(11.0F), null, FontWeight.Medium, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 24960, 0, 261994);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block holds the controller, the modifier and the changed value, with tag
            // 23.
            scope.block = new TaggedLambda((byte) 23, changed, controller, modifier);
        }
    }

    /**
     * Maps the reason's ordinal to the dialog body text. Ordinal 1 tells the user to pair again
     * and ordinal 2 reports that a newer session took over.
     */
    public static final String disconnectMessage(DisconnectReason reason) {
        int ordinal = reason.ordinal();
        // Ordinals 0 and 3 share the same message. Any ordinal above 3 throws
        // NoWhenBranchMatchedException.
        if (ordinal != 0) {
            if (ordinal == 1) {
                return "This device is no longer trusted, so the session ended. Pair again from Your Macs to reconnect.";
            }
            if (ordinal == 2) {
                return "A newer session from this device took over.";
            }
            if (ordinal != 3) {
                throw new NoWhenBranchMatchedException();
            }
        }
        return "The Mac ended the session.";
    }

    /**
     * Maps the reason's ordinal to the dialog title, in parallel with disconnectMessage. Only
     * ordinal 1 uses the name, and a null name becomes "The Mac", giving "The Mac removed this
     * device". Ordinals 0 and 3 give "Disconnected", and any ordinal above 3 throws
     * NoWhenBranchMatchedException.
     */
    public static final String sessionEndTitle(DisconnectReason reason, String macName) {
        int ordinal = reason.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return (macName == null ? "The Mac" : macName).concat(" removed this device");
            }
            if (ordinal == 2) {
                return "Session moved";
            }
            if (ordinal != 3) {
                throw new NoWhenBranchMatchedException();
            }
        }
        return "Disconnected";
    }

    // Walks the child chain and returns the first node of the given kind, stopping at a node of kind 2.
    public static final NodeHolder findNodeOfKind(DelegatableNode holder, int kind) {
        // The holder must be a NodeHolder, or the cast throws. The search starts at the first
        // child, not at the holder itself.
        NodeHolder node = ((NodeHolder) holder).node.child;
        // The aggregate kind set is checked once, up front: if nothing down the chain has the
        // kind, the method returns null without walking.
        if (node != null && (node.aggregateKindSet & kind) != 0) {
            // For a chain of kind sets 1, 4, 2 searching kind 4, the second node is returned. For
            // 1, 2, 4 the walk stops at the node with bit 2 and returns null.
            for (; node != null; node = node.child) {
                int kindSet = node.kindSet;
                if ((kindSet & 2) != 0) {
                    return null;
                }
                if ((kindSet & kind) != 0) {
                    return node;
                }
            }
            return null;
        }
        return null;
    }
}
