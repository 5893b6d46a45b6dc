package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import java.util.List;
import java.util.Locale;

/**
 * Widgets the onboarding, pairing and settings screens share: primary and secondary buttons, the
 * section caption, the Mac icon, the status dot, the app's logo and the pulse rings.
 * Each function wraps its body in a restart group. When a scope comes back, its block
 * re-runs the function with the captured arguments and the original changed and defaults flags.
 */
public abstract class SharedWidgets {
    // points of the cursor arrow, relative to the logo's center
    public static final List CURSOR_POINTS = CollectionsKt.listOf(new Pair[] {
            new Pair(0.0f, 0.0f),
            new Pair(0.0f, 37.5f),
            new Pair(9.0f, 29.25f),
            new Pair(15.0f, 43.2f),
            new Pair(21.0f, 40.5f),
            new Pair(15.3f, 27.0f),
            new Pair(27.0f, 27.0f)});

    /**
     * Primary button: a clickable gradient row with an optional leading icon and a label.
     *
     * @param label the label
     * @param onClick the click action
     * @param modifier the modifier to be applied to the layout.
     * @param icon the icon to be displayed at the start of the row. Default is null.
     * @param enabled whether the row is clickable and drawn with the gradient background. Default is true.
     */
    public static final void PrimaryButton(String label, ValueProvider onClick, /*optional*/ Modifier modifier, /*optional*/ IconImage icon, /*optional*/ boolean enabled, Composer composer, int changed, int defaults) {
        // Each parameter has a 3-bit slot in dirty: label 2/4, click 16/32, modifier 128/256, icon
        // 1024/2048, enabled 8192/16384. The lower value means unchanged and the higher means
        // changed.
        composer.startRestartGroup(1451134532);
        int dirty = ((changed & 6) == 0 ? (composer.changed(label) ? 4 : 2) | changed : changed)
                | (composer.changedInstance(onClick) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int iconDefault = defaults & 8;
        IconImage shownIcon = icon;
        if (iconDefault != 0) {
            // A defaulted icon sets both bits of its slot, so the icon argument is not compared.
            dirty |= 0xc00;
        } else {
            dirty |= composer.changed(icon) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        // The second argument is false only when bit 0 is clear and every slot holds its unchanged
        // bit: 2 + 16 + 128 + 1024 + 8192 = 9362.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Defaults are applied only when the body runs. The restarter gets the original
            // defaults, so a defaulted icon or enabled value is defaulted again on restart.
            if (iconDefault != 0) {
                shownIcon = null;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            ColorScheme colorScheme = (ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME);
            Modifier clipped = ClipModifiers.clip(SizeModifiers.defaultMinSize(modifier, 0.0f, 56.0f, 1), RoundedShape.MEDIUM);
            GradientFill background;
            if (enabled) {
                background = colorScheme.primaryBrush();
            } else {
                // flat fill: a gradient of two equal stops
                ColorValue[] stops = new ColorValue[2];
                stops[0] = new ColorValue(colorScheme.border);
                stops[1] = new ColorValue(colorScheme.border);
                List stopList = CollectionsKt.listOf(stops);
                background = new GradientFill(stopList, 0L, 9187343241974906880L);
            }
            // Modifier order: a minimum height of 56, a clip to the medium corner shape, the
            // background, click handling, then 20 by 14 padding inside.
            Modifier buttonModifier = PaddingModifiers.paddingSymmetric(ClickModifiers.clickable(
                    clipped.then(new BackgroundElement(0L, background, RoundedShape.RECTANGLE, 1)), enabled, null,
                    new SemanticRole(0), onClick, 10), 20.0f, 14.0f);

            final MeasurePolicy boxMeasurePolicy = BoxLayout.measurePolicy(Alignment.CENTER, false);
            final int keyHash = Long.hashCode(composer.compoundKeyHash);
            final CompositionLocalMap locals = composer.currentCompositionLocalMap();
            final Modifier boxMaterialized = ModifierMaterializer.materialize(composer, buttonModifier);

            // The outer node is a centered box and the inner one is a row. The two endGroup(true)
            // calls at the end close the row first, then the box.
            composer.startReusableNode();
            NodeFactory nodeFactory = ComposeNodes.CONSTRUCTOR;
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            final NodeSetter setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY;
            final NodeSetter setLocalMap = ComposeNodes.SET_LOCAL_MAP;
            final NodeSetter setCompositeKey = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            final NodeSetter setModifier = ComposeNodes.SET_MODIFIER;

            NodeUpdater.set(setMeasurePolicy, composer, boxMeasurePolicy);
            NodeUpdater.set(setLocalMap, composer, locals);
            final Integer boxedKeyHash = keyHash;
            NodeUpdater.set(setCompositeKey, composer, boxedKeyHash);
            NodeUpdater.initialize(composer);
            NodeUpdater.set(setModifier, composer, boxMaterialized);

            final MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.CENTER, Alignment.CENTER_VERTICALLY, composer, 54);
            final int rowHash = Long.hashCode(composer.compoundKeyHash);
            final CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            IdentityModifier base = IdentityModifier.INSTANCE;
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, base);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, rowLocals);
            NodeUpdater.setCompositeKeyHash(rowHash, composer, setCompositeKey, composer);
            NodeUpdater.set(setModifier, composer, rowMaterialized);

            // Both branches open and close a replace group with different keys, so switching
            // between icon and no icon replaces that group.
            if (shownIcon != null) {
                composer.startReplaceGroup(1135833088);
                long iconTint = ColorValue.WHITE;
                // dirty >> 9 & 0xe moves the icon slot (bits 10-11) into the callee's first slot.
                // For example, 2048 >> 9 = 4, which means changed.
                IconRenderer.draw(shownIcon, null, SizeModifiers.size(base, 22.0f), iconTint, composer, dirty >> 9 & 0xe | 0xdb0, 0);
                SpacerView.spacer(composer, SizeModifiers.width(base, 10.0f));
                composer.end(false);
            } else {
                composer.startReplaceGroup(1135994536);
                composer.end(false);
            }

            long textColor = ColorValue.WHITE;
            TextStyle textStyle = ((TypographySet) composer.consume(TypographyLocals.TYPOGRAPHY)).body;
            // dirty & 0xe passes the label slot on as the text's first slot.
            TextLabel.text(label, null, textColor, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, dirty & 0xe | 0x180180, 24960, 110522);

            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PrimaryButtonRestarter(label, onClick, modifier, shownIcon, enabled, changed, defaults);
        }
    }

    /**
     * Draws a Mac of the given kind (IconPainter) on a canvas of the given diameter.
     *
     * @param kind the kind of Mac to draw
     * @param modifier the modifier to be applied to the layout.
     * @param diameterDp the diameter of the ring.
     * @param tint the outline color; taken from the theme unless the group is skipped.
     * @param background the optional fill drawn inside the outline. Default is null.
     */
    public static final void DeviceIcon(DeviceKind kind, /*optional*/ Modifier modifier, /*optional*/ float diameterDp, /*optional*/ long tint, /*optional*/ GradientFill background, Composer composer, int changed, int defaults) {
        // kind is compared by its ordinal. The tint slot is only ever set to 0x400, and is
        // cleared once defaults are resolved, because tint is compared separately with
        // changedLong.
        composer.startRestartGroup(1394094728);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(kind.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        boolean modifierDefault = (defaults & 2) != 0;
        Modifier iconModifier = modifier;
        if (modifierDefault) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(diameterDp) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            dirty |= 0x400;
        }
        boolean backgroundDefault = (defaults & 0x10) != 0;
        GradientFill iconBackground = background;
        if (backgroundDefault) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(background) ? 16384 : 8192;
        }

        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            int resolved;
            // With bit 0 of changed set and valid defaults, the caller's modifier, tint and
            // background are kept. Otherwise the defaulted ones are filled in, and tint is always
            // taken from the theme, replacing the argument.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Bits 10-12, the tint slot, are cleared on both paths.
                resolved = dirty & ~0x1c00;
            } else {
                iconModifier = modifierDefault ? IdentityModifier.INSTANCE : iconModifier;
                tint = ((ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME)).content;
                resolved = dirty & ~0x1c00;
                iconBackground = backgroundDefault ? null : iconBackground;
            }
            composer.endDefaults();

            Modifier sizedModifier = SizeModifiers.size(iconModifier, diameterDp);

            // non-short-circuit: every change check has to run
            boolean drawerChanged = (resolved & 0xe) == 4 | (resolved & 0x380) == 256 | (resolved & 0xe000) == 16384 | composer.changed(tint);
            Object drawer = composer.rememberedValue();
            // The drawer is rebuilt when kind, diameter, background or tint changes. A change to
            // the modifier alone keeps the remembered drawer, which is not given the modifier.
            if (drawerChanged || drawer == EmptyMarker.EMPTY) {
                IconPainter created = new IconPainter(diameterDp, kind, iconBackground, tint);
                composer.updateRememberedValue(created);
                drawer = created;
            }
            CanvasView.canvas(0, (Function1) drawer, composer, sizedModifier);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter gets the resolved modifier and background and the tint actually used.
            scope.block = new DeviceIconRestarter(kind, iconModifier, diameterDp, tint, iconBackground, changed, defaults);
        }
    }

    /**
     * Draws a pulse in the given color, driven by an endlessly repeating animation.
     *
     * @param color The color of the pulse.
     * @param modifier Modifiers to apply to the canvas.
     */
    public static final void PulseRings(final long color, final Modifier modifier, Composer composer, int changed) {
        // One progress value runs from 0 to 1 over 2200 and repeats forever. The drawer is rebuilt
        // only when that holder or the color changes.
        composer.startRestartGroup(-673725832);
        // Only the color is compared. The modifier gets no change check, so the body is skipped
        // only when bit 0 is clear, the color is unchanged (2) and changed has bit 4 set.
        int dirty = changed | (composer.changed(color) ? 4 : 2);

        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            final State progressHolder = InfiniteAnimations.animateFloat(
                    InfiniteAnimations.rememberTransition("pulse", composer, 0), 0.0f, 1.0f,
                    AnimationSpecs.repeatForever(AnimationSpecs.tween(2200, 2, Easings.DEFAULT), 6), "p", composer, 29112, 0);

            boolean drawerChanged = composer.changed(progressHolder) | (dirty & 0xe) == 4;
            Object drawer = composer.rememberedValue();
            if (drawerChanged || drawer == EmptyMarker.EMPTY) {
                drawer = new PulseDrawer(color, progressHolder, (byte) 0);
                composer.updateRememberedValue(drawer);
            }

            CanvasView.canvas(6, (Function1) drawer, composer, modifier);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PulseRingsRestarter(color, modifier, changed);
        }
    }

    /**
     * Draws an upper-case caption row with optional trailing content.
     *
     * @param label The caption text, shown in upper case.
     * @param modifier Not used for the layout; the row always fills the width.
     * @param trailingContent Optional content shown after the caption.
     */
    public static final void Caption(final String label, /*optional*/ Modifier modifier, /*optional*/ Function2 trailingContent, Composer composer, int changed, int defaults) {
        // The modifier slot is marked fixed (0x30) because the row builds its own fill-width
        // modifier. A defaulted trailing also fixes its slot with 0x180.
        composer.startRestartGroup(1168857614);
        int dirty = changed | 0x30;
        boolean trailingDefault = (defaults & 4) != 0;
        Function2 trailing = trailingContent;
        if (trailingDefault) {
            dirty = changed | 0x1b0;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(trailingContent) ? 256 : 128;
        }

        Modifier shownModifier;
        // 146 is 2 + 16 + 128, the unchanged bits of the three slots.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            trailing = trailingDefault ? null : trailing;

            Modifier paddedModifier = PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 0.0f, 20.0f, 0.0f, 8.0f, 5);
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, Alignment.CENTER_VERTICALLY, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(ComposeNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(ComposeNodes.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(ComposeNodes.SET_LOCAL_MAP, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(ComposeNodes.SET_COMPOSITE_KEY_HASH, composer, boxedKeyHash);
            NodeUpdater.initialize(composer);
            NodeUpdater.set(ComposeNodes.SET_MODIFIER, composer, materialized);

            // Locale.ROOT makes the upper-casing independent of the device locale.
            String upperLabel = label.toUpperCase(Locale.ROOT);
            TextStyle labelStyle = ((TypographySet) composer.consume(TypographyLocals.TYPOGRAPHY)).label;
            long color = ((ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME)).mutedContent;
            TextLabel.text(upperLabel, new WeightModifier(1.0f, true), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131064);
            // With no trailing content, an empty replace group keeps the group structure in step.
            if (trailing == null) {
                composer.startReplaceGroup(1981504335);
            } else {
                composer.startReplaceGroup(-628817166);
                // dirty >> 6 & 0xe passes the trailing slot (bits 7-8) as the callee's first slot. For
                // example, 256 >> 6 = 4.
                trailing.invoke(composer, dirty >> 6 & 0xe);
            }
            composer.end(false);
            composer.end(true);
            // After the body runs, the restarter is given the identity modifier instead of the
            // argument.
            shownModifier = IdentityModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            shownModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CaptionRestarter(label, shownModifier, trailing, changed, defaults);
        }
    }

    /**
     * Clickable bordered row with an optional leading icon and a label.
     *
     * @param label The primary label text.
     * @param onClick The click action.
     * @param modifier Optional modifier for the row.
     * @param icon An optional icon to display before the text.
     * @param color The color of icon and text; taken from the theme unless the group is skipped.
     */
    public static final void SecondaryButton(final String label, final ValueProvider onClick, /*optional*/ Modifier modifier, /*optional*/ IconImage icon, /*optional*/ long color, Composer composer, int changed, int defaults) {
        // The color slot is fixed at 0x2000, then bits 13-15 are cleared from resolved. This is
        // because color comes from the theme whenever defaults are applied.
        composer.startRestartGroup(949928249);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        boolean modifierDefault = (defaults & 4) != 0;
        Modifier rowModifier = modifier;
        if (modifierDefault) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        boolean iconDefault = (defaults & 8) != 0;
        IconImage shownIcon = icon;
        if (iconDefault) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(icon) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }

        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            IdentityModifier base = IdentityModifier.INSTANCE;
            int resolved;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolved = dirty & ~0xe000;
            } else {
                rowModifier = modifierDefault ? base : rowModifier;
                shownIcon = iconDefault ? null : shownIcon;
                // This replaces any passed color whenever defaults are applied.
                color = ((ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME)).content;
                resolved = dirty & ~0xe000;
            }
            composer.endDefaults();

            ColorScheme scheme = (ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME);
            Modifier minHeightModifier = SizeModifiers.defaultMinSize(rowModifier, 0.0f, 56.0f, 1);
            RoundedShape shape = RoundedShape.MEDIUM;
            // Modifier order: a minimum height of 56, a clip to the medium shape, the background,
            // a 1-wide border in the same shape, click handling, then 20 by 14 padding.
            Modifier buttonModifier = PaddingModifiers.paddingSymmetric(ClickModifiers.clickable(
                    BorderModifiers.border(BackgroundModifiers.background(ClipModifiers.clip(minHeightModifier, shape), scheme.background, RoundedShape.RECTANGLE), 1.0f, scheme.border, shape),
                    false, null, new SemanticRole(0), onClick, 11), 20.0f, 14.0f);

            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier boxMaterialized = ModifierMaterializer.materialize(composer, buttonModifier);
            composer.startReusableNode();
            NodeFactory nodeFactory = ComposeNodes.CONSTRUCTOR;
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            NodeSetter setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalMap = ComposeNodes.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setCompositeKey = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setCompositeKey, composer, boxedKeyHash);
            NodeUpdater.initialize(composer);
            NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, boxMaterialized);

            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, Alignment.CENTER_VERTICALLY, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, rowLocals);
            NodeUpdater.setCompositeKeyHash(rowKeyHash, composer, setCompositeKey, composer);
            NodeUpdater.set(setModifier, composer, rowMaterialized);

            if (shownIcon != null) {
                composer.startReplaceGroup(561738890);
                // resolved >> 9 & 0xe passes the icon slot on as the callee's first slot.
                IconRenderer.draw(shownIcon, null, SizeModifiers.size(base, 22.0f), color, composer, resolved >> 9 & 0xe | 0x1b0, 0);
                SpacerView.spacer(composer, SizeModifiers.width(base, 10.0f));
                composer.end(false);
            } else {
                composer.startReplaceGroup(561901299);
                composer.end(false);
            }

            TextStyle textStyle = ((TypographySet) composer.consume(TypographyLocals.TYPOGRAPHY)).body;
            // resolved & 0xe passes the label slot on.
            TextLabel.text(label, null, color, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, resolved & 0xe, 24960, 110586);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SecondaryButtonRestarter(label, onClick, rowModifier, shownIcon, color, changed, defaults);
        }
    }

    /**
     * Draws a small circular dot.
     *
     * @param active True to use the highlight color, false for the muted color at reduced alpha.
     * @param modifier Not used for the layout; the dot always has a fixed size.
     */
    public static final void StatusDot(final boolean active, /*optional*/ Modifier modifier, final Composer composer, final int changed) {
        // Only active is compared. The modifier slot is fixed with 0x30, and the dot is always an
        // 8 circle built on the identity modifier.
        composer.startRestartGroup(1225587266);
        int dirty = ((changed & 6) == 0 ? (composer.changed(active) ? 4 : 2) | changed : changed) | 0x30;

        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ColorScheme scheme = (ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME);
            IdentityModifier base = IdentityModifier.INSTANCE;
            Modifier dotModifier = BackgroundModifiers.background(
                    ClipModifiers.clip(SizeModifiers.size(base, 8.0f), RoundedShape.CIRCLE),
                    active ? scheme.highlight : ColorValue.withAlpha(0.45f, scheme.mutedContent), RoundedShape.RECTANGLE);
            BoxLayout.box(dotModifier, composer, 0);
            modifier = base;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StatusDotRestarter(active, modifier, changed);
        }
    }

    /**
     * Draws the app's logo on a canvas of the given size.
     *
     * @param diameterDp The size of the canvas.
     * @param modifier Not used for the layout.
     */
    public static final void AppLogo(final float diameterDp, /*optional*/ Modifier modifier, Composer composer, int changed) {
        // diameterDp is never compared, and 0x1b0 fixes the next two slots. So the body is skipped
        // only when changed has bit 1 set and bit 0 clear (146 = 2 + 16 + 128).
        composer.startRestartGroup(-19726250);
        int dirty = changed | 0x1b0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ColorScheme colors = (ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME);
            composer.startReplaceGroup(-1777045575);
            composer.end(false);
            IdentityModifier base = IdentityModifier.INSTANCE;
            Modifier logoModifier = SizeModifiers.size(base, diameterDp);

            // The semantics handler is created once and reused on later passes.
            Object semanticsHandler = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.EMPTY;
            if (semanticsHandler == empty) {
                semanticsHandler = new BadgeSemantics((byte) 0);
                composer.updateRememberedValue(semanticsHandler);
            }

            logoModifier = SemanticsModifiers.semantics(logoModifier, false, (Function1) semanticsHandler);

            // The drawer is rebuilt when the color scheme changes; the constant -1.0f is compared
            // as well.
            boolean drawerChanged = composer.changed(colors) | composer.changed(-1.0f);
            Object drawer = composer.rememberedValue();

            if (drawerChanged || drawer == empty) {
                drawer = new BadgeDrawer(colors, -1.0f, (byte) 0);
                composer.updateRememberedValue(drawer);
            }
            CanvasView.canvas(0, (Function1) drawer, composer, logoModifier);
            modifier = base;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AppLogoRestarter(diameterDp, modifier, changed);
        }
    }

    /**
     * Draws the logo: arcs around the origin and a cursor arrow.
     * A negative phase draws two static arcs, otherwise two expanding rings.
     * Bit 2 of flags adds a shadow under the cursor, bit 4 forces the static arcs.
     */
    public static void drawLogo(CanvasScope drawScope, float phase, int flags) {

        long baseColor = ColorValue.WHITE;

        // Bit 2 of flags turns on the shadow pass below.
        int shadow = (flags & 2) != 0 ? 1 : 0;

        // Bit 4 of flags overrides any phase with the static arcs.
        if ((flags & 4) != 0) {
            phase = -1.0f;
        }

        // The center is (49, 40), stored as two float bit patterns: x in the high 32 bits and y in
        // the low 32.
        long center = ((long)Float.floatToRawIntBits(49.0f) << 32) | ((long)Float.floatToRawIntBits(40.0f) & 4294967295L);
        if (phase < 0.0f) {
            long outerArcColor = ColorValue.withAlpha(ColorValue.alpha(baseColor) * 0.6f, baseColor);
            long radiusBits = Float.floatToRawIntBits(17.0f);

            // top-left = center - radius, so radius 17 gives (32, 23) with a size of 34 by 34.
            long arcTopLeft = Offsets.minus(center, (radiusBits << 32) |
                    ((long)Float.floatToRawIntBits(17.0f) & 4294967295L));
            long arcSize = ((long)Float.floatToRawIntBits(34.0f) << 32) |
                    ((long)Float.floatToRawIntBits(34.0f) & 4294967295L);
            float arcAlpha = 0.0f;
            Stroke outerStroke = new Stroke(2.6f, 0.0f, 1, 0, null, 26);

            CanvasScope.drawArc(drawScope, outerArcColor, 110.0f,  260.0f, arcTopLeft, arcSize, arcAlpha, outerStroke, 832);

            radiusBits = Float.floatToRawIntBits(10.0f);
            // Radius 10 gives a top-left of (39, 30) and a size of 20 by 20.
            arcTopLeft = Offsets.minus(center, (radiusBits << 32) |
                    ((long)Float.floatToRawIntBits(10.0f) & 4294967295L));
            arcSize = ((long)Float.floatToRawIntBits(20.0f) << 32 |
                    ((long)Float.floatToRawIntBits(20.0f) & 4294967295L));

            Stroke innerStroke = new Stroke(3.0f, 0.0f, 1, 0, null, 26);

            CanvasScope.drawArc(drawScope, baseColor, 110.0f,  260.0f, arcTopLeft, arcSize, arcAlpha, innerStroke, 832);
        } else {
            for (int i = 0; i < 2; i++) {
                // % 1 keeps the phase in [0, 1) for any non-negative phase, and the two rings
                // are half a cycle apart. At 0.25 the radii are 12 and 20, with alphas 0.675 and
                // 0.225.
                float ringPhase = (i * 0.5f + phase) % 1.0f;
                float ringRadius = 16.0f * ringPhase + 8.0f;

                long ringColor = ColorValue.withAlpha((1.0F - ringPhase) * 0.9F, baseColor);
                long ringTopLeft = Offsets.minus(center, ((long)Float.floatToRawIntBits(ringRadius) << 32 |
                        ((long)Float.floatToRawIntBits(ringRadius) & 4294967295L)));
                float diameter = ringRadius * 2.0f;
                long ringSize = ((long)Float.floatToRawIntBits(diameter) << 32 |
                        ((long)Float.floatToRawIntBits(diameter) & 4294967295L));

                CanvasScope.drawArc(drawScope, ringColor, 110.0f,  260.0f, ringTopLeft, ringSize, 0.0f, new Stroke(2.8F, 0.0F, 1, 0, null, 26), 832);
            }
        }

        AndroidPath cursorPath = Paths.create();
        int index = 0;
        // Each point is an offset from the center. The first point moves, the rest draw lines, and
        // the path is then closed. For example, (0, 37.5) becomes (49, 77.5).
        for (Object obj : CURSOR_POINTS) {
            int i = index + 1;
            // The counter goes negative only after wrapping past Integer.MAX_VALUE elements.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Pair point = (Pair) obj;
            float dx = ((Number)point.getFirst()).floatValue();
            float dy = ((Number)point.getSecond()).floatValue();
            float x = Float.intBitsToFloat((int)(center >> 32)) + dx;
            float y = Float.intBitsToFloat((int)(center & 4294967295L)) + dy;
            if (index == 0) {
                cursorPath.moveTo(x, y);
            } else {
                cursorPath.lineTo(x, y);
            }
            index = i;
        }

        cursorPath.path.close();
        if (shadow != 0) {
            // shadow: the same path, slightly offset
            ((DrawTransform) drawScope.drawContext().transform).translate(1.0F, 1.6F);
            // The finally undoes the translation, so the main path is drawn unshifted even if a
            // shadow draw throws.
            try {
                long black = ColorValue.BLACK;
                CanvasScope.drawPath(drawScope, cursorPath, ColorValue.withAlpha(0.15F, black), 0.0F, null, 60);
                CanvasScope.drawPath(drawScope, cursorPath, ColorValue.withAlpha(0.15F, black), 0.0F, new Stroke(2.2F, 0.0F, 0, 1, null, 22), 52);
            } finally {
                ((DrawTransform) drawScope.drawContext().transform).translate(-1.0F, -1.6F);
            }
        }

        // The main path is drawn after the shadow, so it sits on top of it.
        CanvasScope.drawPath(drawScope, cursorPath, baseColor, 0.0F, null, 60);
        CanvasScope.drawPath(drawScope, cursorPath, baseColor, 0.0F, new Stroke(2.2F, 0.0F, 0, 1, null, 22), 52);
    }
}
