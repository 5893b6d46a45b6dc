package unnamed;

import androidx.compose.runtime.State;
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

public abstract class RemoteConnectionScreens {
    public static final void PermissionNotice(IconImage icon, String title, String detail, Composer composer, int changed) {
        composer.startRestartGroup(-898063876);
        int dirty = changed | (composer.changed(icon) ? 4 : 2);
        // 0x93 keeps bit 0 and the low two bits of each of the three 3-bit parameter slots. The
        // result equals 146 (2+16+128) only when every slot reports the "unchanged" code 2 and bit
        // 0 is clear. Otherwise the body runs instead of skipping.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ColorScheme colors = (ColorScheme) composer.consume(ThemeDefaults.TEXT_STYLE);
            BrushSpec modifier = ModifierUtil.padding(Backgrounds.background(Sizing.fill, colors.surface, ShapeSpecs.rounded), 14.0F);
            VerticalAlignment top = UiDefaults.TOP;
            RowLayout rowLayout = RowLayouts.row(Arrangements.START, top, composer, 48);
            int rowHash = Long.hashCode(composer.currentCompositionId);
            ComposeScope rowLocals = composer.currentScope();
            BrushSpec rowMaterialized = ComposeUi.materialize(composer, modifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory layoutFactory = NodeKinds.LAYOUT;
            // The node is created on first composition and reused at this position afterwards. The
            // updaters then apply layout, locals, id and modifier in this fixed order.
            if (inserting) {
                composer.createNode(layoutFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasure = UiDefaults.SET_MEASURE;
            NodeUpdaters.update(setMeasure, composer, rowLayout);
            NodeUpdater setLocals = UiDefaults.SET_DENSITY;
            NodeUpdaters.update(setLocals, composer, rowLocals);
            Integer rowHashValue = rowHash;
            NodeUpdater setId = UiDefaults.SET_ID;
            NodeUpdaters.update(setId, composer, rowHashValue);
            NodeUpdaters.finish(composer);
            NodeUpdater setModifier = UiDefaults.SET_MODIFIER;
            NodeUpdaters.update(setModifier, composer, rowMaterialized);
            long iconTint = colors.iconTint;
            IdentityModifier identity = IdentityModifier.INSTANCE;
            IconView.icon(icon, null, Sizing.size(identity, 22.0F), iconTint, composer, dirty & 0xe | 0x1b0, 0);
            Spacers.spacer(composer, Sizing.height(identity, 12.0F));
            ColumnLayout columnLayout = ColumnLayouts.column(Arrangements.TOP, UiDefaults.START, composer, 0);
            int columnHash = Long.hashCode(composer.currentCompositionId);
            ComposeScope columnLocals = composer.currentScope();
            BrushSpec columnMaterialized = ComposeUi.materialize(composer, identity);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(layoutFactory);
            } else {
                composer.useNode();
            }
            NodeUpdaters.update(setMeasure, composer, columnLayout);
            NodeUpdaters.update(setLocals, composer, columnLocals);
            Integers.update(columnHash, composer, setId, composer);
            NodeUpdaters.update(setModifier, composer, columnMaterialized);
            CompositionLocal typographyKey = TextLocals.STYLE;
            TextStyleSpec titleStyle = ((ThemeLocal) composer.consume(typographyKey)).body;
            TextLabels.label(title, null, colors.titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
            TextStyleSpec detailStyle = ((ThemeLocal) composer.consume(typographyKey)).caption;
            TextLabels.label(detail, null, colors.subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, detailStyle, composer, 6, 0, 131066);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope comes back, it stores a restart block carrying the original arguments and
        // flags, so this function can be re-invoked on its own.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new NoticeRestart(icon, title, detail, changed, (byte) 9);
        }
    }

    public static final void showAlertDialog(String title, String message, String confirmText, ValueProvider onConfirm, String dismissText, ValueProvider onDismiss, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-311223451);
        int dirtyTitle = (composer.changed(title) ? 4 : 2) | changed;
        // The message is compared only when the caller's flags leave bits 0x30 clear. With 384
        // (0x180) it is compared. With 25008 (0x61B0) it is not, because a literal message cannot
        // change.
        int dirty = ((changed & 0x30) == 0 ? dirtyTitle | (composer.changed(message) ? 32 : 16) : dirtyTitle) | (composer.changedInstance(onConfirm) ? 2048 : 1024);
        // Bit 0x10 of defaults means dismissText was omitted and bit 0x20 means onDismiss was
        // omitted. A caller passing 48 (0x30) omits both, so no dismiss button is built.
        int dismissTextDefault = defaults & 0x10;
        String dismissLabel;
        if (dismissTextDefault != 0) {
            // An omitted argument gets both slot bits (0x6000), so it is never compared. Its value
            // is replaced by null inside the body.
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
        if (onDismissDefault != 0) {
            dirtyAll = dirty | 0x30000;
            dismissAction = onDismiss;
        } else {
            dismissAction = onDismiss;
            dirtyAll = dirty | (composer.changedInstance(onDismiss) ? 131072 : 65536);
        }
        // dirty & 0x12493 keeps the low two bits of each of the six 3-bit parameter slots plus bit
        // 0. It equals 74898 (2+16+128+1024+8192+65536) only when every slot carries the
        // "unchanged" code 2 and bit 0 is clear. Any other value makes the body run.
        if (composer.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            Composable dismissButton = null;
            if (dismissTextDefault != 0) {
                dismissLabel = null;
            }
            if (onDismissDefault != 0) {
                dismissAction = null;
            }
            // The dismiss button exists only when both a label and an action survive the
            // defaulting above. If either is null, the dialog shows the confirm button alone.
            if (dismissLabel != null && dismissAction != null) {
                composer.startReplaceGroup(1561988282);
                dismissButton = ComposeLambdas.rememberLambda(121865338, new DialogButtonContent(dismissAction, dismissLabel, (byte) 0), composer);
            } else {
                composer.startReplaceGroup(1177054488);
            }
            composer.end(false);
            long surface = ((ColorScheme) composer.consume(ThemeDefaults.TEXT_STYLE)).surface;
            // 2048 and 131072 are the "changed" codes set above for onConfirm and onDismiss. The
            // combined handler is rebuilt when either callback changed, so it never calls a stale
            // one.
            int callbacksChanged = ((dirtyAll & 0x1c00) == 2048 ? 1 : 0) | ((0x70000 & dirtyAll) == 131072 ? 1 : 0);
            Object dismissHandler = composer.rememberedValue();
            if (callbacksChanged != 0 || dismissHandler == ComposerEmpty.EMPTY) {
                dismissHandler = new ConfirmHandler(dismissAction, onConfirm, (byte) 4);
                composer.updateRememberedValue(dismissHandler);
            }
            AlertHost.show((ValueProvider) dismissHandler, ComposeLambdas.rememberLambda(1207820829, new DialogButtonContent(onConfirm, confirmText, (byte) 1), composer), null, dismissButton,
                    ComposeLambdas.rememberLambda(126961817, new DialogTextContent(title, (byte) 0), composer), ComposeLambdas.rememberLambda(2004230712, new DialogTextContent(message, (byte) 1), composer), null, surface,
                    0L, 0L, 0L, null, composer, 1769520);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures dismissLabel and dismissAction after the body has nulled
            // any omitted ones, together with the original changed and defaults. A restart
            // therefore reproduces the same call.
            endRestartGroup.block = new AlertDialogRestart(title, message, confirmText, onConfirm, dismissLabel, dismissAction, changed, defaults);
        }
    }

    public static final void setLandscapeLock(boolean landscape, Composer composer, int changed) {
        composer.startRestartGroup(407508220);
        // The landscape slot starts at 2 (same) or 4 (changed). The body is skipped only when bit
        // 0 is clear and that slot reads 2.
        int dirty = (composer.changed(landscape) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            View view = (View) composer.consume(LocalView.VIEW);
            boolean isDark = ((ColorScheme) composer.consume(ThemeDefaults.TEXT_STYLE)).isDark;
            Boolean landscapeKey = landscape;
            Boolean darkKey = isDark;
            // The effect is rebuilt when the view, the landscape flag or the dark flag changes. It
            // is keyed on landscape and dark.
            boolean effectChanged = composer.changedInstance(view) | ((dirty & 0xe) == 4) | composer.changed(isDark);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == ComposerEmpty.EMPTY) {
                effect = new ViewFlagsEffect(view, landscape, isDark, (byte) 1);
                composer.updateRememberedValue(effect);
            }
            EffectRunner.disposable2(landscapeKey, darkKey, (Function1) effect, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new OrientationRestart(changed, landscape);
        }
    }

    public static final void ReconnectingBanner(String host, int attempt, ValueProvider onCancel, Composer composer, int changed) {
        composer.startRestartGroup(1281254783);
        // Each parameter sets its own 3-bit slot. Host uses codes 4/2, attempt 32/16 and onCancel
        // 256/128.
        int dirty = changed | (composer.changed(host) ? 4 : 2) | (composer.changed(attempt) ? 32 : 16) | (composer.changedInstance(onCancel) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ColorScheme colors = (ColorScheme) composer.consume(ThemeDefaults.TEXT_STYLE);
            BrushSpec modifier = ModifierUtil.paddingAll(Backgrounds.background(Sizing.fill, colors.surface, ShapeSpecs.rounded), 16.0F, 6.0F, 4.0F, 6.0F);
            VerticalAlignment centerVertically = UiDefaults.CENTER_VERTICALLY;
            RowLayout rowLayout = RowLayouts.row(Arrangements.START, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.currentCompositionId);
            ComposeScope rowLocals = composer.currentScope();
            BrushSpec rowMaterialized = ComposeUi.materialize(composer, modifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory layoutFactory = NodeKinds.LAYOUT;
            if (inserting) {
                composer.createNode(layoutFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasure = UiDefaults.SET_MEASURE;
            NodeUpdaters.update(setMeasure, composer, rowLayout);
            NodeUpdater setLocals = UiDefaults.SET_DENSITY;
            NodeUpdaters.update(setLocals, composer, rowLocals);
            Integer rowHashValue = rowHash;
            NodeUpdater setId = UiDefaults.SET_ID;
            NodeUpdaters.update(setId, composer, rowHashValue);
            NodeUpdaters.finish(composer);
            NodeUpdater setModifier = UiDefaults.SET_MODIFIER;
            NodeUpdaters.update(setModifier, composer, rowMaterialized);
            IdentityModifier identity = IdentityModifier.INSTANCE;
            IconRenderer.dot(Sizing.size(identity, 18.0F), colors.progressColor, 2.0F, 0L, 0, 0.0F, composer, 390);
            Spacers.spacer(composer, Sizing.height(identity, 12.0F));
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            ColumnLayout columnLayout = ColumnLayouts.column(Arrangements.TOP, UiDefaults.START, composer, 0);
            int columnHash = Long.hashCode(composer.currentCompositionId);
            ComposeScope columnLocals = composer.currentScope();
            BrushSpec columnMaterialized = ComposeUi.materialize(composer, weightModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(layoutFactory);
            } else {
                composer.useNode();
            }
            NodeUpdaters.update(setMeasure, composer, columnLayout);
            NodeUpdaters.update(setLocals, composer, columnLocals);
            Integers.update(columnHash, composer, setId, composer);
            NodeUpdaters.update(setModifier, composer, columnMaterialized);
            StringBuilder sb = new StringBuilder("Reconnecting to ");
            sb.append(host);
            sb.append("\u2026");
            CompositionLocal typographyKey = TextLocals.STYLE;
            TextStyleSpec titleStyle = ((ThemeLocal) composer.consume(typographyKey)).body;
            TextLabels.label(sb.toString(), null, colors.titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            // An attempt of 1 or less shows only the "Reconnecting" line. The two branches use
            // different replace-group keys so their slots never get mixed up when the count
            // crosses 1.
            if (attempt > 1) {
                composer.startReplaceGroup(-1043936536);
                StringBuilder sb2 = new StringBuilder("Attempt ");
                sb2.append(attempt);
                TextStyleSpec attemptStyle = ((ThemeLocal) composer.consume(typographyKey)).caption;
                TextLabels.label(sb2.toString(), null, colors.subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, attemptStyle, composer, 0, 0, 131066);
            } else {
                composer.startReplaceGroup(-1043854851);
            }
            composer.end(false);
            composer.end(true);
            ButtonRow.textButton(onCancel, null, false, null, null, null, ComposeLambdas.rememberLambda(-2087936322, new CancelLambda(colors, (byte) 5), composer), composer,
                    dirty >> 6 & 0xe | 0x30000000, 510);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new BannerRestart(host, attempt, onCancel, changed, (byte) 7);
        }
    }

    public static final void RemoteScreen(RemoteScreenModel model, Composer composer, int changed) {
        composer.startRestartGroup(-264195773);
        int dirty = changed | (composer.changedInstance(model) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            SessionHolder session = model.session;
            PairingConnector connector = (PairingConnector) session.connector;
            Context context = (Context) composer.consume(LocalView.CONTEXT);
            View view = (View) composer.consume(LocalView.VIEW);
            Density screenDensity = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
            long containerSize = ((AndroidWindowInfo) composer.consume(CompositionLocals.WINDOW_INFO)).containerSize();
            // containerSize packs two 32-bit sizes into one long, and the larger half is used. For
            // example, 0x0000043800000780 gives 1080 and 1920, so longestSide is 1920.
            int longestSide = Math.max((int) (containerSize >> 32), (int) (0xffffffffL & containerSize));
            // Every rememberedValue/updateRememberedValue pair is matched to its stored value by
            // call order. The unconditional remember calls in this body must therefore keep their
            // order. Calls that appear only sometimes sit inside their own replace groups.
            Object controllerValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // The controller has no keys and is created once, on first composition. Density and
            // touch slop are captured only then. A later density change reaches it only through
            // the binding effect below.
            if (controllerValue == empty) {
                ViewConfiguration configuration = ViewConfiguration.get(context);
                controllerValue = new ViewerController(session, screenDensity.density(), ViewConfiguration.getLongPressTimeout(), ViewConfiguration.getDoubleTapTimeout(),
                        configuration.getScaledTouchSlop() / screenDensity.density());
                composer.updateRememberedValue(controllerValue);
            }
            ViewerController controller = (ViewerController) controllerValue;
            MutableState viewStateFlow = StateCollectors.collect(((SettingsRepository) session.settings).state, composer);
            MutableState pairingFlow = StateCollectors.collect(connector.connection, composer);
            State statusState = StateCollectors.collect(connector.status, composer);
            MacInfo macInfo = ((ConnectionStatus) statusState.getValue()).mac;
            MutableState pendingFlow = StateCollectors.collect(connector.pendingRequest, composer);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = EffectRunner.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            Object latchValue = composer.rememberedValue();
            if (latchValue == empty) {
                latchValue = new Latch();
                composer.updateRememberedValue(latchValue);
            }
            Latch latch = (Latch) latchValue;
            boolean attachChanged = composer.changedInstance(controller) | composer.changedInstance(view);
            Object attachEffect = composer.rememberedValue();
            if (attachChanged || attachEffect == empty) {
                attachEffect = new CallbackLambda(controller, view, (byte) 5);
                composer.updateRememberedValue(attachEffect);
            }
            EffectRunner.disposable(controller, (Function1) attachEffect, composer);
            Integer sideKey = longestSide;
            boolean sideChanged = composer.changed(longestSide) | composer.changedInstance(controller);
            Object sideEffect = composer.rememberedValue();
            if (sideChanged || sideEffect == empty) {
                // The size effect is keyed on longestSide. Rotating the device without changing
                // the longest side does not relaunch it.
                sideEffect = new SizeEffect(longestSide, controller, null);
                composer.updateRememberedValue(sideEffect);
            }
            EffectRunner.launched((Function2) sideEffect, composer, sideKey);
            Float zoomKey = viewState(viewStateFlow).zoomLevel;
            PanOffset panKey = viewState(viewStateFlow).panOffset;
            boolean zoomChanged = composer.changedInstance(controller) | composer.changed(viewStateFlow);
            Object zoomEffect = composer.rememberedValue();
            if (zoomChanged || zoomEffect == empty) {
                zoomEffect = new StateSyncEffect(controller, viewStateFlow, null, (byte) 1);
                composer.updateRememberedValue(zoomEffect);
            }
            // Zoom and pan are the keys, while the lambda is rebuilt on a controller or view-state
            // change.
            EffectRunner.launched2(zoomKey, panKey, (Function2) zoomEffect, composer);
            IntPair sizeKey = new IntPair(containerSize);
            PointerMode pointerModeKey = viewState(viewStateFlow).pointerMode;
            boolean viewportChanged = composer.changedInstance(connector) | composer.changedInstance(controller) | composer.changed(containerSize) | composer.changed(viewStateFlow) | composer.changedInstance(session);
            Object viewportEffect = composer.rememberedValue();
            if (viewportChanged || viewportEffect == empty) {
                viewportEffect = new ViewportEffect(connector, controller, containerSize, session, viewStateFlow, null);
                composer.updateRememberedValue(viewportEffect);
            }
            // The viewport effect relaunches on a new container size or pointer mode.
            EffectRunner.launched2(sizeKey, pointerModeKey, (Function2) viewportEffect, composer);
            // The key is only whether a request is pending. The effect relaunches when a request
            // appears or clears, not when one pending request replaces another.
            Boolean noPendingKey = (PendingRequest) pendingFlow.getValue() == null;
            boolean pendingChanged = composer.changed(pendingFlow) | composer.changedInstance(controller);
            Object pendingEffect = composer.rememberedValue();
            if (pendingChanged || pendingEffect == empty) {
                pendingEffect = new StateSyncEffect(controller, pendingFlow, null, (byte) 2);
                composer.updateRememberedValue(pendingEffect);
            }
            EffectRunner.launched((Function2) pendingEffect, composer, noPendingKey);
            DisplayInfo activeDisplay = macInfo != null ? macInfo.activeDisplay() : null;
            boolean displayChanged = composer.changedInstance(controller) | composer.changedInstance(macInfo);
            Object displayEffect = composer.rememberedValue();
            if (displayChanged || displayEffect == empty) {
                displayEffect = new TaggedEffect(controller, macInfo, null, (byte) 10);
                composer.updateRememberedValue(displayEffect);
            }
            // With no Mac info the key is null. The effect still runs, and it relaunches when a
            // display becomes active.
            EffectRunner.launched((Function2) displayEffect, composer, activeDisplay);
            boolean bindingChanged = composer.changedInstance(connector) | composer.changedInstance(controller) | composer.changed(screenDensity);
            Object bindingEffect = composer.rememberedValue();
            if (bindingChanged || bindingEffect == empty) {
                bindingEffect = new BindingEffect(connector, controller, screenDensity, null, (byte) 23);
                composer.updateRememberedValue(bindingEffect);
            }
            // The binding effect is keyed on the controller instance, which is remembered once.
            EffectRunner.launched((Function2) bindingEffect, composer, controller);
            boolean feedbackChanged = composer.changed(viewStateFlow) | composer.changedInstance(view);
            Object feedbackValue = composer.rememberedValue();
            if (feedbackChanged || feedbackValue == empty) {
                feedbackValue = new CallbackLambda(view, viewStateFlow, (byte) 6);
                composer.updateRememberedValue(feedbackValue);
            }
            Function1 feedbackCallback = (Function1) feedbackValue;
            // Both callbacks are assigned directly on every run of this body, not inside an
            // effect. The controller always holds the most recently remembered lambdas.
            controller.feedbackCallback = feedbackCallback;
            boolean scopeChanged = composer.changedInstance(scope);
            Object messageValue = composer.rememberedValue();
            if (scopeChanged || messageValue == empty) {
                messageValue = new CallbackLambda(scope, latch, (byte) 7);
                composer.updateRememberedValue(messageValue);
            }
            Function1 messageCallback = (Function1) messageValue;
            controller.messageCallback = messageCallback;
            boolean screenActive;
            if (macInfo != null) {
                // A null or FALSE screenActive, or no macInfo at all, counts as inactive.
                screenActive = CommonUtils.areEqual(macInfo.screenActive, Boolean.TRUE);
            } else {
                screenActive = false;
            }
            boolean streaming = controller.isStreaming(viewState(viewStateFlow));
            Boolean syncKey = viewState(viewStateFlow).syncEnabled;
            boolean syncChanged = composer.changedInstance(controller) | composer.changed(viewStateFlow);
            Object syncEffect = composer.rememberedValue();
            if (syncChanged || syncEffect == empty) {
                syncEffect = new StateSyncEffect(controller, viewStateFlow, null, (byte) 0);
                composer.updateRememberedValue(syncEffect);
            }
            EffectRunner.launched((Function2) syncEffect, composer, syncKey);
            // The effect is keyed on the combined flag, but its lambda is rebuilt when either
            // input or the view changes.
            Boolean keepOnKey = screenActive && streaming;
            boolean keepOnChanged = composer.changedInstance(view) | composer.changed(screenActive) | composer.changed(streaming);
            Object keepOnEffect = composer.rememberedValue();
            if (keepOnChanged || keepOnEffect == empty) {
                keepOnEffect = new ViewFlagsEffect(view, screenActive, streaming, (byte) 0);
                composer.updateRememberedValue(keepOnEffect);
            }
            EffectRunner.disposable(keepOnKey, (Function1) keepOnEffect, composer);
            Lifecycle.Event stopEvent = Lifecycle.Event.ON_STOP;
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
            // 2 is Configuration.ORIENTATION_LANDSCAPE. Every other orientation, including
            // undefined, is treated as portrait.
            if (((Configuration) composer.consume(LocalView.CONFIGURATION)).orientation == 2) {
                landscape = true;
            } else {
                landscape = false;
            }
            // Passing 0 as changed makes setLandscapeLock compare the landscape flag itself.
            setLandscapeLock(landscape, composer, 0);
            Unit unit = Unit.INSTANCE;
            boolean contextChanged = composer.changedInstance(connector) | composer.changedInstance(scope) | composer.changedInstance(context);
            Object contextEffect = composer.rememberedValue();
            if (contextChanged || contextEffect == empty) {
                contextEffect = new ContextEffect(connector, context, scope, latch, null, (byte) 10);
                composer.updateRememberedValue(contextEffect);
            }
            // The key is the constant unit value, so the key never triggers a relaunch.
            EffectRunner.launched((Function2) contextEffect, composer, unit);
            Object keyboardValue = composer.rememberedValue();
            if (keyboardValue == empty) {
                keyboardValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(keyboardValue);
            }
            MutableState keyboardFlow = (MutableState) keyboardValue;
            Object hostedValue = composer.rememberedValue();
            if (hostedValue == empty) {
                // The hosted view is bound to the frame source of the controller remembered above.
                // Both are created once, so they stay paired.
                hostedValue = new HostedView(context, controller.frameSource);
                composer.updateRememberedValue(hostedValue);
            }
            HostedView hostedView = (HostedView) hostedValue;
            Boolean keyboardKey = booleanValue(keyboardFlow);
            boolean hostedChanged = composer.changedInstance(hostedView);
            Object keyboardEffect = composer.rememberedValue();
            if (hostedChanged || keyboardEffect == empty) {
                keyboardEffect = new TaggedEffect(hostedView, keyboardFlow, null, (byte) 9);
                composer.updateRememberedValue(keyboardEffect);
            }
            EffectRunner.launched((Function2) keyboardEffect, composer, keyboardKey);
            Object panelValue = composer.rememberedValue();
            if (panelValue == empty) {
                panelValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(panelValue);
            }
            MutableState panelFlow = (MutableState) panelValue;
            Object exitDialogValue = composer.rememberedValue();
            if (exitDialogValue == empty) {
                exitDialogValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(exitDialogValue);
            }
            MutableState exitDialogFlow = (MutableState) exitDialogValue;
            Object backValue = composer.rememberedValue();
            if (backValue == empty) {
                backValue = new ConfirmHandler(keyboardFlow, exitDialogFlow, (byte) 2);
                composer.updateRememberedValue(backValue);
            }
            // The back handler uses the keyboard and exit-dialog states.
            BackHandlers.backHandler(false, (ValueProvider) backValue, composer, 48, 1);
            // The Mac shown in titles: the connected one, the one being reconnected, or the last known one.
            PairingState currentState = pairingState(pairingFlow);
            ConnectedState connectedState;
            if (currentState instanceof ConnectedState) {
                connectedState = (ConnectedState) currentState;
            } else {
                connectedState = null;
            }
            MacDevice device;
            if (connectedState != null) {
                device = connectedState.device;
            } else {
                PairingState stateNow = pairingState(pairingFlow);
                ReconnectingState reconnectingState;
                if (stateNow instanceof ReconnectingState) {
                    reconnectingState = (ReconnectingState) stateNow;
                } else {
                    reconnectingState = null;
                }
                if (reconnectingState != null) {
                    device = reconnectingState.device;
                } else {
                    Object lastState = connector.connection.current.getValue();
                    ConnectedState lastConnected;
                    if (lastState instanceof ConnectedState) {
                        lastConnected = (ConnectedState) lastState;
                    } else {
                        lastConnected = null;
                    }
                    device = lastConnected != null ? lastConnected.device : connector.lastDevice;
                }
            }
            IdentityModifier identity = IdentityModifier.INSTANCE;
            BrushSpec rootModifier = Backgrounds.background(Sizing.fillMaxSize(identity), Colors.BLACK, Shapes.RECTANGLE);
            BoxAlignment topStart = UiDefaults.TOP_START;
            BoxLayout rootLayout = BoxLayouts.box(topStart, false);
            int rootHash = Long.hashCode(composer.currentCompositionId);
            ComposeScope rootLocals = composer.currentScope();
            BrushSpec rootMaterialized = ComposeUi.materialize(composer, rootModifier);
            NodeFactory layoutFactory = NodeKinds.LAYOUT;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(layoutFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasure = UiDefaults.SET_MEASURE;
            NodeUpdaters.update(setMeasure, composer, rootLayout);
            NodeUpdater setLocals = UiDefaults.SET_DENSITY;
            NodeUpdaters.update(setLocals, composer, rootLocals);
            Integer rootHashValue = rootHash;
            NodeUpdater setId = UiDefaults.SET_ID;
            NodeUpdaters.update(setId, composer, rootHashValue);
            NodeUpdaters.finish(composer);
            NodeUpdater setModifier = UiDefaults.SET_MODIFIER;
            NodeUpdaters.update(setModifier, composer, rootMaterialized);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            BrushSpec columnBase = Sizing.fillMaxSize(identity);
            BrushSpec keyboardPadding;
            if (booleanValue(keyboardFlow)) {
                // With the keyboard open, the column is padded for the system bars.
                keyboardPadding = InsetModifiers.padSystemBars(identity);
            } else {
                keyboardPadding = identity;
            }
            BrushSpec columnModifier = columnBase.then(keyboardPadding);
            VerticalArrangement topArrangement = Arrangements.TOP;
            HorizontalAlignment start = UiDefaults.START;
            ColumnLayout columnLayout = ColumnLayouts.column(topArrangement, start, composer, 0);
            int columnHash = Long.hashCode(composer.currentCompositionId);
            ComposeScope columnLocals = composer.currentScope();
            BrushSpec columnMaterialized = ComposeUi.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(layoutFactory);
            } else {
                composer.useNode();
            }
            NodeUpdaters.update(setMeasure, composer, columnLayout);
            NodeUpdaters.update(setLocals, composer, columnLocals);
            Integers.update(columnHash, composer, setId, composer);
            NodeUpdaters.update(setModifier, composer, columnMaterialized);
            // The surface takes the remaining weight of the column.
            BrushSpec surfaceModifier = new WeightModifier(1.0F, true).then(Sizing.fill);
            BoxLayout surfaceLayout = BoxLayouts.box(topStart, false);
            int surfaceHash = Long.hashCode(composer.currentCompositionId);
            ComposeScope surfaceLocals = composer.currentScope();
            BrushSpec surfaceMaterialized = ComposeUi.materialize(composer, surfaceModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(layoutFactory);
            } else {
                composer.useNode();
            }
            NodeUpdaters.update(setMeasure, composer, surfaceLayout);
            NodeUpdaters.update(setLocals, composer, surfaceLocals);
            Integers.update(surfaceHash, composer, setId, composer);
            NodeUpdaters.update(setModifier, composer, surfaceMaterialized);
            RemoteSurface.surface(controller, pairingState(pairingFlow) instanceof ReconnectingState, Sizing.fillMaxSize(identity), composer, 392);
            BoxAlignment topCenter = UiDefaults.TOP_CENTER;
            BrushSpec bannerAligned = boxScope.align(identity, topCenter);
            InsetValues bannerInsets = InsetSources.safeDrawing(composer);
            int bannerSides = 0x10 | 0xf;
            // The banner is limited to a width between 0 and 560 and padded by 12 inside the
            // safe-drawing insets.
            BrushSpec bannerModifier = Sizing.widthIn(ModifierUtil.padding(InsetPadding.windowInsetsPadding(bannerAligned, new InsetSides(bannerInsets, bannerSides)), 12.0F), 0.0F, 560.0F, 1);
            ColumnLayout bannerLayout = ColumnLayouts.column(new SpacedArrangement(8.0F, true, new InlineOps((byte) 0)), start, composer, 6);
            int bannerHash = Long.hashCode(composer.currentCompositionId);
            ComposeScope bannerLocals = composer.currentScope();
            BrushSpec bannerMaterialized = ComposeUi.materialize(composer, bannerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(layoutFactory);
            } else {
                composer.useNode();
            }
            NodeUpdaters.update(setMeasure, composer, bannerLayout);
            NodeUpdaters.update(setLocals, composer, bannerLocals);
            Integers.update(bannerHash, composer, setId, composer);
            NodeUpdaters.update(setModifier, composer, bannerMaterialized);
            boolean reconnecting = pairingState(pairingFlow) instanceof ReconnectingState;
            EnterTransition fadeIn = Transitions.fadeIn(null, 3);
            Map emptyMap = MapsKt.emptyMap();
            // 4294967297L packs 1 into each 32-bit half, giving a threshold of (1, 1).
            SpringSpec spring = AnimationSpecs.spring(0.0F, 400.0F, new IntPair(4294967297L), 1);
            VerticalAlignment bottom = UiDefaults.BOTTOM;
            // bottom.equals(bottom) is always true, so expandFrom is always BOTTOM_CENTER.
            BoxAlignment expandFrom = bottom.equals(UiDefaults.TOP) ? UiDefaults.TOP_CENTER : bottom.equals(bottom) ? UiDefaults.BOTTOM_CENTER : UiDefaults.CENTER;
            ExpandLambda expandSize = new ExpandLambda(1, (byte) 14);
            AnimatedVisibilityHost.animatedVisibility(reconnecting, null, fadeIn.plus(new EnterTransition(new TransitionData(null, null, new ChangeSize(expandFrom, expandSize, spring, true), null, null, 123))),
                    Transitions.fadeOut(null, 3).plus(Transitions.shrink()), null, ComposeLambdas.rememberLambda(-1959510669, new ReconnectContent(device, model, pairingFlow), composer), composer, 1600518);
            // Permission and trial notices appear only while a connection is up and its Mac info
            // is known. Each check has its own replace group, so any combination of the three can
            // be shown.
            if (macInfo != null && pairingState(pairingFlow) instanceof ConnectedState) {
                composer.startReplaceGroup(1223808349);
                if (!macInfo.accessibilityGranted) {
                    composer.startReplaceGroup(455120726);
                    PermissionNotice(AccessibilityIcons.touchIcon(), "Your touches can\u2019t reach the Mac yet",
                            "On the Mac, allow MacRemoteBuddy in System Settings \u203a Privacy & Security \u203a Accessibility.",
                            composer, 432);
                } else {
                    composer.startReplaceGroup(1224004951);
                }
                composer.endReplaceGroup();
                if (!macInfo.screenRecordingGranted) {
                    composer.startReplaceGroup(455127770);
                    PermissionNotice(ScreenIcons.screenIcon(), "Screen Recording is off",
                            "Allow MacRemoteBuddy in System Settings \u203a Privacy & Security \u203a Screen Recording to see the screen.",
                            composer, 432);
                } else {
                    composer.startReplaceGroup(1224227159);
                }
                composer.endReplaceGroup();
                TrialInfo trial = macInfo.trial;
                // A trial notice needs a non-null trial whose status is exactly "expired". Any
                // other status shows nothing.
                if (trial != null && trial.status.equals("expired")) {
                    composer.startReplaceGroup(455135473);
                    PermissionNotice(LicenseIcons.licenseIcon(), "The trial on this Mac has ended",
                            "Buy a license in MacRemoteBuddy on the Mac to keep going.", composer, 432);
                } else {
                    composer.startReplaceGroup(1224426551);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1224448375);
                composer.endReplaceGroup();
            }
            // This closes the banner column. The two following endNode calls close the weighted
            // surface box and then the outer column.
            composer.endNode();
            if (viewState(viewStateFlow).showStats) {
                composer.startReplaceGroup(1295831041);
                BrushSpec statsAligned = boxScope.align(identity, landscape ? topStart : UiDefaults.TOP_END);
                InsetValues statsInsets = InsetSources.safeDrawing(composer);
                // In landscape, stats sit at top-start with side mask 9. In portrait they sit at
                // top-end with side mask 6.
                int statsSides = landscape ? 9 : 6;
                StatsRow(controller, ModifierUtil.padding(InsetPadding.windowInsetsPadding(statsAligned, new InsetSides(statsInsets, 0x10 | statsSides)), 12.0F), composer, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1296261569);
                composer.endReplaceGroup();
            }
            FrameSource frames = controller.frames();
            boolean keyboardOpen = booleanValue(keyboardFlow);
            // The display button is shown for more than one display, a TRUE multiDisplay flag, or
            // a pending request. For example, one display, a null multiDisplay and no request hide
            // it.
            boolean showDisplayButton = (macInfo != null ? macInfo.displays.size() : 0) > 1 || (macInfo != null ? CommonUtils.areEqual(macInfo.multiDisplay, Boolean.TRUE) : false)
                    || (PendingRequest) pendingFlow.getValue() != null;
            boolean hasPending = (PendingRequest) pendingFlow.getValue() != null;
            // Controls are pinned by the setting, and also whenever landscape has the keyboard
            // open.
            boolean controlsPinned = viewState(viewStateFlow).controlsPinned || landscape && booleanValue(keyboardFlow);
            ViewState state = viewState(viewStateFlow);
            float controlSize = landscape ? state.landscapeControlSize : state.portraitControlSize;
            float controlOpacity;
            if (landscape) {
                controlOpacity = viewState(viewStateFlow).landscapeControlOpacity;
            } else if (booleanValue(keyboardFlow)) {
                controlOpacity = viewState(viewStateFlow).portraitControlOpacity;
                // Portrait with the keyboard open caps opacity at 0.88. For example, 0.95 becomes
                // 0.88 and 0.5 stays 0.5. A NaN setting also fails the test and becomes 0.88.
                if (!(0.88F > controlOpacity)) {
                    controlOpacity = 0.88F;
                }
            } else {
                controlOpacity = viewState(viewStateFlow).portraitControlOpacity;
            }
            boolean toggleChanged = composer.changedInstance(controller);
            Object toggleValue = composer.rememberedValue();
            if (toggleChanged || toggleValue == empty) {
                toggleValue = new ControlsToggle(controller, keyboardFlow, exitDialogFlow, panelFlow, (byte) 7);
                composer.updateRememberedValue(toggleValue);
            }
            Function1 controlsToggle = (Function1) toggleValue;
            boolean orientationChanged = composer.changed(landscape) | composer.changedInstance(session);
            Object orientationValue = composer.rememberedValue();
            if (orientationChanged || orientationValue == empty) {
                orientationValue = new OrientationToggle(landscape, session, keyboardFlow, (byte) 4);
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
            BrushSpec controlsBase = Sizing.fillMaxSize(identity);
            InsetValues controlsInsets = InsetSources.safeDrawing(composer);
            // With the keyboard closed the mask is 0x3f. With it open the banner's 0x1f is reused.
            int controlsSides = !booleanValue(keyboardFlow) ? 0xf | 0x30 : bannerSides;
            ControlsOverlay.overlay(frames, keyboardOpen, showDisplayButton, hasPending, screenActive, streaming, controlsPinned, controlSize, controlOpacity, landscape, controlsToggle, orientationToggle, settingsChange,
                    InsetPadding.windowInsetsPadding(controlsBase, new InsetSides(controlsInsets, controlsSides)), composer, 0);
            SnackbarHosts.host(latch, ModifierUtil.paddingOf(InsetModifiers.padNavigationBars(boxScope.align(identity, topCenter)), 0.0F, 8.0F, 0.0F, 0.0F, 13), SharedContent.SNACKBAR, composer, 390);
            composer.endNode();
            // The keyboard panel is composed only while the keyboard state is true. Its close
            // action sets that state back.
            if (booleanValue(keyboardFlow)) {
                composer.startReplaceGroup(1363796161);
                boolean keyboardOption = viewState(viewStateFlow).keyboardOption;
                Object closeKeyboard = composer.rememberedValue();
                if (closeKeyboard == empty) {
                    closeKeyboard = new StateSetter(keyboardFlow, (byte) 24);
                    composer.updateRememberedValue(closeKeyboard);
                }
                KeyboardPanel.panel(controller, keyboardOption, (ValueProvider) closeKeyboard, null, landscape, composer, 392);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1363913403);
                composer.endReplaceGroup();
            }
            composer.endNode();
            boolean hostedViewChanged = composer.changedInstance(hostedView);
            Object viewFactory = composer.rememberedValue();
            if (hostedViewChanged || viewFactory == empty) {
                viewFactory = new ViewFactory(hostedView, (byte) 5);
                composer.updateRememberedValue(viewFactory);
            }
            // The hosted view is one unit square and fully transparent. It stays attached to the
            // hierarchy without being visible.
            CommonUtils.androidView((Function1) viewFactory, AlphaModifiers.alpha(Sizing.size(identity, 1.0F), 0.0F), null, composer, 48);
            composer.endNode();
            OverlayPanel panel = (OverlayPanel) panelFlow.getValue();
            // A null panel maps to -1 and falls to the empty default group. Other panels go
            // through PanelSwitchMap, so case numbers are mapped values, not ordinals.
            switch (panel == null ? -1 : PanelSwitchMap.PANELS[panel.ordinal()]) {
                case 5:
                    {
                        composer.startReplaceGroup(-488705945);
                        QualityLevel quality = viewState(viewStateFlow).quality;
                        int frameRate = viewState(viewStateFlow).frameRate;
                        boolean showStats = viewState(viewStateFlow).showStats;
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
                            closeValue = new StateSetter(panelFlow, (byte) 26);
                            composer.updateRememberedValue(closeValue);
                        }
                        PanelSheets.settingsPanel(quality, frameRate, showStats, onQuality, onFrameRate, onStats, (ValueProvider) closeValue, composer, 1572864);
                        composer.endReplaceGroup();
                        break;
                    }
                case 6:
                    {
                        composer.startReplaceGroup(-488686886);
                        List displays;
                        if (macInfo != null) {
                            displays = macInfo.displays;
                        } else {
                            displays = null;
                        }
                        // When the Mac info or its display list is missing, an empty list is used
                        // so the panel never receives null.
                        if (displays == null) {
                            displays = EmptyList.INSTANCE;
                        }
                        Long selectedDisplay = macInfo != null ? macInfo.selectedDisplayId : null;
                        boolean multiDisplay = macInfo != null ? CommonUtils.areEqual(macInfo.multiDisplay, Boolean.TRUE) : false;
                        boolean pending;
                        if ((PendingRequest) pendingFlow.getValue() != null) {
                            pending = true;
                        } else {
                            pending = false;
                        }
                        PointerMode pointerMode = viewState(viewStateFlow).pointerMode;
                        ScrollMode scrollMode = viewState(viewStateFlow).scrollMode;
                        boolean canResize;
                        if ((PendingRequest) pendingFlow.getValue() != null) {
                            DisplayInfo primaryDisplay;
                            if (macInfo != null) {
                                primaryDisplay = macInfo.primaryDisplay();
                            } else {
                                primaryDisplay = null;
                            }
                            // Resizing is refused only while a request is pending and the primary
                            // display reports no native size. In every other case it is allowed.
                            if (primaryDisplay != null && primaryDisplay.nativeSize == null) {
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
                            selectValue = new PanelAction(controller, panelFlow, (byte) 1);
                            composer.updateRememberedValue(selectValue);
                        }
                        Function1 onSelect = (Function1) selectValue;
                        boolean displaySelectChanged = composer.changedInstance(controller) | composer.changed(containerSize) | composer.changed(viewStateFlow);
                        Object displaySelectValue = composer.rememberedValue();
                        if (displaySelectChanged || displaySelectValue == empty) {
                            displaySelectValue = new DisplaySelect(controller, containerSize, viewStateFlow, panelFlow);
                            composer.updateRememberedValue(displaySelectValue);
                        }
                        Function1 onDisplaySelect = (Function1) displaySelectValue;
                        boolean sessionChanged = composer.changedInstance(session);
                        Object sessionValue = composer.rememberedValue();
                        if (sessionChanged || sessionValue == empty) {
                            sessionValue = new SessionCallback(session, (byte) 1);
                            composer.updateRememberedValue(sessionValue);
                        }
                        Function1 onSession = (Function1) sessionValue;
                        boolean actionChanged = composer.changedInstance(session) | composer.changedInstance(controller);
                        Object actionValue = composer.rememberedValue();
                        if (actionChanged || actionValue == empty) {
                            actionValue = new SessionAction(session, controller, (byte) 0);
                            composer.updateRememberedValue(actionValue);
                        }
                        Function1 onAction = (Function1) actionValue;
                        Object closeValue = composer.rememberedValue();
                        if (closeValue == empty) {
                            closeValue = new StateSetter(panelFlow, (byte) 19);
                            composer.updateRememberedValue(closeValue);
                        }
                        PanelSheets.displayPanel(displays, selectedDisplay, multiDisplay, pending, pointerMode, scrollMode, canResize, onSelect, onDisplaySelect, onSession, onAction, (ValueProvider) closeValue, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    }
                case 7:
                    {
                        composer.startReplaceGroup(-488653335);
                        boolean inputChanged = composer.changedInstance(controller);
                        Object inputValue = composer.rememberedValue();
                        if (inputChanged || inputValue == empty) {
                            inputValue = new ViewerAction(controller, (byte) 6);
                            composer.updateRememberedValue(inputValue);
                        }
                        Function1 onInput = (Function1) inputValue;
                        boolean keyboardOption = viewState(viewStateFlow).keyboardOption;
                        Object closeValue = composer.rememberedValue();
                        if (closeValue == empty) {
                            closeValue = new StateSetter(panelFlow, (byte) 20);
                            composer.updateRememberedValue(closeValue);
                        }
                        PanelSheets.inputPanel(onInput, keyboardOption, (ValueProvider) closeValue, composer, 384);
                        composer.endReplaceGroup();
                        break;
                    }
                case 8:
                    {
                        composer.startReplaceGroup(-488648874);
                        List macs = ((ConnectionStatus) statusState.getValue()).macs;
                        boolean taskChanged = composer.changedInstance(controller);
                        Object taskValue = composer.rememberedValue();
                        if (taskChanged || taskValue == empty) {
                            taskValue = new ViewerTask(controller, (byte) 3);
                            composer.updateRememberedValue(taskValue);
                        }
                        ValueProvider onTask = (ValueProvider) taskValue;
                        boolean pickChanged = composer.changedInstance(controller);
                        Object pickValue = composer.rememberedValue();
                        if (pickChanged || pickValue == empty) {
                            pickValue = new PanelAction(controller, panelFlow, (byte) 0);
                            composer.updateRememberedValue(pickValue);
                        }
                        Function1 onPick = (Function1) pickValue;
                        boolean firstChanged = composer.changedInstance(controller);
                        Object firstValue = composer.rememberedValue();
                        if (firstChanged || firstValue == empty) {
                            firstValue = new ViewerAction(controller, (byte) 7);
                            composer.updateRememberedValue(firstValue);
                        }
                        Function1 firstAction = (Function1) firstValue;
                        boolean secondChanged = composer.changedInstance(controller);
                        Object secondValue = composer.rememberedValue();
                        if (secondChanged || secondValue == empty) {
                            secondValue = new ViewerAction(controller, (byte) 8);
                            composer.updateRememberedValue(secondValue);
                        }
                        Function1 secondAction = (Function1) secondValue;
                        Object closeValue = composer.rememberedValue();
                        if (closeValue == empty) {
                            closeValue = new StateSetter(panelFlow, (byte) 21);
                            composer.updateRememberedValue(closeValue);
                        }
                        PanelSheets.macListPanel(macs, onTask, onPick, firstAction, secondAction, (ValueProvider) closeValue, composer, 196608);
                        composer.endReplaceGroup();
                        break;
                    }
                case 9:
                    {
                        composer.startReplaceGroup(-488634777);
                        boolean clipboardChanged = composer.changedInstance(context) | composer.changedInstance(scope) | composer.changedInstance(controller);
                        Object clipboardValue = composer.rememberedValue();
                        if (clipboardChanged || clipboardValue == empty) {
                            clipboardValue = new ClipboardTask(context, controller, scope, latch, panelFlow, (byte) 2);
                            composer.updateRememberedValue(clipboardValue);
                        }
                        ValueProvider onClipboard = (ValueProvider) clipboardValue;
                        boolean confirmChanged = composer.changedInstance(controller);
                        Object confirmValue = composer.rememberedValue();
                        if (confirmChanged || confirmValue == empty) {
                            confirmValue = new ConfirmHandler(controller, panelFlow, (byte) 1);
                            composer.updateRememberedValue(confirmValue);
                        }
                        ValueProvider onConfirm = (ValueProvider) confirmValue;
                        Object closeValue = composer.rememberedValue();
                        if (closeValue == empty) {
                            closeValue = new StateSetter(panelFlow, (byte) 22);
                            composer.updateRememberedValue(closeValue);
                        }
                        PanelSheets.clipboardPanel(onClipboard, onConfirm, (ValueProvider) closeValue, composer, 384);
                        composer.endReplaceGroup();
                        break;
                    }
                default:
                    composer.startReplaceGroup(-488617241);
                    composer.endReplaceGroup();
                    break;
            }
            // The exit dialog is shown while its state is true. Dismissing it sets the state back
            // through the remembered setter.
            if ((Boolean) exitDialogFlow.getValue()) {
                composer.startReplaceGroup(2032882523);
                long dialogColor = ((ColorScheme) composer.consume(ThemeDefaults.TEXT_STYLE)).surface;
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateSetter(exitDialogFlow, (byte) 23);
                    composer.updateRememberedValue(dismissValue);
                }
                AlertHost.show((ValueProvider) dismissValue, ComposeLambdas.rememberLambda(-1014444336, new TaggedLambda(model, exitDialogFlow, (byte) 22), composer), null,
                        ComposeLambdas.rememberLambda(-526397230, new DismissContent(exitDialogFlow, (byte) 4), composer), ComposeLambdas.rememberLambda(-38350124, new TitleContent(device, (byte) 26), composer), SharedContent.DIALOG_TEXT,
                        null, dialogColor, 0L, 0L, 0L, null, composer, 1772598);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2033415103);
                composer.endReplaceGroup();
            }
            PairingState endState = pairingState(pairingFlow);
            if (endState instanceof DisconnectedState) {
                composer.startReplaceGroup(-488593102);
                DisconnectedState disconnected = (DisconnectedState) endState;
                DisconnectReason reason = disconnected.reason;
                // disconnected.device is dereferenced, so a DisconnectedState must carry a device.
                // Its name may be null, and sessionEndTitle handles that.
                String title = sessionEndTitle(reason, disconnected.device.name);
                String message = disconnectMessage(reason);
                // The OK action is rebuilt when the model slot carries the "changed" code 4 or the
                // model instance differs. changedInstance is skipped when the code is already 4.
                int modelChanged = (dirty & 0xe) != 4 && !composer.changedInstance(model) ? 0 : 1;
                Object okValue = composer.rememberedValue();
                if (modelChanged != 0 || okValue == empty) {
                    okValue = new ScreenAction(model, (byte) 10);
                    composer.updateRememberedValue(okValue);
                }
                // 48 marks dismissText and onDismiss as omitted, so this dialog has only an OK
                // button.
                showAlertDialog(title, message, "OK", (ValueProvider) okValue, null, null, composer, 384, 48);
                composer.endReplaceGroup();
            } else if (endState instanceof FailedState) {
                composer.startReplaceGroup(2033654888);
                FailedState failed = (FailedState) endState;
                ConnectionError error = failed.error;
                MacDevice failedDevice = failed.device;
                String macName;
                if (failedDevice != null) {
                    macName = failedDevice.name;
                } else {
                    macName = "your Mac";
                }
                // An unknown-device error offers "Pair again" and "Not now". Every other error
                // kind gets a single OK dialog.
                if (error.kind == ErrorKind.UNKNOWN_DEVICE) {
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
                    showAlertDialog(title, "It may have been removed on the Mac. Pair again to keep using it.", "Pair again", pairAgain,
                            "Not now", (ValueProvider) notNowValue, composer, 25008, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2034152376);
                    // A LICENSE error reuses the trial-ended title. Any other kind names the Mac,
                    // or "your Mac" when the failure carries no device.
                    String title = error.kind == ErrorKind.LICENSE ? "The trial on this Mac has ended"
                            : "Couldn\u2019t reconnect to ".concat(macName);
                    String message = error.message;
                    // error.message may be null, in which case a generic lost-connection text is
                    // shown. The error itself is dereferenced and must not be null.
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
            } else if (CommonUtils.areEqual(endState, IdleState.INSTANCE)) {
                composer.startReplaceGroup(-488558963);
                int modelChanged = (dirty & 0xe) != 4 && !composer.changedInstance(model) ? 0 : 1;
                Object idleEffect = composer.rememberedValue();
                if (modelChanged != 0 || idleEffect == empty) {
                    idleEffect = new ScreenEffect(model, null, (byte) 6);
                    composer.updateRememberedValue(idleEffect);
                }
                EffectRunner.launched((Function2) idleEffect, composer, unit);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-488557113);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenRestart(model, changed, (byte) 3);
        }
    }

    public static final ViewState viewState(MutableState flow) {
        return (ViewState) flow.getValue();
    }

    public static final PairingState pairingState(MutableState flow) {
        return (PairingState) flow.getValue();
    }

    public static final boolean booleanValue(MutableState flow) {
        // The value is unboxed, so the state must hold a non-null Boolean. The states passed here
        // start as FALSE.
        return (Boolean) flow.getValue();
    }

    public static final void launchCopyAction(CoroutineScope scope, Latch latch, String text) {
        // The copy runs on the given scope and reports through the latch.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CopyAction(latch, text, null, (byte) 3));
    }

    public static final void StatsRow(ViewerController controller, BrushSpec modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1605856673);
        int dirty = changed | (composer.changedInstance(controller) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bits of the controller and modifier slots. The result is 18
        // (2+16) only when both report "unchanged".
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            PairingConnector connector = controller.connector;
            Object statsValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (statsValue == empty) {
                // Placeholder dashes are shown until the stats effect publishes real values.
                statsValue = SnapshotStateKt.mutableStateOf(CollectionsKt.listOf(new String[]{"\u2014 fps", "\u2014 ms", "\u2014 Mbps"}), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(statsValue);
            }
            MutableState statsFlow = (MutableState) statsValue;
            // The effect lambda is rebuilt when the controller changed or its connector instance
            // differs.
            boolean inputsChanged = ((dirty & 0xe) == 4 || composer.changedInstance(controller)) | composer.changedInstance(connector);
            Object statsEffect = composer.rememberedValue();
            if (inputsChanged || statsEffect == empty) {
                statsEffect = new StatsLambda(controller, connector, statsFlow, null);
                composer.updateRememberedValue(statsEffect);
            }
            EffectRunner.launched((Function2) statsEffect, composer, controller);
            BrushSpec background = ModifierUtil.paddingSymmetric(Backgrounds.background(modifier, Colors.withAlpha(0.6F, Colors.BLACK), ShapeSpecs.smallRounded), 10.0F, 8.0F);
            ColumnLayout columnLayout = ColumnLayouts.column(Arrangements.TOP, UiDefaults.START, composer, 0);
            int columnHash = Long.hashCode(composer.currentCompositionId);
            ComposeScope columnLocals = composer.currentScope();
            BrushSpec materialized = ComposeUi.materialize(composer, background);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeKinds.LAYOUT);
            } else {
                composer.useNode();
            }
            NodeUpdaters.update(UiDefaults.SET_MEASURE, composer, columnLayout);
            NodeUpdaters.update(UiDefaults.SET_DENSITY, composer, columnLocals);
            Integer columnHashValue = columnHash;
            NodeUpdaters.update(UiDefaults.SET_ID, composer, columnHashValue);
            NodeUpdaters.finish(composer);
            NodeUpdaters.update(UiDefaults.SET_MODIFIER, composer, materialized);
            composer.startReplaceGroup(-1415955469);
            // One label is emitted per entry, inside a single replace group, so a list of changing
            // length only reshapes that group.
            Iterator iterator = ((List) statsFlow.getValue()).iterator();
            while (iterator.hasNext()) {
                TextLabels.label((String) iterator.next(), null, Colors.WHITE, TextSizes.size(11), null, FontWeights.MEDIUM, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 24960, 0, 261994);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TaggedLambda((byte) 23, changed, controller, modifier);
        }
    }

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

    public static final String sessionEndTitle(DisconnectReason reason, String macName) {
        int ordinal = reason.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                // A null name falls back to "The Mac", so the title always has a subject.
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
    public static final NodeHolder findNodeOfKind(ModifierHolder holder, int kind) {
        // The search begins at the child, so the holder's own node is never returned. The holder
        // must be a NodeHolder.
        NodeHolder node = ((NodeHolder) holder).node.child;
        // The aggregate kind set covers this node and everything below it. When it lacks the kind,
        // the walk is skipped entirely.
        if (node != null && (node.aggregateKindSet & kind) != 0) {
            for (; node != null; node = node.child) {
                int kindSet = node.kindSet;
                // The stop bit (2) is tested before the requested kind. A node matching both
                // therefore returns null.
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
