/*
 * Lays out the settings screen and its row-level building blocks on the Compose runtime. Each
 * composable opens a restart group with a fixed key, and most fold their own argument comparisons
 * into a dirty value. Each then either emits nodes or calls skipToGroupEnd, and finally stores a
 * restart block that reruns it with the changed value it received. A layout node is emitted by
 * creating or reusing it, setting its measure policy, locals and key hash, then its modifier;
 * end(true) closes it after its children. SettingsContent collects the preference and paired-Mac
 * flows as state and keeps a remembered, nullable Mac id that decides whether the removal dialog
 * is shown.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.tactile.android.TactileApp;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import android.content.Context;

import java.util.Iterator;
import java.util.List;

/**
 * Settings screen composables; {@link #SettingsContent} builds the whole screen.
 */
public abstract class SettingsComposables {
    public static Shape defaultShape;

    /**
     * Full-width column with a rounded background and border that hosts {@code content}.
     */
    public static void GroupCard(Function3 content, Composer composer, int changed) {
        // The integer is this group's fixed key; endRestartGroup below runs on both the execute
        // and the skip path, so the group is always closed.
        composer.startRestartGroup(-1858363580);
        // GroupCard compares no parameters, so it can skip only when the low two bits of changed are 2.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ColorScheme colors = (ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME);
            Modifier fillWidth = SizeModifiers.FILL_WIDTH;
            long surface = colors.surface;
            Shape shape = RoundedShape.LARGE;
            // The background is drawn first and the 1.0-wide border over it, both in the same
            // large rounded shape, so their outlines coincide.
            Modifier modifier = BorderModifiers.border(BackgroundModifiers.background(fillWidth, surface, shape), 1.0F, colors.border, shape);
            MeasurePolicy policy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignment.START, composer, 0);
            // The compound key hash is narrowed to an int with Long.hashCode so it can be written
            // onto the node below.
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier composed = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            // On first composition the node is created; on later passes the existing node at this
            // position is reused and only the setters below touch it.
            if (composer.inserting) {
                composer.createNode(ComposeNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeNodes.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(ComposeNodes.SET_LOCAL_MAP, composer, locals);
            NodeUpdater.set(ComposeNodes.SET_COMPOSITE_KEY_HASH, composer, hash);
            // initialize runs after the key hash is set and before the modifier is applied.
            NodeUpdater.initialize(composer);
            NodeUpdater.set(ComposeNodes.SET_MODIFIER, composer, composed);
            // content runs while the column node is open, so whatever it emits becomes the card's
            // children; it receives null as its first argument.
            content.invoke(null, composer, 54);
            composer.end(true);
        } else {
            // Skipping leaves the card and its children exactly as they were last emitted.
            composer.skipToGroupEnd();
        }

        // The scope is null when there is nothing to restart; otherwise its block is replaced so a
        // later invalidation reruns GroupCard directly.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Reruns GroupCard with the original changed, not a recomputed value.
            scope.block = new SectionRestart(content, changed, (byte) 3);
        }
    }

    /**
     * Horizontal divider inset from the start edge.
     */
    public static void Divider(int changed, Composer composer) {
        composer.startRestartGroup(1359482079);
        // Divider has no parameters to compare; it can skip only when changed is 0.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            long color = ((ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME)).border;
            // The divider is inset 16 on the start edge only and is 1.0 thick in the theme border
            // color, the same color as the card border.
            Dividers.horizontal(PaddingModifiers.padding(IdentityModifier.INSTANCE, 16.0F, 0.0F, 0.0F, 0.0F, 14), 1.0F, color, composer, 54);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps only changed, since Divider takes no other arguments.
            scope.block = new DividerRestart(changed);
        }
    }

    /**
     * Selectable list of {@code options} with the given selection.
     */
    public static void ListItems(List options, int selectedIndex, Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(1219258548);
        // Three bits per parameter. options uses bits 1-3 (4 changed, 2 same), read from changed when
        // the caller set them. selectedIndex uses bits 4-6 (32/16) and onSelect bits 7-9
        // (256/128). If only options changed, this gives 4|16|128 = 148.
        int dirty = ((changed & 6) == 0 ? (composer.changed(options) ? 4 : 2) | changed : changed)
                | (composer.changed(selectedIndex) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128);
        // 0x93 keeps bit 0 plus the low bit of each of the three slots, and 146 means every slot
        // reports unchanged with no forced pass, the only case that skips. With the example dirty
        // of 148, 148 & 0x93 is 144, so the list runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // 0x3FE forwards the three slots (bits 1-9) as they are and drops bit 0; the selector
            // gets null for its fourth argument.
            SystemControlScreens.OptionSelector(options, selectedIndex, onSelect, null, composer, dirty & 0x3FE);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The original changed is stored, not dirty, so the comparisons above run again on
            // restart.
            scope.block = new ListItemsRestart(options, selectedIndex, onSelect, changed);
        }
    }

    /**
     * Padded column with a title, an optional subtitle and the given content below them.
     */
    public static void LabeledRow(String label, String subtitle, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-286184121);
        int dirty;
        // Only subtitle is compared (bits 4-6). label and content keep whatever changed says, so
        // skipping needs the caller to have set their unchanged bits 2 and 128.
        if ((changed & 0x30) == 0) {
            // Example: changed 0 and a new subtitle give dirty 32; 32 & 0x93 is 0, not 146, so the
            // row runs.
            dirty = changed | (composer.changed(subtitle) ? 32 : 16);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ColorScheme colors = (ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME);
            Modifier rowModifier = PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 16.0F);
            // Children of the outer column are spaced 10 apart, so content sits 10 below the title
            // block.
            SpacedArrangement spacing = new SpacedArrangement(10.0F, true, Alignment.START);
            Alignment start = Alignment.START;
            MeasurePolicy policy = ColumnLayout.measurePolicy(spacing, start, composer, 6);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier composed = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            NodeFactory constructor = ComposeNodes.CONSTRUCTOR;
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodes.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, policy);
            NodeSetter setLocals = ComposeNodes.SET_LOCAL_MAP;
            NodeUpdater.set(setLocals, composer, locals);
            NodeSetter setHash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setHash, composer, hash);
            NodeUpdater.initialize(composer);
            NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, composed);

            // Column holding the title and the subtitle
            MeasurePolicy textPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, start, composer, 0);
            int textHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap textLocals = composer.currentCompositionLocalMap();
            Modifier textComposed = ModifierMaterializer.materialize(composer, IdentityModifier.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, textPolicy);
            NodeUpdater.set(setLocals, composer, textLocals);
            // Inner nodes write the key hash through setCompositeKeyHash and make no initialize
            // call, unlike the outer node.
            NodeUpdater.setCompositeKeyHash(textHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, textComposed);
            ProvidableCompositionLocal typography = TypographyLocals.TYPOGRAPHY;
            TextStyle style = ((TypographySet) composer.consume(typography)).title;
            TextLabel.text(label, null, colors.content, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
            if (subtitle != null) {
                // The two branches open replace groups with different keys, so gaining or losing a
                // subtitle replaces this part of the slot table; the single end(false) after the
                // if closes whichever group was opened.
                composer.startReplaceGroup(160418276);
                TextStyle bodyStyle = ((TypographySet) composer.consume(typography)).body;
                // dirty >> 3 & 0xe moves subtitle's slot from bits 4-6 down to bits 1-3, the
                // text's first-parameter slot, so a changed subtitle (32) arrives as 4.
                TextLabel.text(subtitle, null, colors.mutedContent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, dirty >> 3 & 0xe, 0, 131066);
            } else {
                composer.startReplaceGroup(160490351);
            }
            composer.end(false);
            // The inner title column is closed before content runs, so content becomes its sibling
            // below it in the outer column.
            composer.end(true);
            content.invoke(composer, 6);
            // Closes the outer padded column.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabeledRowRestart(label, subtitle, content, changed);
        }
    }

    /**
     * Settings screen: title bar with a back button, the Controls, Stream, Paired Macs and About
     * sections, and a confirmation dialog while a Mac is selected for removal.
     */
    public static void SettingsContent(SessionModel model, Composer composer, int changed) {
        // Throws on null model before any group is started.
        model.getClass();
        // app supplies the settings store and the paired-Mac list whose flows are collected below.
        TactileApp app = model.services;
        composer.startRestartGroup(1119479088);
        // model is always compared, whatever changed already holds in its slot.
        int dirty = changed | (composer.changedInstance(model) ? 4 : 2);
        // Skips only when model's slot reads unchanged (2) and bit 0 is clear; for example,
        // changed 0 with the same model gives dirty 2.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ColorScheme colors = (ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME);
            AppPrefs prefs = app.settings;
            // Both flows become State, so each new emission recomposes whatever reads prefsState
            // or pairedMacs.
            State prefsState = SnapshotStateKt.collectAsState(prefs.state, null, composer.real, 0, 1);
            State pairedMacs = SnapshotStateKt.collectAsState(app.macs.state, null, composer.real, 0, 1);
            EmptyMarker empty = EmptyMarker.EMPTY;
            // rememberedValue yields EMPTY only on the first pass, so macToRemove is created once
            // and starts at null, which keeps the dialog closed.
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState macToRemove = (MutableState) remembered;
            // The context comes from the composition local and is passed to the About card.
            Context localContext = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
            // settingsBits is model's three-bit slot taken from dirty.
            int settingsBits = dirty & 0xe;
            // When the slot already says changed (4), changedInstance is not consulted; it is
            // only for a caller that marked the argument uncertain (8), so every pass reads the
            // same slots.
            int settingsChanged = settingsBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(model)) ? 0 : 1;
            Object onBack = composer.rememberedValue();
            // Rebuilt whenever model changes, so the back action never holds an earlier
            // model.
            if (settingsChanged != 0 || onBack == empty) {
                onBack = new SettingsAction(model, (byte) 9);
                composer.updateRememberedValue(onBack);
            }
            // The back handler gets false and the remembered action, so passes that keep the same
            // model hand it the same instance.
            BackHandlers.backHandler(false, (ValueProvider) onBack, composer, 0, 1);

            // Screen column
            Modifier screenModifier = SwipeUtil.statusBarsPadding(BackgroundModifiers.background(SizeModifiers.FILL_SIZE, colors.background, RoundedShape.RECTANGLE));
            Alignment centerHorizontally = Alignment.CENTER_HORIZONTALLY;
            Arrangement top = Arrangements.TOP;
            // Children are centered horizontally, which centers the width-capped title bar and
            // list below.
            MeasurePolicy policy = ColumnLayout.measurePolicy(top, centerHorizontally, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier composed = ModifierMaterializer.materialize(composer, screenModifier);
            composer.startReusableNode();
            NodeFactory constructor = ComposeNodes.CONSTRUCTOR;
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodes.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, policy);
            NodeSetter setLocals = ComposeNodes.SET_LOCAL_MAP;
            NodeUpdater.set(setLocals, composer, locals);
            NodeSetter setHash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setHash, composer, hash);
            NodeUpdater.initialize(composer);
            NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, composed);

            // Title bar row
            Modifier fillWidth = SizeModifiers.FILL_WIDTH;
            // widthIn caps the bar at 720 while it fills narrower screens, and adds 4 of padding
            // on each axis.
            Modifier barModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.widthIn(fillWidth, 0.0F, 720.0F, 1), 4.0F, 4.0F);
            Alignment centerVertically = Alignment.CENTER_VERTICALLY;
            MeasurePolicy barPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int barHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap barLocals = composer.currentCompositionLocalMap();
            Modifier barComposed = ModifierMaterializer.materialize(composer, barModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, barPolicy);
            NodeUpdater.set(setLocals, composer, barLocals);
            NodeUpdater.setCompositeKeyHash(barHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, barComposed);
            // This is the same test as settingsChanged, recomputed for the second remembered
            // action, because each remember slot needs its own check.
            int backChanged = settingsBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(model)) ? 0 : 1;
            Object onBackClick = composer.rememberedValue();
            if (backChanged != 0 || onBackClick == empty) {
                onBackClick = new SettingsAction(model, (byte) 11);
                composer.updateRememberedValue(onBackClick);
            }
            // The icon is a composable lambda remembered under its integer key, built from colors.
            IconButtons.iconButton((ValueProvider) onBackClick, null, false, null, null, ComposableLambda.remember(1513474984, new ThemedContent(colors, (byte) 2), composer), composer, 1572864, 62);
            TextStyle headingStyle = ((TypographySet) composer.consume(TypographyLocals.TYPOGRAPHY)).heading;
            long titleColor = colors.content;
            // The semantics block captures no arguments, so it is built once and never rebuilt.
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == empty) {
                semanticsBlock = new HeadingSemantics((byte) 16);
                composer.updateRememberedValue(semanticsBlock);
            }
            Function1 semanticsProperties = (Function1) semanticsBlock;
            IdentityModifier identity = IdentityModifier.INSTANCE;
            // The title text carries the remembered semantics block on an otherwise empty
            // modifier.
            TextLabel.text("Settings", SemanticsModifiers.semantics(identity, false, semanticsProperties), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 6, 0,
                    131064);
            // Closes the title bar row.
            composer.end(true);

            // Scrollable column with the sections
            Modifier listModifier = PaddingModifiers.padding(SwipeUtil.navigationBarsPadding(PaddingModifiers.paddingSymmetric(Scrolling.verticalScroll(SizeModifiers.widthIn(identity, 0.0F, 720.0F, 1).then(fillWidth), Scrolling.rememberScrollState(composer), true), 20.0F, 0.0F, 2)),
                    0.0F, 0.0F, 0.0F, 32.0F, 7);
            // The list's modifier caps width at 720, scrolls vertically with remembered scroll
            // state, pads 20 horizontally, clears the navigation bar and adds 32 at the bottom.
            MeasurePolicy listPolicy = ColumnLayout.measurePolicy(top, Alignment.START, composer, 0);
            int listHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap listLocals = composer.currentCompositionLocalMap();
            Modifier listComposed = ModifierMaterializer.materialize(composer, listModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, listPolicy);
            NodeUpdater.set(setLocals, composer, listLocals);
            NodeUpdater.setCompositeKeyHash(listHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, listComposed);
            // Each section is a Caption followed by a GroupCard; the remember keys must stay
            // distinct.
            SharedWidgets.Caption("Controls", null, null, composer, 6, 6);
            // Controls and Stream both get the preference store and its collected state; Controls
            // also gets colors.
            GroupCard(ComposableLambda.remember(-1193917623, new ComposeLambda(prefs, prefsState, colors, (byte) 6), composer), composer, 6);
            SharedWidgets.Caption("Stream", null, null, composer, 6, 6);
            GroupCard(ComposableLambda.remember(-1082729344, new StreamSection(prefs, prefsState, (byte) 10), composer), composer, 6);
            SharedWidgets.Caption("Paired Macs", null, null, composer, 6, 6);
            // The Paired Macs card receives macToRemove, the same state the dialog below reads.
            GroupCard(ComposableLambda.remember(80851841, new ComposeLambda(colors, pairedMacs, macToRemove, (byte) 2), composer), composer, 6);
            SharedWidgets.Caption("About", null, null, composer, 6, 6);
            // About gets the local context, colors and model.
            GroupCard(ComposableLambda.remember(1244433026, new ComposeLambda(localContext, colors, model), composer), composer, 6);
            // Closes the list column and then the screen column; the dialog is emitted after both,
            // outside the laid-out screen.
            composer.end(true);
            composer.end(true);

            // Confirmation dialog for the Mac selected for removal
            String macId = (String) macToRemove.getValue();
            // A non-null id opens the dialog, and setting macToRemove back to null removes it on
            // the next pass.
            if (macId != null) {
                // Distinct replace-group keys for the two branches keep the slot table consistent
                // when the dialog appears or goes away.
                composer.startReplaceGroup(-10976693);
                Object match = null;
                // Linear search for the first paired Mac whose hostId equals the id; equals is
                // called on hostId, so each hostId must be non-null.
                Iterator iterator = ((List) pairedMacs.getValue()).iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((PairedMac) next).hostId.equals(macId)) {
                        match = next;
                        break;
                    }
                }
                PairedMac mac = (PairedMac) match;
                // If the id is no longer in the list, the dialog text uses a generic name instead
                // of failing.
                String macName = mac != null ? mac.name : "this Mac";
                long dialogColor = colors.surface;
                Object onDismiss = composer.rememberedValue();
                // Captures only macToRemove, which is itself remembered once, so building it once is
                // enough.
                if (onDismiss == empty) {
                    onDismiss = new DismissAction(macToRemove, (byte) 27);
                    composer.updateRememberedValue(onDismiss);
                }
                // The confirm button gets model, the id, macToRemove and colors; the dismiss
                // button gets only macToRemove; the body text gets the resolved name.
                Dialogs.alertDialog((ValueProvider) onDismiss, ComposableLambda.remember(-1641909510, new ConfirmButton(model, macId, macToRemove, colors, (byte) 6), composer), null,
                        ComposableLambda.remember(1245331836, new DismissButton(macToRemove, (byte) 5), composer), ComposableLambda.remember(-162394114, new DialogText(macName, (byte) 2), composer),
                        DialogContent.BODY, null, dialogColor, 0L, 0L, 0L, null, composer, 1772598);
                // Closes the dialog's replace group.
                composer.end(false);
            } else {
                composer.startReplaceGroup(-10976694);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts with the original changed.
            scope.block = new SectionRestart(model, changed, (byte) 4);
        }
    }

    /**
     * Clickable row with a title, a subtitle and a switch that reflects {@code checked}.
     */
    public static void ToggleRow(String label, String subtitle, boolean checked, Function1 onToggle, Composer composer, int changed) {
        composer.startRestartGroup(-422110895);
        // Only checked (bits 7-9: 256/128) and onToggle (bits 10-12: 2048/1024) are compared; the
        // label and subtitle slots come from changed.
        int dirty = changed | (composer.changed(checked) ? 256 : 128) | (composer.changedInstance(onToggle) ? 2048 : 1024);
        // 0x493 picks bit 0 and each slot's low bit, and 1170 means all inputs are unchanged. With
        // changed = 0x12 and checked and onToggle unchanged, dirty is 0x12|128|1024 = 1170, so the row
        // skips.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ColorScheme colors = (ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME);
            Modifier fillWidth = SizeModifiers.FILL_WIDTH;
            SemanticRole role = new SemanticRole(2);
            // Rebuilt when checked's slot reads 256 or onToggle's reads 2048, because the action
            // captures both.
            int toggleChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object onClick = composer.rememberedValue();
            if (toggleChanged != 0 || onClick == EmptyMarker.EMPTY) {
                onClick = new ToggleAction(onToggle, checked, (byte) 0);
                composer.updateRememberedValue(onClick);
            }
            // The whole row is clickable, and the padding of 16 sits inside the clickable area.
            Modifier rowModifier = PaddingModifiers.padding(ClickModifiers.clickable(fillWidth, false, null, role, (ValueProvider) onClick, 11), 16.0F);
            Alignment centerVertically = Alignment.CENTER_VERTICALLY;
            MeasurePolicy rowMeasurement = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowComposed = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            NodeFactory constructor = ComposeNodes.CONSTRUCTOR;
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodes.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, rowMeasurement);
            NodeSetter setLocals = ComposeNodes.SET_LOCAL_MAP;
            NodeUpdater.set(setLocals, composer, rowLocals);
            NodeSetter setHash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setHash, composer, hash);
            NodeUpdater.initialize(composer);
            NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, rowComposed);

            // Weighted column with the title and the subtitle
            WeightModifier textColumn = new WeightModifier(1.0F, true);
            MeasurePolicy colMeasurement = ColumnLayout.measurePolicy(Arrangements.TOP, Alignment.START, composer, 0);
            int colHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap colLocals = composer.currentCompositionLocalMap();
            Modifier colComposed = ModifierMaterializer.materialize(composer, textColumn);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, colMeasurement);
            NodeUpdater.set(setLocals, composer, colLocals);
            NodeUpdater.setCompositeKeyHash(colHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, colComposed);
            ProvidableCompositionLocal typography = TypographyLocals.TYPOGRAPHY;
            TextStyle style = ((TypographySet) composer.consume(typography)).title;
            TextLabel.text(label, null, colors.content, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
            TextStyle subLabel = ((TypographySet) composer.consume(typography)).body;
            TextLabel.text(subtitle, null, colors.mutedContent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subLabel, composer, 6, 0, 131066);
            composer.end(true);

            IdentityModifier identity = IdentityModifier.INSTANCE;
            // Leaves a 12-wide gap between the text and the switch.
            SpacerView.spacer(composer, SizeModifiers.width(identity, 12.0F));

            // Box holding the switch
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment.TOP_START, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxComposed = ModifierMaterializer.materialize(composer, identity);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, boxLocals);
            NodeUpdater.setCompositeKeyHash(boxHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, boxComposed);
            // Shifts checked's slot (bits 7-9) down to bits 1-3 for the switch's first parameter:
            // 0x100 becomes 0x4, then 0x30 is ORed in. The switch is enabled.
            Switches.toggle(checked, null, null, true, SystemControlScreens.switchColors(composer), composer, dirty >> 6 & 0xe | 0x30);
            // Closes the switch box, then the row.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The original changed is stored, so checked and onToggle are compared again on
            // restart.
            scope.block = new ToggleRowRestart(label, subtitle, checked, onToggle, changed);
        }
    }
}
