/*
 * Builds the Compose screens for pairing with a desktop host: an empty-state card with setup
 * steps, a device picker that merges paired and discovered hosts, the row those hosts are drawn
 * with, a connect-by-address sheet with its input parser, and a camera scan screen that falls back
 * to a permission prompt. Each composable keeps its state in composer slots that are read back in
 * call order, so the sequence of rememberedValue calls and start/end groups inside each function
 * must stay fixed from one pass to the next. The picker and the scan screen both open
 * connectByAddressDialog. submitAddress turns typed text into a HostPort or a pair link for the
 * callbacks the sheet is given. Each composable ends by storing a restart block that re-invokes it
 * with the same arguments.
 */
package unnamed;

import app.tactile.android.TactileApp;
import kotlin.text.StringsKt;
import kotlin.text.CharsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.MonotonicFrameClock;
import kotlin.coroutines.CoroutineContext;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.view.View;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import kotlin.jvm.functions.Function0;
import java.util.UUID;

/**
 * Holds only static composables and helpers and declares no fields. Shared state lives in composer
 * slots, in snapshot holders passed around as MutableState, and in the arrow icon cached in
 * ArrowIcons.
 */
public abstract class PairingScreens {
    /**
     * Empty-state card: an illustration box, a headline, a body line and three numbered setup
     * steps. With no parameters, the skip decision rests on changed alone: shouldExecute gets bit
     * 0 and whether any bit is set at all.
     */
    public static final void noMacsContent(int changed, Composer composer) {
        NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
        NodeSetter setCompositeKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocalMap = ComposeNodes.SET_LOCAL_MAP;
        NodeSetter setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY;
        Alignment centerAlignment = Alignment.CENTER;
        // The restart group opened here is closed by endRestartGroup at the bottom. Every
        // start/end pair between them must balance on both the execute path and the skip path, or
        // the slot reads that follow this call shift.
        composer.startRestartGroup(-2043356928);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            ColorScheme colors = (ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME);
            Modifier fillWidth = SizeModifiers.FILL_WIDTH;
            long surface = colors.surface;
            Shape cardShape = RoundedShape.LARGE;
            Modifier cardModifier = PaddingModifiers.padding(
                    BorderModifiers.border(BackgroundModifiers.background(fillWidth, surface, cardShape), 1.0F, colors.border, cardShape),
                    20.0F);
            // Remembered with no inputs, so the EmptySemantics kind 0 block is built on the first
            // pass only and reused on later passes.
            Object semanticsSlot = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.EMPTY;
            if (semanticsSlot == empty) {
                semanticsSlot = new EmptySemantics((byte) 0);
                composer.updateRememberedValue(semanticsSlot);
            }
            Modifier columnModifier = SemanticsModifiers.semantics(cardModifier, true, (Function1) semanticsSlot);
            Alignment centerHorizontally = Alignment.CENTER_HORIZONTALLY;
            MeasurePolicy cardPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, centerHorizontally, composer, 48);
            int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap cardLocals = composer.currentCompositionLocalMap();
            Modifier cardMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            // Layout node emission: startReusableNode, then createNode on first insertion or
            // useNode to reuse the existing node, then measure policy, locals, key hash and
            // modifier. The end(true) after the card's children closes it. The same pattern
            // repeats for every nested box, row and column in this file.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory layoutNode = ComposeNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, cardPolicy);
            NodeUpdater.set(setLocalMap, composer, cardLocals);
            NodeUpdater.setCompositeKeyHash(cardKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, cardMaterialized);
            IdentityModifier emptyModifier = IdentityModifier.INSTANCE;
            // A 120 by 88 dp box that centers its content. It stacks a full-size canvas under a
            // laptop icon anchored to the bottom-end corner.
            Modifier artModifier = SizeModifiers.size(emptyModifier, 120.0F, 88.0F);
            MeasurePolicy artPolicy = BoxLayout.measurePolicy(centerAlignment, false);
            int artKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap artLocals = composer.currentCompositionLocalMap();
            Modifier artMaterialized = ModifierMaterializer.materialize(composer, artModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, artPolicy);
            NodeUpdater.set(setLocalMap, composer, artLocals);
            NodeUpdater.setCompositeKeyHash(artKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, artMaterialized);
            Modifier fillSize = SizeModifiers.FILL_SIZE;
            // The draw block captures colors, so it is rebuilt when composer.changed reports a new
            // scheme. Otherwise the block in the slot is reused, and the canvas keeps drawing with
            // the colors it captured.
            boolean colorsChanged = composer.changed(colors);
            Object drawSlot = composer.rememberedValue();
            if (colorsChanged || drawSlot == empty) {
                drawSlot = new DrawAction(colors, (byte) 1);
                composer.updateRememberedValue(drawSlot);
            }
            CanvasView.canvas(6, (Function1) drawSlot, composer, fillSize);
            GradientFill accentTint = colors.primaryBrush();
            Alignment badgeAlignment = Alignment.BOTTOM_END;
            Modifier laptopModifier = AlignModifier.align(emptyModifier, badgeAlignment);
            SharedWidgets.DeviceIcon(DeviceKind.LAPTOP, laptopModifier, 56.0F, 0L, accentTint, composer, 390, 8);
            // Closes the illustration box. The spacers and texts that follow are children of the
            // card column.
            composer.end(true);
            SpacerView.spacer(composer, SizeModifiers.height(emptyModifier, 12.0F));
            CompositionLocal typographyKey = TypographyLocals.TYPOGRAPHY;
            TextStyle headlineStyle = ((TypographySet) composer.consume(typographyKey)).headline;
            TextLabel.text("No Macs yet", null, colors.content, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headlineStyle,
                    composer, 6, 0, 131066);
            SpacerView.spacer(composer, SizeModifiers.height(emptyModifier, 6.0F));
            TextStyle bodyStyle = ((TypographySet) composer.consume(typographyKey)).body;
            TextLabel.text("MacRemoteBuddy on your Mac shows a QR code. Scan it, or pick your Mac when it appears here.", null,
                    colors.mutedContent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
            SpacerView.spacer(composer, SizeModifiers.height(emptyModifier, 14.0F));
            // This replace group keeps the nodes emitted by the step loop in a group of their own.
            // It is closed by the end(false) after the loop.
            composer.startReplaceGroup(1879994682);
            Iterator iterator = CollectionsKt.listOf(new String[]{"Install MacRemoteBuddy on your Mac and open it.",
                    "Join the same Wi\u2011Fi as your Mac.", "Scan the code, or tap your Mac when it appears."})
                    .iterator();
            // index counts from 0 and number is index + 1, so the badges read 1, 2 and 3 for the
            // three steps.
            int index = 0;
            // Numbered setup steps: a round badge with the step number, then the step text.
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int number = index + 1;
                // index turns negative only after wrapping past Integer.MAX_VALUE.
                // throwIndexOverflow then throws, so the throw null after it is never reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String step = (String) item;
                // Each step row spans the full width with 4 dp of vertical padding and centers its
                // badge and text vertically.
                Modifier stepModifier = PaddingModifiers.paddingSymmetric(fillWidth, 0.0F, 4.0F, 1);
                Alignment centerVertically = Alignment.CENTER_VERTICALLY;
                MeasurePolicy stepPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
                int stepKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap stepLocals = composer.currentCompositionLocalMap();
                Modifier stepMaterialized = ModifierMaterializer.materialize(composer, stepModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(layoutNode);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, stepPolicy);
                NodeUpdater.set(setLocalMap, composer, stepLocals);
                NodeUpdater.setCompositeKeyHash(stepKeyHash, composer, setCompositeKeyHash, composer);
                NodeUpdater.set(setModifier, composer, stepMaterialized);
                // A 24 dp round badge filled with the primary color at 14 percent alpha. Its
                // number text uses full primary, so the digit stands out against the tint.
                Modifier badgeModifier = BackgroundModifiers.background(SizeModifiers.size(emptyModifier, 24.0F),
                        ColorValue.withAlpha(0.14F, colors.primary), RoundedShape.CIRCLE);
                MeasurePolicy badgePolicy = BoxLayout.measurePolicy(centerAlignment, false);
                int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap badgeLocals = composer.currentCompositionLocalMap();
                Modifier badgeMaterialized = ModifierMaterializer.materialize(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(layoutNode);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, badgePolicy);
                NodeUpdater.set(setLocalMap, composer, badgeLocals);
                NodeUpdater.setCompositeKeyHash(badgeKeyHash, composer, setCompositeKeyHash, composer);
                NodeUpdater.set(setModifier, composer, badgeMaterialized);
                String numberText = String.valueOf(number);
                CompositionLocal stepTypographyKey = TypographyLocals.TYPOGRAPHY;
                TextStyle numberStyle = ((TypographySet) composer.consume(stepTypographyKey)).label;
                TextLabel.text(numberText, null, colors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, numberStyle, composer,
                        0, 0, 131066);
                // This end(true) closes the badge box. The end(true) after the step text closes
                // the row.
                composer.end(true);
                SpacerView.spacer(composer, SizeModifiers.width(emptyModifier, 10.0F));
                TextStyle stepStyle = ((TypographySet) composer.consume(stepTypographyKey)).body;
                TextLabel.text(step, null, colors.content, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, stepStyle, composer, 0,
                        0, 131066);
                composer.end(true);
                // number already holds index + 1, so this advances the counter for the next step.
                index = number;
            }
            // end(false) closes the replace group opened before the loop, and end(true) closes the
            // card column.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // NoMacsRestart kind 5 re-runs this composable with the same changed bits when
            // something it read is invalidated. endRestartGroup returns null when nothing read
            // here can invalidate the scope, and no block is stored then.
            restartScope.block = new NoMacsRestart(changed, (byte) 5);
        }
    }

    /**
     * Device picker screen: a header, a refreshable list of paired and nearby hosts, scan and
     * address buttons, and an address sheet and a details dialog that open from remembered flags.
     * Paired hosts, discovered hosts and the discovery status come from the view model's services
     * as collected State, so a new emission recomposes this function.
     */
    public static final void devicePickerContent(SessionModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1445070084);
        // Bits 1 to 3 describe viewModel: 4 means the instance differs from the last pass, and 2 means
        // it is the same.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        // The body runs unless viewModel reads as unchanged (low bits equal 2) and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ColorScheme colors = (ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME);
            TactileApp controller = viewModel.services;
            AppPrefs pairedStore = controller.macs;
            DeviceDiscovery discovery = controller.discovery;
            // collectAsState subscribes while this function stays in composition. Each getValue
            // below sees the latest emitted list, and a new emission schedules recomposition of
            // this scope.
            State pairedDevices = SnapshotStateKt.collectAsState(pairedStore.stateView, EmptyCoroutineContext.INSTANCE, composer.real, 0, 1);
            State discoveredDevices = SnapshotStateKt.collectAsState(discovery.devices, EmptyCoroutineContext.INSTANCE, composer.real, 0, 1);
            State discoveryStatus = SnapshotStateKt.collectAsState(discovery.status, EmptyCoroutineContext.INSTANCE, composer.real, 0, 1);
            Object scopeSlot = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.EMPTY;
            if (scopeSlot == empty) {
                scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.real);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            // Remembered slot order here is scope, tracker, refreshing, address-sheet flag,
            // selected device. Later passes read them back in that order, so inserting a remember
            // between them shifts every slot after it.
            Object trackerSlot = composer.rememberedValue();
            if (trackerSlot == empty) {
                trackerSlot = new ReachabilityTracker();
                composer.updateRememberedValue(trackerSlot);
            }
            ReachabilityTracker tracker = (ReachabilityTracker) trackerSlot;
            Object refreshingSlot = composer.rememberedValue();
            if (refreshingSlot == empty) {
                // refreshing starts false. refreshBox reads it for the indicator, and
                // PullRefreshAction receives the same holder.
                refreshingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(refreshingSlot);
            }
            MutableState refreshing = (MutableState) refreshingSlot;
            Object addressSheetSlot = composer.rememberedValue();
            if (addressSheetSlot == empty) {
                addressSheetSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(addressSheetSlot);
            }
            MutableState showAddressSheet = (MutableState) addressSheetSlot;
            Object selectedSlot = composer.rememberedValue();
            if (selectedSlot == empty) {
                // selectedDevice starts null. A non-null PairedMac opens the alert dialog at the
                // bottom of this function, and StateAction kind 7 on the same holder is passed as
                // that dialog's first callback.
                selectedSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectedSlot);
            }
            MutableState selectedDevice = (MutableState) selectedSlot;
            boolean controllerChanged = composer.changedInstance(controller);
            Object disposeSlot = composer.rememberedValue();
            // The block is rebuilt whenever the controller instance changes. DisposableEffect
            // keyed on Unit starts once per entry into composition and disposes on exit. A rebuilt
            // block does not restart it while the key stays equal.
            if (controllerChanged || disposeSlot == empty) {
                disposeSlot = new DiscoveryEffect(controller, (byte) 0);
                composer.updateRememberedValue(disposeSlot);
            }
            Function1 disposeEffect = (Function1) disposeSlot;
            EffectsKt.DisposableEffect(Unit.INSTANCE, disposeEffect, composer.real, 6);
            // Paired ids go through Hosts.normalize so they use the same form as discovered ids,
            // which the unpaired filter below relies on.
            Iterable pairedList = (List) pairedDevices.getValue();
            // collectionSizeOrDefault returns the size of a Collection and 10 otherwise, so the id
            // list is presized to the paired count.
            ArrayList pairedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairedList, 10));
            for (PairedMac paired : (Iterable<PairedMac>) pairedList) {
                pairedIds.add(Hosts.normalize(paired.hostId));
            }
            boolean refreshChanged = composer.changed(pairedDevices) | composer.changedInstance(scope);
            Object refreshTaskSlot = composer.rememberedValue();
            if (refreshChanged || refreshTaskSlot == empty) {
                refreshTaskSlot = new RefreshTask(scope, pairedDevices, tracker, null);
                composer.updateRememberedValue(refreshTaskSlot);
            }
            // The key is the normalized id list. ArrayList equality compares contents, so the
            // RefreshTask coroutine restarts only when the paired ids or their order change, not
            // on every recomposition. Example: [a, b] followed by [a, b] keeps it running, while
            // [a, b] followed by [b, a] restarts it.
            EffectsKt.LaunchedEffect(pairedIds, (Function2) refreshTaskSlot, composer.real, 0);
            Iterable discoveredList = (List) discoveredDevices.getValue();
            // mapCapacity turns the expected count into a capacity that holds that many entries
            // without rehashing. Here it is floored at 16. If two devices share an id, the later
            // one replaces the value, but the key keeps its first position in iteration order.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(discoveredList, 10));
            int initialCapacity = capacity < 16 ? 16 : capacity;
            LinkedHashMap devicesById = new LinkedHashMap<>(initialCapacity);
            for (Object discovered : discoveredList) {
                devicesById.put(((DiscoveredDevice) discovered).id(), discovered);
            }
            Iterable discoveredAgain = (List) discoveredDevices.getValue();
            ArrayList unpairedDevices = new ArrayList<>();
            // Keep only discovered devices whose id is not among the paired ones.
            outer: for (Object candidate : discoveredAgain) {
                DiscoveredDevice discovered = (DiscoveredDevice) candidate;
                // The paired list is read again for each candidate. Every paired hostId is
                // normalized before it is compared with the discovered id as it stands. Example: a
                // paired entry that normalizes to x hides a discovered device with id x, while a
                // device with id y is kept.
                List paired = (List) pairedDevices.getValue();
                if (paired == null || !paired.isEmpty()) {
                    Iterator iterator = paired.iterator();
                    while (iterator.hasNext()) {
                        if (Hosts.normalize(((PairedMac) iterator.next()).hostId).equals(discovered.id())) {
                            continue outer;
                        }
                    }
                }
                unpairedDevices.add(candidate);
            }
            Modifier fillSize = SizeModifiers.FILL_SIZE;
            // Background over the full size, followed by two PointerFilter elements of kinds 29
            // and 28, applied in that order.
            Modifier screenModifier = BackgroundModifiers.background(fillSize, colors.background, RoundedShape.RECTANGLE)
                    .then(new BoundNodeElement(new PointerFilter((byte) 29))).then(new BoundNodeElement(new PointerFilter((byte) 28)));
            Alignment centerHorizontally = Alignment.CENTER_HORIZONTALLY;
            Arrangement top = Arrangements.TOP;
            MeasurePolicy screenPolicy = ColumnLayout.measurePolicy(top, centerHorizontally, composer, 48);
            int screenKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap screenLocals = composer.currentCompositionLocalMap();
            Modifier screenMaterialized = ModifierMaterializer.materialize(composer, screenModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory layoutNode = ComposeNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, screenPolicy);
            NodeSetter setLocalMap = ComposeNodes.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, screenLocals);
            // This outermost node sets the key hash with NodeUpdater.set and calls
            // NodeUpdater.initialize before the modifier. Nested nodes below use
            // setCompositeKeyHash instead.
            Integer boxedKeyHash = screenKeyHash;
            NodeSetter setCompositeKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setCompositeKeyHash, composer, boxedKeyHash);
            NodeUpdater.initialize(composer);
            NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, screenMaterialized);
            IdentityModifier emptyModifier = IdentityModifier.INSTANCE;
            // The content column is at most 720 dp wide and then fills the remaining size. On wide
            // windows the outer column centers it horizontally.
            Modifier contentModifier = SizeModifiers.widthIn(emptyModifier, 0.0F, 720.0F, 1).then(fillSize);
            Alignment startAlignment = Alignment.START;
            MeasurePolicy contentPolicy = ColumnLayout.measurePolicy(top, startAlignment, composer, 0);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap contentLocals = composer.currentCompositionLocalMap();
            Modifier contentMaterialized = ModifierMaterializer.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, contentPolicy);
            NodeUpdater.set(setLocalMap, composer, contentLocals);
            NodeUpdater.setCompositeKeyHash(contentKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, contentMaterialized);
            Modifier fillWidth = SizeModifiers.FILL_WIDTH;
            // Header row: logo, 10 dp gap, title, then an icon button. The padding values are
            // passed as 20, 8, 8 and 0 dp.
            Modifier headerModifier = PaddingModifiers.padding(fillWidth, 20.0F, 8.0F, 8.0F, 0.0F, 8);
            Alignment centerVertically = Alignment.CENTER_VERTICALLY;
            MeasurePolicy headerPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            NodeUpdater.set(setLocalMap, composer, headerLocals);
            NodeUpdater.setCompositeKeyHash(headerKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, headerMaterialized);
            SharedWidgets.AppLogo(28.0F, null, composer, 6);
            SpacerView.spacer(composer, SizeModifiers.width(emptyModifier, 10.0F));
            CompositionLocal typographyKey = TypographyLocals.TYPOGRAPHY;
            TextStyle titleStyle = ((TypographySet) composer.consume(typographyKey)).title;
            long titleColor = colors.content;
            // Weight 1 with fill true lets the title take all the width left after the logo and
            // the icon button, which pushes the button to the row's end.
            TextLabel.text("MacRemoteBuddy", emptyModifier.then(new WeightModifier(1.0F, true)), titleColor, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, titleStyle, composer, 6, 0, 131064);
            // Keeps only viewModel's change bits. The header and address callbacks below are rebuilt
            // when these read 4 (changed) or the instance differs.
            int viewModelBits = dirty & 0xe;
            int headerActionChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object headerActionSlot = composer.rememberedValue();
            // OpenSettingsAction kind 5 holds viewModel, so it is rebuilt along with the instance.
            // Example: viewModelBits 4 rebuilds it. viewModelBits 2 rebuilds it only if
            // changedInstance still reports a different viewModel.
            if (headerActionChanged != 0 || headerActionSlot == empty) {
                headerActionSlot = new OpenSettingsAction(viewModel, (byte) 5);
                composer.updateRememberedValue(headerActionSlot);
            }
            // The icon content lambda is remembered under a fixed key and receives colors, so the
            // icon follows the current theme.
            IconButtons.iconButton((ValueProvider) headerActionSlot, null, false, null, null,
                    ComposableLambda.remember(-2140707990, new HeaderIconLambdas(colors, (byte) 1), composer), composer, 1572864, 62);
            composer.end(true);
            TextStyle sectionStyle = ((TypographySet) composer.consume(typographyKey)).label;
            long sectionColor = colors.content;
            Modifier sectionModifier = PaddingModifiers.paddingSymmetric(emptyModifier, 20.0F, 8.0F);
            Object headingSlot = composer.rememberedValue();
            if (headingSlot == empty) {
                // EmptySemantics kind 26 is built once and attached to the section heading, with
                // false as the flag passed to semantics.
                headingSlot = new EmptySemantics((byte) 26);
                composer.updateRememberedValue(headingSlot);
            }
            TextLabel.text("Your Macs", SemanticsModifiers.semantics(sectionModifier, false, (Function1) headingSlot), sectionColor, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, sectionStyle, composer, 6, 0, 131064);
            boolean isRefreshing = (Boolean) refreshing.getValue();
            // Bitwise OR runs all three change checks on every pass, so each one consumes its slot
            // no matter what the others return. PullRefreshAction kind 1 gets the controller,
            // scope, refreshing flag, paired state and tracker.
            boolean refreshArgsChanged = composer.changedInstance(controller) | composer.changed(pairedDevices)
                    | composer.changedInstance(scope);
            Object onRefreshSlot = composer.rememberedValue();
            if (refreshArgsChanged || onRefreshSlot == empty) {
                PullRefreshAction onRefresh = new PullRefreshAction(controller, scope, refreshing, pairedDevices, tracker, (byte) 1);
                composer.updateRememberedValue(onRefresh);
                onRefreshSlot = onRefresh;
            }
            // refreshBox gets the current refreshing value and the refresh callback. Its content
            // lambda is remembered under a fixed key and is handed the lookup map, the unpaired
            // list, the discovery status and the selection holder computed on this pass. Weight 1
            // makes the list fill the height between the header and the action buttons.
            RefreshContainers.refreshBox(isRefreshing, (ValueProvider) onRefreshSlot, new WeightModifier(1.0F, true).then(fillWidth), null,
                    null, null,
                    ComposableLambda.remember(2126942914, new DeviceListContent(viewModel, colors, pairedDevices, devicesById,
                            discoveryStatus, unpairedDevices, tracker, selectedDevice), composer),
                    composer, 1572864);
            long containerSize = ((WindowInfo) composer.consume(CompositionLocals.LOCAL_WINDOW_INFO)).containerSize();
            CompositionLocal densityKey = CompositionLocals.LOCAL_DENSITY;
            // Stack the action buttons on narrow windows or with large font scales.
            int stackActions;
            // containerSize packs the width into the high 32 bits, so shifting right by 32 gives
            // the width in pixels before toDp. Example: 1080 px at density 2.625 is about 411 dp,
            // under 600, so the actions stack. 1600 px at density 2 is 800 dp, so stacking then
            // depends on fontScale being above 1.3.
            if (Float.compare(((Density) composer.consume(densityKey)).toDp((int) (containerSize >> 32)), 600.0F) < 0) {
                // Each branch opens and closes its own replace group, even when it is empty, so
                // the slot layout is kept apart for the two cases.
                composer.startReplaceGroup(56385335);
                composer.end(false);
                stackActions = 1;
            } else {
                composer.startReplaceGroup(2080029485);
                stackActions = ((Density) composer.consume(densityKey)).fontScale() > 1.3F ? 1 : 0;
                composer.end(false);
            }
            // ScanQrButton kind 4 is remembered as a composable lambda and invoked in whichever
            // layout is chosen. It gets full width when stacked and weight 1.15 when side by side.
            ComposableLambda primaryAction = ComposableLambda.remember(-1931912294, new ScanQrButton(viewModel, (byte) 4), composer);
            if (stackActions != 0) {
                composer.startReplaceGroup(56696617);
                Modifier actionsModifier = PaddingModifiers.paddingSymmetric(fillWidth, 20.0F, 12.0F);
                // The spaced arrangement puts 10 dp between the two buttons. The row branch below
                // uses the same spacing.
                MeasurePolicy actionsPolicy = ColumnLayout.measurePolicy(
                        new SpacedArrangement(10.0F, true, new ArrangementAlignments((byte) 0)), startAlignment, composer, 6);
                int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap actionsLocals = composer.currentCompositionLocalMap();
                Modifier actionsMaterialized = ModifierMaterializer.materialize(composer, actionsModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(layoutNode);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, actionsPolicy);
                NodeUpdater.set(setLocalMap, composer, actionsLocals);
                NodeUpdater.setCompositeKeyHash(actionsKeyHash, composer, setCompositeKeyHash, composer);
                NodeUpdater.set(setModifier, composer, actionsMaterialized);
                primaryAction.invoke(fillWidth, composer, 54);
                IconImage addressIcon = AddressIcon.addressIcon();
                Modifier addressModifier = TestTags.testTag(fillWidth, "enter-address");
                Object openSheetSlot = composer.rememberedValue();
                if (openSheetSlot == empty) {
                    // The stacked and side-by-side branches use StateAction kinds 3 and 4 on the
                    // same showAddressSheet holder. Each sits in its own replace group, so
                    // switching layout builds the other branch's callback fresh.
                    openSheetSlot = new StateAction(showAddressSheet, (byte) 3);
                    composer.updateRememberedValue(openSheetSlot);
                }
                SharedWidgets.SecondaryButton("Enter address", (ValueProvider) openSheetSlot, addressModifier, addressIcon, 0L, composer, 438,
                        16);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(57100175);
                Modifier actionsModifier = PaddingModifiers.paddingSymmetric(fillWidth, 20.0F, 12.0F);
                MeasurePolicy actionsPolicy = RowLayout.measurePolicy(
                        new SpacedArrangement(10.0F, true, new ArrangementAlignments((byte) 0)), Alignment.CENTER_VERTICALLY, composer, 6);
                int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap actionsLocals = composer.currentCompositionLocalMap();
                Modifier actionsMaterialized = ModifierMaterializer.materialize(composer, actionsModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(layoutNode);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, actionsPolicy);
                NodeUpdater.set(setLocalMap, composer, actionsLocals);
                NodeUpdater.setCompositeKeyHash(actionsKeyHash, composer, setCompositeKeyHash, composer);
                NodeUpdater.set(setModifier, composer, actionsMaterialized);
                // Weights 1.15 and 1.0 split the row after the 10 dp gap. The primary button gets
                // 1.15 / 2.15, about 53 percent of the width, and the address button about 47
                // percent.
                primaryAction.invoke(emptyModifier.then(new WeightModifier(1.15F, true)), composer, 48);
                IconImage addressIcon = AddressIcon.addressIcon();
                Modifier addressModifier = TestTags.testTag(emptyModifier.then(new WeightModifier(1.0F, true)), "enter-address");
                Object openSheetSlot = composer.rememberedValue();
                if (openSheetSlot == empty) {
                    openSheetSlot = new StateAction(showAddressSheet, (byte) 4);
                    composer.updateRememberedValue(openSheetSlot);
                }
                ValueProvider openSheet = (ValueProvider) openSheetSlot;
                SharedWidgets.SecondaryButton("Enter address", openSheet, addressModifier, addressIcon, 0L, composer, 54, 16);
                composer.end(true);
                composer.end(false);
            }
            // These close the content column and then the screen column. The address sheet and the
            // dialog below are emitted after the screen, outside its layout.
            composer.end(true);
            composer.end(true);
            if ((Boolean) showAddressSheet.getValue()) {
                composer.startReplaceGroup(-1437679754);
                // AddressSheetAction kinds 0 and 1 carry viewModel and the sheet flag. Both are
                // rebuilt under the same viewModel test as the header action.
                int addressChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
                Object addressSlot = composer.rememberedValue();
                if (addressChanged != 0 || addressSlot == empty) {
                    addressSlot = new AddressSheetAction(viewModel, showAddressSheet, (byte) 0);
                    composer.updateRememberedValue(addressSlot);
                }
                Function1 onAddress = (Function1) addressSlot;
                int pairLinkChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
                Object pairLinkSlot = composer.rememberedValue();
                if (pairLinkChanged != 0 || pairLinkSlot == empty) {
                    pairLinkSlot = new AddressSheetAction(viewModel, showAddressSheet, (byte) 1);
                    composer.updateRememberedValue(pairLinkSlot);
                }
                Function1 onPairLink = (Function1) pairLinkSlot;
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new StateAction(showAddressSheet, (byte) 6);
                    composer.updateRememberedValue(dismissSlot);
                }
                // defaults 8 marks startExpanded as defaulted, so connectByAddressDialog replaces
                // the false passed here with its own default, which is also false. 384 sets both
                // bits of onDismiss's group.
                connectByAddressDialog(onAddress, onPairLink, (ValueProvider) dismissSlot, false, composer, 384, 8);
            } else {
                // The empty group on this path keeps the end(false) below balanced whether or not
                // the sheet shows.
                composer.startReplaceGroup(-1618220666);
            }
            composer.end(false);
            // The dialog shows only while selectedDevice holds a PairedMac. When it is null, an
            // empty replace group keeps the structure balanced.
            PairedMac selected = (PairedMac) selectedDevice.getValue();
            if (selected == null) {
                composer.startReplaceGroup(-1618185141);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1618185140);
                long dialogColor = colors.surface;
                Object closeSlot = composer.rememberedValue();
                if (closeSlot == empty) {
                    closeSlot = new StateAction(selectedDevice, (byte) 7);
                    composer.updateRememberedValue(closeSlot);
                }
                // alertDialog gets the close callback first and four remembered composable
                // lambdas. They are button content built from viewModel, the selected device, its
                // holder and colors; DismissLambdas kind 3 on the holder; and DeviceInfoLambdas
                // kind 10 for the selected device. The surface color is passed as the container
                // color.
                Dialogs.alertDialog((ValueProvider) closeSlot,
                        ComposableLambda.remember(635914021, new DialogButtonLambdas(viewModel, selected, selectedDevice, colors, (byte) 2),
                                composer),
                        null, ComposableLambda.remember(-1559314845, new DismissLambdas(selectedDevice, (byte) 3), composer),
                        ComposableLambda.remember(540423585, new DeviceInfoLambdas(selected, (byte) 10), composer),
                        DialogContent.BODY, null, dialogColor, 0L, 0L, 0L, null, composer, 1772598);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // PickerRestart kind 0 re-invokes with the same viewModel and the caller's changed
            // bits, not the dirty bits computed here.
            restartScope.block = new PickerRestart(viewModel, changed, (byte) 0);
        }
    }

    /**
     * Launches one ReachabilityCheck coroutine for each paired device that has at least one
     * address, and all of them share the tracker. Devices with an empty address list are skipped.
     * Example: three paired devices, one of them without addresses, start two coroutines. Nothing
     * is joined or cancelled here, so their lifetime follows scope. The paired list is read once,
     * at call time.
     */
    public static final void fetchDeviceDetails(CoroutineScope scope, State pairedDevices, ReachabilityTracker tracker) {
        for (PairedMac device : (List<PairedMac>) pairedDevices.getValue()) {
            if (!device.addresses.isEmpty()) {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReachabilityCheck(tracker, device, null, (byte) 8));
            }
        }
    }

    /**
     * Card row for one host: icon tile, name, status dot with subtitle, then either an overflow
     * menu or a chevron. Each of the six parameters owns three bits in dirty: name bits 1 to 3,
     * kind 4 to 6, nearby 7 to 9, subtitle 10 to 12, onClick 13 to 15 and menuContent 16 to 18. A
     * group the caller already filled in changed is taken as given. Otherwise the composer
     * compares the value and writes the changed pattern (4) or the same pattern (2), shifted into
     * that group.
     */
    public static final void deviceRow(String name, DeviceKind kind, boolean nearby, String subtitle, ValueProvider onClick,
            Function3 menuContent, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(916600920);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // kind is compared by ordinal, so a DeviceKind counts as unchanged when its position
            // in the enum is the same.
            dirty |= composer.changed(kind.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(nearby) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(subtitle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // Bit 0x20 of defaults marks menuContent as defaulted. Its group then gets 0x30000, so it
        // counts as the same, and inside the body menu becomes null, which gives the chevron.
        int menuDefaulted = defaults & 0x20;
        Function3 menu;
        if (menuDefaulted != 0) {
            dirty |= 0x30000;
            menu = menuContent;
        } else if ((0x30000 & changed) == 0) {
            menu = menuContent;
            dirty |= composer.changedInstance(menuContent) ? 131072 : 65536;
        } else {
            menu = menuContent;
        }
        // 0x12493 picks bit 0 and the low bit of each group. 74898 is 2 + 16 + 128 + 1024 + 8192 +
        // 65536, meaning every parameter reports the same value. Example: if only nearby changed,
        // its group holds 256 instead of 128, the masked value differs, and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
            if (menuDefaulted != 0) {
                menu = null;
            }
            ColorScheme colors = (ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME);
            Object menuOpenSlot = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.EMPTY;
            if (menuOpenSlot == empty) {
                // A menuOpen flag for each row, starting false. StateAction kinds 8 and 9 on it
                // are the icon button's callback and the dropdown's callback.
                menuOpenSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(menuOpenSlot);
            }
            MutableState menuOpen = (MutableState) menuOpenSlot;
            Modifier fillWidth = SizeModifiers.FILL_WIDTH;
            // The threshold is IntSize(1, 1), packed.
            AnimationSpecs.Spec sizeSpring = AnimationSpecs.spring(0.0F, 400.0F, 4294967297L, 1);
            // Clipping to bounds comes first, which keeps the content inside the card while
            // SizeAnimationElement animates size changes with the spring spec.
            Modifier animatedModifier = ClipModifiers.clipToBounds(fillWidth).then(new SizeAnimationElement(sizeSpring));
            long surface = colors.surface;
            Shape cardShape = RoundedShape.LARGE;
            // Modifier order is size animation, surface background, 1 dp border, click handling,
            // then 14 dp inner padding. The click area therefore covers the whole bordered card,
            // and the padding only insets the children. The click label is "Connect to" followed
            // by the name.
            Modifier rowModifier = PaddingModifiers.padding(ClickModifiers.clickable(
                    BorderModifiers.border(BackgroundModifiers.background(animatedModifier, surface, cardShape), 1.0F, colors.border,
                            cardShape),
                    false, "Connect to ".concat(name), new SemanticRole(0), onClick, 9), 14.0F);
            Alignment centerVertically = Alignment.CENTER_VERTICALLY;
            Arrangement start = Arrangements.START;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory layoutNode = ComposeNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = ComposeNodes.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, rowLocals);
            Integer boxedKeyHash = rowKeyHash;
            NodeSetter setCompositeKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setCompositeKeyHash, composer, boxedKeyHash);
            NodeUpdater.initialize(composer);
            NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            IdentityModifier emptyModifier = IdentityModifier.INSTANCE;
            // A 56 dp tile in surfaceVariant with medium rounding, centering a 40 dp icon. Nearby
            // rows tint the icon with the primary brush, and other rows pass null.
            Modifier tileModifier = BackgroundModifiers.background(SizeModifiers.size(emptyModifier, 56.0F), colors.surfaceVariant,
                    RoundedShape.MEDIUM);
            MeasurePolicy tilePolicy = BoxLayout.measurePolicy(Alignment.CENTER, false);
            int tileKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap tileLocals = composer.currentCompositionLocalMap();
            Modifier tileMaterialized = ModifierMaterializer.materialize(composer, tileModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, tilePolicy);
            NodeUpdater.set(setLocalMap, composer, tileLocals);
            NodeUpdater.setCompositeKeyHash(tileKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, tileMaterialized);
            // dirty >> 3 & 0xe moves kind's bits 4 to 6 down to bits 1 to 3, DeviceIcon's first
            // group. Example: kind changed sets 32, and the shift gives 4. 0x180 fills
            // DeviceIcon's second group.
            SharedWidgets.DeviceIcon(kind, null, 40.0F, 0L, nearby ? colors.primaryBrush() : null, composer,
                    dirty >> 3 & 0xe | 0x180, 10);
            composer.end(true);
            SpacerView.spacer(composer, SizeModifiers.width(emptyModifier, 14.0F));
            WeightModifier textWeight = new WeightModifier(1.0F, true);
            MeasurePolicy textPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignment.START, composer, 0);
            int textKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap textLocals = composer.currentCompositionLocalMap();
            // The text column gets weight 1, so the name and subtitle take all the width between
            // the tile and the trailing icon.
            Modifier textMaterialized = ModifierMaterializer.materialize(composer, textWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, textPolicy);
            NodeUpdater.set(setLocalMap, composer, textLocals);
            NodeUpdater.setCompositeKeyHash(textKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, textMaterialized);
            CompositionLocal typographyKey = TypographyLocals.TYPOGRAPHY;
            TextStyle titleStyle = ((TypographySet) composer.consume(typographyKey)).title;
            // dirty & 0xe passes the name's own change bits on as the first group of the text
            // call.
            TextLabel.text(name, null, colors.content, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer,
                    dirty & 0xe, 24960, 110586);
            SpacerView.spacer(composer, SizeModifiers.height(emptyModifier, 2.0F));
            MeasurePolicy statusPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
            int statusKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap statusLocals = composer.currentCompositionLocalMap();
            Modifier statusMaterialized = ModifierMaterializer.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, statusPolicy);
            NodeUpdater.set(setLocalMap, composer, statusLocals);
            NodeUpdater.setCompositeKeyHash(statusKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, statusMaterialized);
            // dirty >> 6 & 0xe moves nearby's bits 7 to 9 into StatusDot's first group. Example:
            // nearby unchanged sets 128, and the shift gives 2.
            SharedWidgets.StatusDot(nearby, null, composer, dirty >> 6 & 0xe);
            SpacerView.spacer(composer, SizeModifiers.width(emptyModifier, 6.0F));
            TextStyle captionStyle = ((TypographySet) composer.consume(typographyKey)).caption;
            // dirty >> 9 & 0xe does the same for subtitle's bits 10 to 12. Unchanged 1024 becomes
            // 2, and changed 2048 becomes 4.
            TextLabel.text(subtitle, null, colors.mutedContent, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, captionStyle, composer,
                    dirty >> 9 & 0xe, 24960, 110586);
            composer.end(true);
            composer.end(true);
            // With menu content the row ends in an overflow menu, otherwise in a chevron.
            if (menu != null) {
                // A box aligned to the end holds the icon button and the dropdown. The remembered
                // MenuLambdas kind 5 gets menu and menuOpen and is passed as the dropdown content.
                composer.startReplaceGroup(-488726920);
                MeasurePolicy menuPolicy = BoxLayout.measurePolicy(Alignment.END, false);
                int menuKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap menuLocals = composer.currentCompositionLocalMap();
                Modifier menuMaterialized = ModifierMaterializer.materialize(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(layoutNode);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, menuPolicy);
                NodeUpdater.set(setLocalMap, composer, menuLocals);
                NodeUpdater.setCompositeKeyHash(menuKeyHash, composer, setCompositeKeyHash, composer);
                NodeUpdater.set(setModifier, composer, menuMaterialized);
                Object openMenuSlot = composer.rememberedValue();
                if (openMenuSlot == empty) {
                    openMenuSlot = new StateAction(menuOpen, (byte) 8);
                    composer.updateRememberedValue(openMenuSlot);
                }
                IconButtons.iconButton((ValueProvider) openMenuSlot, null, false, null, null,
                        ComposableLambda.remember(-503743813, new RowLambdas(name, colors, (byte) 12), composer), composer, 1572870,
                        62);
                boolean isMenuOpen = (Boolean) menuOpen.getValue();
                Object closeMenuSlot = composer.rememberedValue();
                if (closeMenuSlot == empty) {
                    closeMenuSlot = new StateAction(menuOpen, (byte) 9);
                    composer.updateRememberedValue(closeMenuSlot);
                }
                Menus.dropdownMenu(isMenuOpen, (ValueProvider) closeMenuSlot, null, 0L, null, null, null, 0L, 0.0F,
                        ComposableLambda.remember(210491202, new MenuLambdas(menu, menuOpen, (byte) 5), composer), composer, 48);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-488458491);
                // The arrow icon is built on first use and stored in
                // ArrowIcons.keyboardArrowRight. Later rows reuse it while that field is set. Its
                // path is drawn on a 24 by 24 viewport with a black solid brush, and the tint is
                // applied when it is drawn.
                IconImage arrowIcon = ArrowIcons.keyboardArrowRight;
                if (arrowIcon == null) {
                    VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Rounded.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F,
                            0L, 0, true, 96);
                    SolidColor brush = new SolidColor(ColorValue.BLACK);
                    VectorPathBuilder path = new VectorPathBuilder((byte) 23);
                    path.moveTo(9.29F, 15.88F);
                    path.lineTo(13.17F, 12.0F);
                    path.lineTo(9.29F, 8.12F);
                    path.curveToRelative(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
                    path.curveToRelative(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                    path.lineToRelative(4.59F, 4.59F);
                    path.curveToRelative(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                    path.lineTo(10.7F, 17.3F);
                    path.curveToRelative(-0.39F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
                    path.curveToRelative(-0.38F, -0.39F, -0.39F, -1.03F, 0.0F, -1.42F);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, brush);
                    arrowIcon = builder.build();
                    ArrowIcons.keyboardArrowRight = arrowIcon;
                }
                // The chevron is tinted with mutedContent, so it reads as secondary next to the
                // name.
                IconRenderer.draw(arrowIcon, null, null, colors.mutedContent, composer, 48, 4);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restarter stores menu after the defaulting above, together with the caller's
            // changed and defaults, so a restart repeats the same defaulting.
            restartScope.block = new DeviceRowRestarter(name, kind, nearby, subtitle, onClick, menu, changed, defaults);
        }
    }

    /**
     * Bottom sheet titled "Connect by address". It keeps the typed text, an error message and a
     * focus requester in remembered slots and renders AddressSheetContent inside
     * SystemControlScreens.SectionSheet. onAddress and onPairLink go to the content, and onDismiss
     * and startExpanded go to the sheet.
     */
    public static final void connectByAddressDialog(Function1 onAddress, Function1 onPairLink, ValueProvider onDismiss, boolean startExpanded,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1449981767);
        // onAddress fills bits 1 to 3, onPairLink bits 4 to 6, onDismiss bits 7 to 9 (taken only
        // from changed), and startExpanded bits 10 to 12.
        int dirty = changed | (composer.changedInstance(onAddress) ? 4 : 2) | (composer.changedInstance(onPairLink) ? 32 : 16);
        // Bit 8 of defaults marks startExpanded as defaulted. Its group is then set to 0xc00, and
        // the value is forced to false inside the body. Example: devicePickerContent passes
        // defaults 8, so its false is replaced by false. scanScreen passes 0, so the permission
        // value it gives is kept.
        int expandedDefaulted = defaults & 8;
        int flags;
        if (expandedDefaulted != 0) {
            flags = dirty | 0xc00;
        } else {
            flags = dirty | (composer.changed(startExpanded) ? 2048 : 1024);
        }
        // 0x493 tests bit 0 and the same-bits 2, 16, 128 and 1024 of the four groups, and 1170 is
        // their sum. onDismiss's 128 comes only from changed. Callers pass 384, which sets that
        // bit, so the sheet can still skip when the other three are unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            if (expandedDefaulted != 0) {
                startExpanded = false;
            }
            ColorScheme colors = (ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME);
            Object addressTextSlot = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.EMPTY;
            if (addressTextSlot == empty) {
                // addressText starts empty and errorText starts null. Both live in this function's
                // slots, so they last only while the sheet is composed.
                addressTextSlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(addressTextSlot);
            }
            MutableState addressText = (MutableState) addressTextSlot;
            Object errorSlot = composer.rememberedValue();
            if (errorSlot == empty) {
                errorSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(errorSlot);
            }
            MutableState errorText = (MutableState) errorSlot;
            Object focusSlot = composer.rememberedValue();
            if (focusSlot == empty) {
                focusSlot = new FocusRequester();
                composer.updateRememberedValue(focusSlot);
            }
            FocusRequester focus = (FocusRequester) focusSlot;
            Object focusTaskSlot = composer.rememberedValue();
            if (focusTaskSlot == empty) {
                focusTaskSlot = new AddressFocusEffect(focus, null, (byte) 19);
                composer.updateRememberedValue(focusTaskSlot);
            }
            // Keyed on Unit, AddressFocusEffect runs once each time the sheet enters composition.
            // It is given the focus requester remembered just above.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) focusTaskSlot, composer.real, 6);
            // flags >> 3 & 0x380 moves startExpanded's bits 10 to 12 into bits 7 to 9, which is
            // the sheet's third group. Example: startExpanded changed sets 2048, and the shift
            // gives 256.
            SystemControlScreens.SectionSheet("Connect by address", onDismiss, startExpanded,
                    ComposableLambda.remember(-610802498,
                            new AddressSheetContent(colors, onPairLink, onAddress, focus, addressText, errorText), composer),
                    composer, 0xc36 | flags >> 3 & 0x380, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new AddressSheetRestart(onAddress, onPairLink, onDismiss, startExpanded, changed, defaults);
        }
    }

    public static final void submitAddress(Function1 onPairLink, Function1 onAddress, MutableState addressText, MutableState errorText) {
        String input = StringsKt.trim((String) addressText.getValue()).toString();
        String lowered = StringsKt.trim(input).toString().toLowerCase(Locale.ROOT);
        if (StringsKt.startsWith(lowered, "tactile://pair", false)) {
            onPairLink.invoke(input);
            return;
        }
        String trimmed = StringsKt.trim(input).toString();
        int length = trimmed.length();
        HostPort target = null;
        if (length != 0) {
            String hostPart = StringsKt.trimEnd(StringsKt.removePrefix(StringsKt.removePrefix(trimmed, "tcp://"), "tactile://"), '/');
            int position = 0;
            // Reject input with whitespace; otherwise accept "[v6]:port", "host:port", a bare IPv6 address or a bare host.
            while (true) {
                // Reaching the end of the string means no whitespace was found. Parsing then
                // happens once, and each break leaves target null unless a form matched.
                if (position >= hostPart.length()) {
                    boolean bracketed = StringsKt.startsWith(hostPart, "[", false);
                    int port = 47800;
                    if (bracketed) {
                        // Bracketed form: the text between [ and the first ] must be IPv6, and
                        // whatever follows must be empty or a colon with a valid port. Example:
                        // [fe80::1]:5000 gives host fe80::1 and port 5000. [fe80::1]x and
                        // [fe80::1]:0 both fail. [fe80::1] alone gets port 47800.
                        int closing = StringsKt.indexOf(hostPart, ']', 0, false);
                        if (closing < 0) {
                            break;
                        }
                        String host = hostPart.substring(1, closing);
                        if (!AddressValidation.isIpv6(host)) {
                            break;
                        }
                        String rest = hostPart.substring(closing + 1);
                        if (rest.length() != 0) {
                            if (!StringsKt.startsWith(rest, ":", false)) {
                                break;
                            }
                            Integer parsed = StringsKt.toIntOrNull(rest.substring(1), 10);
                            if (parsed != null) {
                                int value = parsed.intValue();
                                if (1 > value || value >= 65536) {
                                    parsed = null;
                                }
                            } else {
                                parsed = null;
                            }
                            if (parsed == null) {
                                break;
                            }
                            port = parsed;
                        }
                        target = new HostPort(host, port);
                        break;
                    }
                    // The colon count separates the unbracketed cases. None means a bare host, one
                    // means host:port, and two or more can only be a bare IPv6 address, which gets
                    // port 47800. Example: fe80::1 has two colons and is accepted with port 47800.
                    int colonCount = 0;
                    for (int index = 0; index < hostPart.length(); index++) {
                        if (hostPart.charAt(index) == ':') {
                            colonCount++;
                        }
                    }
                    if (colonCount != 0) {
                        if (colonCount != 1) {
                            if (AddressValidation.isIpv6(hostPart)) {
                                target = new HostPort(hostPart, 47800);
                            }
                            break;
                        }
                        // With exactly one colon, host is the text before it and the port is the
                        // text after it; colon cannot be -1 here. Example: desk.local:5000 gives
                        // desk.local and 5000, while desk.local:70000 and desk.local:abc fail. A
                        // host name that fails isHostName also leaves target null.
                        String host = StringsKt.substringBefore(hostPart, ':', hostPart);
                        int colon = StringsKt.indexOf(hostPart, ':', 0, false);
                        Integer parsed = StringsKt.toIntOrNull(colon != -1 ? hostPart.substring(colon + 1, hostPart.length()) : hostPart,
                                10);
                        if (parsed != null) {
                            int value = parsed.intValue();
                            if (1 > value || value >= 65536) {
                                parsed = null;
                            }
                        } else {
                            parsed = null;
                        }
                        if (parsed != null) {
                            int portValue = parsed;
                            if (AddressValidation.isHostName(host)) {
                                target = new HostPort(host, portValue);
                            }
                        }
                        break;
                    }
                    if (AddressValidation.isHostName(hostPart)) {
                        target = new HostPort(hostPart, 47800);
                    }
                    break;
                }
                // The first whitespace character anywhere ends the loop with target null. Example:
                // "desk local" fails. Leading and trailing spaces were already trimmed.
                if (CharsKt.isWhitespace(hostPart.charAt(position))) {
                    break;
                }
                position++;
            }
        }
        // Every failure, including empty input, writes the same hint into errorText and calls
        // neither callback. On success only onAddress runs, and errorText is left as it was.
        if (target == null) {
            errorText.setValue("Enter an IP address or host name, like 192.168.1.20 or mac.local:47800");
            return;
        }
        onAddress.invoke(target);
    }

    /**
     * Shows one discovered device as a nearby row. The kind comes from the model. The subtitle
     * depends on protocolVersion: null or 1 shows the tap-to-pair line, and any other value shows
     * the update message. No menu is given, so the row ends in a chevron.
     */
    public static final void deviceItem(DiscoveredDevice device, ValueProvider onClick, Composer composer, int changed) {
        composer.startRestartGroup(-852094510);
        int dirty = (composer.changedInstance(device) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String name = device.name;
            DeviceKind kind = DeviceKinds.fromModel(device.model);
            Integer protocolVersion = device.protocolVersion;
            // dirty << 9 & 0xe000 moves onClick's bits 4 to 6 up to 13 to 15, deviceRow's onClick
            // group. Example: onClick unchanged sets 16, which becomes 8192. 0x180 fills nearby's
            // group. The name, kind and subtitle groups are left 0, so deviceRow compares those
            // itself. defaults 32 sets the menu-defaulted bit.
            deviceRow(name, kind, true,
                    protocolVersion != null && protocolVersion.intValue() != 1 ? "Needs a newer version of MacRemoteBuddy"
                    : "Nearby \u00b7 tap to pair", onClick, null, composer, dirty << 9 & 0xe000 | 0x180, 32);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // RowLambdas kind 10 holds device and onClick and re-invokes this item with the
            // caller's changed bits.
            restartScope.block = new RowLambdas((byte) 10, changed, device, onClick);
        }
    }


    /**
     * dirty gets 4 when composer.changedInstance(onResult) is true and 2 otherwise, then is OR'ed with changed.
     * The body is skipped only when (dirty & 3) == 2, and the else branch calls composer.skipToGroupEnd()
     * instead.
     */
    public static final void cameraPreview(Function1 onResult, Composer composer, int changed) {
        composer.startRestartGroup(-709971052);
        int dirty = (composer.changedInstance(onResult) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The context builds the PreviewView, and the lifecycle owner goes to CameraScanEffect
            // together with the other collaborators.
            Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            // composer.rememberedValue() takes no key, so slots are read back in call order. The sequence of
            // rememberedValue()/updateRememberedValue() pairs in this function has to stay the same
            // from one call to the next. Each object is built only when the read-back value is
            // EmptyMarker.EMPTY.
            Object rememberedBusy = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.EMPTY;
            if (rememberedBusy == empty) {
                // busy starts false and is passed by reference to CameraScanEffect. An
                // AtomicBoolean can be read and set safely from any thread, including the
                // executor's worker.
                rememberedBusy = new AtomicBoolean(false);
                composer.updateRememberedValue(rememberedBusy);
            }
            AtomicBoolean busy = (AtomicBoolean) rememberedBusy;
            Object rememberedExecutor = composer.rememberedValue();
            if (rememberedExecutor == empty) {
                // A single worker thread, created on the first pass and kept across passes. It is
                // handed to CameraScanEffect and to the disposal block, which also receives the
                // scanner and the context.
                rememberedExecutor = Executors.newSingleThreadExecutor();
                composer.updateRememberedValue(rememberedExecutor);
            }
            ExecutorService executorService = (ExecutorService) rememberedExecutor;
            Object rememberedScanner = composer.rememberedValue();
            if (rememberedScanner == empty) {
                BarcodeScannerOptions options = new BarcodeScannerOptions(256);
                // The scanner client is assembled once from the library's component registry: a
                // detector looked up by the options, the registry's executor, and a logger. Later
                // passes reuse the client from the slot.
                BarcodeScannerFactory scannerFactory = (BarcodeScannerFactory) MlKitContext.getInstance().get(BarcodeScannerFactory.class);
                BarcodeDetector detector = (BarcodeDetector) scannerFactory.detectors.get(options);
                Executor executor = (Executor) scannerFactory.executors.provider.get();
                // When BarcodeScannerFactory.isBundled() is true the tag is "barcode-scanning". Otherwise it is
                // "play-services-mlkit-barcode-scanning".
                MlKitLogger logger = MlKitLogger.forLibrary(true != BarcodeScannerFactory.isBundled() ? "play-services-mlkit-barcode-scanning" : "barcode-scanning");
                BarcodeScannerImpl client = new BarcodeScannerImpl(options, detector, executor, logger);
                composer.updateRememberedValue(client);
                rememberedScanner = client;
            }
            BarcodeScanner barcodeScanner = (BarcodeScanner) rememberedScanner;
            Object rememberedResult = composer.rememberedValue();
            if (rememberedResult == empty) {
                rememberedResult = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedResult);
            }
            // lastResult starts null. CameraScanEffect receives the holder itself, so values
            // stored in it survive recomposition.
            MutableState lastResult = (MutableState) rememberedResult;
            Object rememberedPreview = composer.rememberedValue();
            if (rememberedPreview == empty) {
                PreviewView createdView = new PreviewView(context);
                rememberedPreview = createdView;
                // Implementation mode and scale type are set only when the view is first created.
                // Later calls reuse the same PreviewView instance from its slot.
                createdView.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
                createdView.setScaleType(PreviewView.ScaleType.FILL_CENTER);
                composer.updateRememberedValue(rememberedPreview);
            }
            PreviewView previewView = (PreviewView) rememberedPreview;
            // Bitwise | rather than || makes every changedInstance call run on each pass, whatever the
            // earlier ones returned. (dirty & 0xe) == 4 folds in onResult's bit. lastResult is not
            // tested because it is the same slot-held holder every time.
            boolean bindInvalid = composer.changedInstance(context) | composer.changedInstance(previewView) | composer.changedInstance(executorService)
                    | composer.changedInstance(barcodeScanner) | composer.changedInstance(busy) | ((dirty & 0xe) == 4) | composer.changedInstance(lifecycleOwner);
            Object bindBlock = composer.rememberedValue();
            if (bindInvalid || bindBlock == empty) {
                // CameraScanEffect receives every collaborator along with onResult. It is rebuilt
                // when any of the tested instances changes or when onResult's bits read 4.
                bindBlock = new CameraScanEffect(context, executorService, previewView, barcodeScanner, busy, lastResult, onResult, lifecycleOwner, null);
                composer.updateRememberedValue(bindBlock);
            }
            Function2 bindEffect = (Function2) bindBlock;
            Unit unit = Unit.INSTANCE;
            // The key is the constant Unit.INSTANCE, so the key itself never differs between calls.
            EffectsKt.LaunchedEffect(unit, bindEffect, composer.real, 6);
            boolean disposeInvalid = composer.changedInstance(context) | composer.changedInstance(barcodeScanner) | composer.changedInstance(executorService);
            Object disposeBlock = composer.rememberedValue();
            if (disposeInvalid || disposeBlock == empty) {
                // ScanLambdas kind 21 holds the scanner, the executor and the context.
                // DisposableEffect keyed on Unit runs it once on entry, and its disposal runs when
                // the preview leaves composition.
                disposeBlock = new ScanLambdas(barcodeScanner, executorService, context, (byte) 21);
                composer.updateRememberedValue(disposeBlock);
            }
            EffectsKt.DisposableEffect(unit, (Function1) disposeBlock, composer.real, 6);
            boolean viewInvalid = composer.changedInstance(previewView);
            Object viewFactory = composer.rememberedValue();
            if (viewInvalid || viewFactory == empty) {
                // ScanLambdas kind 27 holds previewView and is passed to androidView as its
                // factory.
                viewFactory = new ScanLambdas(previewView, null, null, (byte) 27);
                composer.updateRememberedValue(viewFactory);
            }
            // viewFactory is rebuilt only when composer.changedInstance(previewView) is true. Otherwise the same
            // factory object is passed again.
            AndroidViews.androidView((Function1) viewFactory, SizeModifiers.FILL_SIZE, null, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ScanRestart kind 23 re-invokes with onResult and the caller's changed bits.
            scope.block = new ScanRestart(onResult, null, null, changed, (byte) 23);
        }
    }

    /**
     * Permission prompt: a camera badge, a title, a message and a primary button that both depend
     * on denied, and an address fallback. denied fills bits 1 to 3 and onPrimary bits 4 to 6.
     * onEnterAddress is not compared, so its bits 7 to 9 come from changed. 0x93 tests bit 0 and
     * the same-bits 2, 16 and 128, and 146 is their sum. scanScreen passes 384, which sets 128, so
     * the prompt can skip when denied and onPrimary are unchanged.
     */
    public static final void cameraAccessContent(boolean denied, ValueProvider onPrimary, ValueProvider onEnterAddress, Composer composer, int changed) {
        composer.startRestartGroup(-1960960083);
        int dirty = changed | (composer.changed(denied) ? 4 : 2) | (composer.changedInstance(onPrimary) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ColorScheme colors = (ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME);
            // A full-size column that scrolls vertically with a remembered scroll state and is
            // padded 28 dp inside the scroll. NoneFilter and PointerFilter kind 29 come before the
            // scroll in the chain.
            Modifier columnModifier = PaddingModifiers.padding(Scrolling.verticalScroll(SizeModifiers.FILL_SIZE.then(new BoundNodeElement(new NoneFilter())).then(new BoundNodeElement(new PointerFilter((byte) 29))), Scrolling.rememberScrollState(composer), true), 28.0F);
            Alignment centerHorizontally = Alignment.CENTER_HORIZONTALLY;
            // Center arrangement keeps the content in the middle when it is shorter than the
            // screen. When it is taller, the scroll lets the buttons be reached.
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.CENTER, centerHorizontally, composer, 54);
            int compositeKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            // Node setup order: startReusableNode(), then createNode(nodeFactory) when
            // composer.inserting is true or useNode() otherwise, then measure policy, locals,
            // composite key, NodeUpdater.initialize and modifier. The same order repeats for the
            // inner icon box.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = ComposeNodes.SET_LOCAL_MAP;
            NodeUpdater.set(setLocals, composer, locals);
            Integer boxedKey = compositeKey;
            NodeSetter setCompositeKey = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setCompositeKey, composer, boxedKey);
            NodeUpdater.initialize(composer);
            NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            IdentityModifier modifier = IdentityModifier.INSTANCE;
            // A 96 dp circle filled with primary at 14 percent alpha, holding a 44 dp camera icon
            // in full primary.
            Modifier circleModifier = BackgroundModifiers.background(SizeModifiers.size(modifier, 96.0F), ColorValue.withAlpha(0.14F, colors.primary), RoundedShape.CIRCLE);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment.CENTER, false);
            int iconBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap iconBoxLocals = composer.currentCompositionLocalMap();
            Modifier iconBoxMaterialized = ModifierMaterializer.materialize(composer, circleModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, iconBoxLocals);
            NodeUpdater.setCompositeKeyHash(iconBoxKeyHash, composer, setCompositeKey, composer);
            NodeUpdater.set(setModifier, composer, iconBoxMaterialized);
            IconImage cameraIcon = CameraIcons.camera();
            long tint = colors.primary;
            IconRenderer.draw(cameraIcon, null, SizeModifiers.size(modifier, 44.0F), tint, composer, 432, 0);
            // Closes the icon box. The last end(true) below closes the column.
            composer.end(true);
            SpacerView.spacer(composer, SizeModifiers.height(modifier, 24.0F));
            CompositionLocal typography = TypographyLocals.TYPOGRAPHY;
            TextStyle titleStyle = ((TypographySet) composer.consume(typography)).title;
            TextLabel.text("Scan to pair", null, colors.content, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
            SpacerView.spacer(composer, SizeModifiers.height(modifier, 10.0F));
            // denied picks both this message and the primary button's label below, so the two
            // always change together.
            String message = denied ? "Camera access is off. Turn it on in Settings to scan, or connect by address instead."
                    : "MacRemoteBuddy uses the camera only to read the pairing code on your Mac\u2019s screen. Nothing is recorded or uploaded.";
            TextStyle bodyStyle = ((TypographySet) composer.consume(typography)).body;
            long bodyColor = colors.mutedContent;
            // The message width is capped at 420 dp, so lines stay short on wide screens.
            TextLabel.text(message, SizeModifiers.widthIn(modifier, 0.0F, 420.0F, 1), bodyColor, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0,
                    130040);
            SpacerView.spacer(composer, SizeModifiers.height(modifier, 28.0F));
            // dirty & 0x70 passes onPrimary's 16 or 32 bit on to SharedWidgets.PrimaryButton, OR'ed with 0x180.
            SharedWidgets.PrimaryButton(denied ? "Open Settings" : "Allow camera", onPrimary, SizeModifiers.widthIn(modifier, 260.0F, 0.0F, 2), null, false, composer,
                    dirty & 0x70 | 0x180, 24);
            SpacerView.spacer(composer, SizeModifiers.height(modifier, 10.0F));
            IconImage addressIcon = AddressIcon.addressIcon();
            // onEnterAddress goes straight to the secondary button. Both buttons get widthIn with
            // 260 as its first bound, so they line up.
            SharedWidgets.SecondaryButton("Enter address instead", onEnterAddress, SizeModifiers.widthIn(modifier, 260.0F, 0.0F, 2), addressIcon, 0L, composer, 438, 16);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ScanRestart kind 1 keeps all three arguments and the caller's changed bits.
            scope.block = new ScanRestart(denied, onPrimary, onEnterAddress, changed, (byte) 1);
        }
    }

    /**
     * The scanner overlay drawn over the camera preview: the dimmed screen with the code frame cut
     * out (DrawAction kind 3). No parameter bits are added, so the skip test looks at changed alone.
     */
    public static final void scanOverlay(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1720118808);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ColorScheme colors = (ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME);
            EmptyMarker empty = EmptyMarker.EMPTY;
            // The overlay's graphics layer (offscreen, for the frame's Clear cut-out) is the
            // canvas stand-in's own layer.
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == empty) {
                semanticsBlock = new EmptySemantics((byte) 6);
                composer.updateRememberedValue(semanticsBlock);
            }
            // The semantics block of kind 6 is built on the first pass and never rebuilt, since
            // nothing is checked before reusing it.
            Modifier semanticsModifier = SemanticsModifiers.semantics(modifier, false, (Function1) semanticsBlock);
            boolean colorsChanged = composer.changed(colors);
            Object drawBlock = composer.rememberedValue();
            // DrawAction kind 3 captures colors and is rebuilt only when the scheme changes.
            if (colorsChanged || drawBlock == empty) {
                drawBlock = new DrawAction(colors, (byte) 3);
                composer.updateRememberedValue(drawBlock);
            }
            // The canvas draws within whatever area the caller's modifier gives it. scanScreen
            // passes FILL_SIZE, so the overlay covers the preview.
            CanvasView.canvas(0, (Function1) drawBlock, composer, semanticsModifier);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ScanRestart kind 2 re-invokes with the same modifier and changed bits.
            scope.block = new ScanRestart(modifier, null, null, changed, (byte) 2);
        }
    }

    /**
     * Camera pairing screen. With camera permission it shows the preview, the overlay and a bottom
     * panel; without it, the access prompt. A close button, a back handler, a system-bars effect,
     * a lifecycle observer and an optional address sheet surround both cases. The permission
     * launcher is assembled by hand from the activity result registry: a saveable key, a holder,
     * the launcher, and a DisposableEffect that registers it.
     */
    public static final void scanScreen(SessionModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(71207010);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ColorScheme colors = (ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME);
            CompositionLocal localContext = CompositionLocals.LOCAL_CONTEXT;
            Context context = (Context) composer.consume(localContext);
            Object rememberedPermission = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.EMPTY;
            if (rememberedPermission == empty) {
                // The check runs only when the slot is
                // first filled. Later changes must come through the hasPermission holder, which
                // goes to the permission callback, the system bars effect and the lifecycle observer.
                rememberedPermission = SnapshotStateKt.mutableStateOf(context.checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedPermission);
            }
            MutableState hasPermission = (MutableState) rememberedPermission;
            Object rememberedDenied = composer.rememberedValue();
            if (rememberedDenied == empty) {
                // permissionDenied starts false. Only the permission callback and the request
                // action below receive its holder.
                rememberedDenied = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedDenied);
            }
            MutableState permissionDenied = (MutableState) rememberedDenied;
            Object rememberedDialog = composer.rememberedValue();
            if (rememberedDialog == empty) {
                // showAddressDialog starts false. StateAction kinds 15, 16 and 17 on it are the
                // two open buttons and the sheet's dismiss callback.
                rememberedDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedDialog);
            }
            MutableState showAddressDialog = (MutableState) rememberedDialog;
            Object rememberedMessage = composer.rememberedValue();
            if (rememberedMessage == empty) {
                // scanMessage starts null and is read here as State. The scan result block
                // receives the holder, and a non-null value turns the panel's text into an error
                // line.
                rememberedMessage = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedMessage);
            }
            State scanMessage = (MutableState) rememberedMessage;
            // A new RequestPermission is created on every pass. It feeds rememberUpdatedState and
            // the registration block below.
            RequestPermission contract = new RequestPermission();
            Object rememberedCallback = composer.rememberedValue();
            if (rememberedCallback == empty) {
                // ScanLambdas kind 1 holds hasPermission and permissionDenied and is built once.
                // rememberUpdatedState wraps it, so the registration reads the current callback
                // through currentOnResult.
                rememberedCallback = new ScanLambdas(hasPermission, permissionDenied, null, (byte) 1);
                composer.updateRememberedValue(rememberedCallback);
            }
            Function1 onPermissionResult = (Function1) rememberedCallback;
            SnapshotStateKt.rememberUpdatedState(contract, composer.real, 0);
            State currentOnResult = SnapshotStateKt.rememberUpdatedState(onPermissionResult, composer.real, 0);
            Object[] inputs = new Object[0];
            Object keyFactory = composer.rememberedValue();
            if (keyFactory == empty) {
                // The key factory is remembered once. rememberSaveable runs it on first
                // composition and restores the saved string after recreation, so the registry key
                // stays the same. The empty inputs array means the key is never regenerated while
                // its saved state exists.
                keyFactory = (Function0) () -> UUID.randomUUID().toString();
                composer.updateRememberedValue(keyFactory);
            }
            String key = (String) RememberSaveableKt.rememberSaveable(inputs, (Function0) keyFactory, composer.real, 0);
            // A provided owner skips the context walk; otherwise the wrapped contexts are
            // searched.
            ActivityResultRegistryOwner registryOwner = (ActivityResultRegistryOwner) composer.consume(ActivityResults.LOCAL_REGISTRY_OWNER);
            if (registryOwner == null) {
                composer.startReplaceGroup(1213380307);
                // Walk the wrapped contexts until one owns an activity result registry.
                Context current = (Context) composer.consume(localContext);
                // The loop ends at the first wrapper that is an ActivityResultRegistryOwner. It ends with null once the
                // chain reaches a context that is not a ContextWrapper.
                while (true) {
                    if (current instanceof ContextWrapper) {
                        if (!(current instanceof ActivityResultRegistryOwner)) {
                            current = ((ContextWrapper) current).getBaseContext();
                            continue;
                        }
                    } else {
                        current = null;
                    }
                    registryOwner = (ActivityResultRegistryOwner) current;
                    break;
                }
            } else {
                composer.startReplaceGroup(1213379439);
            }
            // Closes the group opened by either startReplaceGroup call above, so both paths leave the same
            // structure.
            composer.end(false);
            // If both lookups fail, this throws, since no launcher can be registered without an
            // owner.
            if (registryOwner == null) {
                throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
            }
            ActivityResultRegistry registry = registryOwner.getActivityResultRegistry();
            // launcherRef is handed both to the launcher and to LauncherRegistration, and the
            // launcher is built once around it.
            Object rememberedLauncherRef = composer.rememberedValue();
            if (rememberedLauncherRef == empty) {
                rememberedLauncherRef = new ActivityResultLauncherHolder();
                composer.updateRememberedValue(rememberedLauncherRef);
            }
            ActivityResultLauncherHolder launcherRef = (ActivityResultLauncherHolder) rememberedLauncherRef;
            Object rememberedLauncher = composer.rememberedValue();
            if (rememberedLauncher == empty) {
                rememberedLauncher = new ManagedActivityResultLauncher(launcherRef);
                composer.updateRememberedValue(rememberedLauncher);
            }
            ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) rememberedLauncher;
            // All five checks run on every pass through bitwise OR, and any change rebuilds the
            // registration block.
            boolean registerInvalid = composer.changedInstance(launcherRef) | composer.changedInstance(registry) | composer.changed(key) | composer.changedInstance(contract)
                    | composer.changed(currentOnResult);
            Object registerBlock = composer.rememberedValue();
            if (registerInvalid || registerBlock == empty) {
                registerBlock = new LauncherRegistration(launcherRef, registry, key, contract, currentOnResult);
                composer.updateRememberedValue(registerBlock);
            }
            Function1 registerEffect = (Function1) registerBlock;
            // registration is redone only when registry, key or contract changes. A change in
            // currentOnResult alone leaves the earlier registration and the registerEffect it holds.
            EffectsKt.DisposableEffect(registry, key, contract, registerEffect, composer.real, 0);
            HapticFeedback haptics = (HapticFeedback) composer.consume(CompositionLocals.LOCAL_HAPTIC_FEEDBACK);
            int viewModelBits = dirty & 0xe;
            // Rebuilt when paramBits is 4 or composer.changedInstance(viewModel) is true. The same test guards
            // the scan result, close button and address dialog callbacks below.
            int backInvalid = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object backBlock = composer.rememberedValue();
            if (backInvalid != 0 || backBlock == empty) {
                backBlock = new ScanLambdas(viewModel, null, null, (byte) 8);
                composer.updateRememberedValue(backBlock);
            }
            // The back handler's action is ScanLambdas kind 8 with viewModel, rebuilt under the
            // viewModel test above.
            BackHandlers.backHandler(false, (ValueProvider) backBlock, composer, 0, 1);
            View view = (View) composer.consume(CompositionLocals.LOCAL_VIEW);
            boolean darkTheme = colors.isDark;
            Boolean permissionValue = (Boolean) hasPermission.getValue();
            Boolean boxedDarkTheme = darkTheme;
            // hasPermission is not tested here because it is the same slot-held holder every time.
            // Its current value is passed separately, as an effect key.
            boolean barsInvalid = composer.changedInstance(view) | composer.changed(darkTheme);
            Object barsBlock = composer.rememberedValue();
            if (barsInvalid || barsBlock == empty) {
                barsBlock = new SystemBarsEffect(view, darkTheme, hasPermission);
                composer.updateRememberedValue(barsBlock);
            }
            EffectsKt.DisposableEffect(permissionValue, boxedDarkTheme, (Function1) barsBlock, composer.real, 0);
            Modifier fillMaxSize = SizeModifiers.FILL_SIZE;
            // The background is black while the camera is permitted and colors.background otherwise.
            Modifier background = BackgroundModifiers.background(fillMaxSize, ((Boolean) hasPermission.getValue()).booleanValue() ? ColorValue.BLACK : colors.background, RoundedShape.RECTANGLE);
            // The root box anchors children to the top start. The preview and the overlay fill it,
            // the panel aligns itself to the bottom center, and the close button stays in the
            // top-start corner.
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment.TOP_START, false);
            int compositeKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, background);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = ComposeNodes.SET_LOCAL_MAP;
            NodeUpdater.set(setLocals, composer, locals);
            Integer boxedKey = compositeKey;
            NodeSetter setCompositeKey = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setCompositeKey, composer, boxedKey);
            NodeUpdater.initialize(composer);
            NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            boolean permitted = (Boolean) hasPermission.getValue();
            IdentityModifier modifier = IdentityModifier.INSTANCE;
            // Each branch opens its own replace group and closes it with end(false), before the shared
            // close button is added.
            if (permitted) {
                composer.startReplaceGroup(-1262610122);
                boolean scanInvalid = composer.changedInstance(haptics) | (viewModelBits == 4 || composer.changedInstance(viewModel));
                Object scanBlock = composer.rememberedValue();
                if (scanInvalid || scanBlock == empty) {
                    scanBlock = new ScanLambdas(haptics, viewModel, scanMessage, (byte) 19);
                    composer.updateRememberedValue(scanBlock);
                }
                // The scanner result block is rebuilt when haptics changes or the viewModel test
                // passes. scanOverlay is drawn after the preview.
                cameraPreview((Function1) scanBlock, composer, 0);
                scanOverlay(fillMaxSize, composer, 6);
                // Alignment(0, 1) means horizontal center and bottom on the -1 to 1 bias range.
                // The panel is padded 24 dp and capped at 480 dp wide.
                Alignment bottomCenter = new Alignment(0.0F, 1.0F);
                Modifier columnModifier = SizeModifiers.widthIn(PaddingModifiers.padding(AlignModifier.align(modifier, bottomCenter).then(new BoundNodeElement(new PointerFilter((byte) 29))), 24.0F), 0.0F, 480.0F, 1);
                Alignment centerHorizontally = Alignment.CENTER_HORIZONTALLY;
                MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, centerHorizontally, composer, 48);
                int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                NodeUpdater.set(setLocals, composer, columnLocals);
                NodeUpdater.setCompositeKeyHash(columnKeyHash, composer, setCompositeKey, composer);
                NodeUpdater.set(setModifier, composer, columnMaterialized);
                CompositionLocal typography = TypographyLocals.TYPOGRAPHY;
                TextStyle titleStyle = ((TypographySet) composer.consume(typography)).heading;
                long titleColor = ColorValue.WHITE;
                // The title is drawn in white over the camera image, in the heading style.
                TextLabel.text("Scan the code on your Mac", null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 390,
                        0, 131066);
                SpacerView.spacer(composer, SizeModifiers.height(modifier, 6.0F));
                // With no scan message, a fixed prompt is shown in titleColor at 0.8 alpha.
                // With a message, it is shown in colors.error.
                String message = (String) scanMessage.getValue();
                if (message == null) {
                    message = "Open MacRemoteBuddy on your Mac and choose Add Device to show the code.";
                }
                TextStyle bodyStyle = ((TypographySet) composer.consume(typography)).body;
                long messageColor;
                if ((String) scanMessage.getValue() != null) {
                    messageColor = colors.error;
                } else {
                    messageColor = ColorValue.withAlpha(0.8F, titleColor);
                }
                TextLabel.text(message, null, messageColor, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 130042);
                SpacerView.spacer(composer, SizeModifiers.height(modifier, 16.0F));
                Object openDialog = composer.rememberedValue();
                if (openDialog == empty) {
                    openDialog = new StateAction(showAddressDialog, (byte) 15);
                    composer.updateRememberedValue(openDialog);
                }
                // StateAction kind 15 is this branch's callback for opening the address sheet.
                SharedWidgets.SecondaryButton("Enter address instead", (ValueProvider) openDialog, null, AddressIcon.addressIcon(), 0L, composer, 54, 20);
                // end(true) closes the column node and end(false) closes the permitted-branch group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1261233598);
                // deniedValue switches the prompt between the first request and the settings
                // route. ScanLambdas kind 12 gets the context, the launcher and permissionDenied.
                // It becomes onPrimary and is rebuilt when the context or the launcher changes.
                boolean deniedValue = (Boolean) permissionDenied.getValue();
                boolean requestInvalid = composer.changedInstance(context) | composer.changedInstance(launcher);
                Object requestBlock = composer.rememberedValue();
                if (requestInvalid || requestBlock == empty) {
                    requestBlock = new ScanLambdas(context, launcher, permissionDenied, (byte) 12);
                    composer.updateRememberedValue(requestBlock);
                }
                ValueProvider onRequest = (ValueProvider) requestBlock;
                Object openDialog = composer.rememberedValue();
                if (openDialog == empty) {
                    openDialog = new StateAction(showAddressDialog, (byte) 16);
                    composer.updateRememberedValue(openDialog);
                }
                // 384 fills onEnterAddress's group, which cameraAccessContent does not compare
                // itself.
                cameraAccessContent(deniedValue, onRequest, (ValueProvider) openDialog, composer, 384);
                composer.end(false);
            }
            // The close action is ScanLambdas kind 7 with viewModel. The button content gets
            // colors and hasPermission, and the NoneFilter plus 8 dp padding keep it near the
            // top-start corner.
            int closeInvalid = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object closeBlock = composer.rememberedValue();
            if (closeInvalid != 0 || closeBlock == empty) {
                closeBlock = new ScanLambdas(viewModel, null, null, (byte) 7);
                composer.updateRememberedValue(closeBlock);
            }
            IconButtons.iconButton((ValueProvider) closeBlock, PaddingModifiers.padding(modifier.then(new BoundNodeElement(new NoneFilter())), 8.0F), false, null, null,
                    ComposableLambda.remember(-2030142458, new CloseIconContent(colors, hasPermission), composer), composer, 1572864, 60);
            // Closes the root box. The lifecycle effect and the address sheet that follow are
            // outside its layout.
            composer.end(true);
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle();
            boolean observerInvalid = composer.changedInstance(context) | composer.changedInstance(lifecycle);
            Object observerBlock = composer.rememberedValue();
            if (observerInvalid || observerBlock == empty) {
                // ScanLambdas kind 20 gets the lifecycle, the context and hasPermission. Keyed on
                // lifecycle, the effect restarts when the owner's lifecycle object changes.
                observerBlock = new ScanLambdas(lifecycle, context, hasPermission, (byte) 20);
                composer.updateRememberedValue(observerBlock);
            }
            EffectsKt.DisposableEffect(lifecycle, (Function1) observerBlock, composer.real, 0);
            // The else branch still opens an empty group, so both paths end with the end(false)
            // below.
            if ((Boolean) showAddressDialog.getValue()) {
                composer.startReplaceGroup(-289416199);
                // AddressSheetAction kinds 2 and 3 carry viewModel and this screen's dialog flag,
                // rebuilt under the same viewModel test.
                int addressInvalid = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
                Object addressBlock = composer.rememberedValue();
                if (addressInvalid != 0 || addressBlock == empty) {
                    addressBlock = new AddressSheetAction(viewModel, showAddressDialog, (byte) 2);
                    composer.updateRememberedValue(addressBlock);
                }
                Function1 onAddress = (Function1) addressBlock;
                int pairLinkInvalid = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
                Object pairLinkBlock = composer.rememberedValue();
                if (pairLinkInvalid != 0 || pairLinkBlock == empty) {
                    pairLinkBlock = new AddressSheetAction(viewModel, showAddressDialog, (byte) 3);
                    composer.updateRememberedValue(pairLinkBlock);
                }
                Function1 onPairLink = (Function1) pairLinkBlock;
                Object dismissBlock = composer.rememberedValue();
                if (dismissBlock == empty) {
                    dismissBlock = new StateAction(showAddressDialog, (byte) 17);
                    composer.updateRememberedValue(dismissBlock);
                }
                // defaults 0 keeps startExpanded as given, so the sheet's expanded start follows
                // the current camera permission value.
                connectByAddressDialog(onAddress, onPairLink, (ValueProvider) dismissBlock, (Boolean) hasPermission.getValue(), composer, 384, 0);
            } else {
                composer.startReplaceGroup(-381791712);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ScanRestart kind 0 re-invokes with viewModel and the caller's changed bits.
            scope.block = new ScanRestart(viewModel, null, null, changed, (byte) 0);
        }
    }

    /**
     * Reads the clock under key MonotonicFrameClock.Key. If there is none, it throws an
     * IllegalStateException.
     */
    public static final MonotonicFrameClock frameClock(CoroutineContext context) {
        // CoroutineContext.get returns the element stored under the key, or null when the context
        // has none.
        MonotonicFrameClock clock = (MonotonicFrameClock) context.get(MonotonicFrameClock.Key);
        if (clock != null) {
            return clock;
        }
        throw new IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
    }
}
