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
 * Each function wraps its body in a restart group. When a scope comes back, its updateBlock
 * re-runs the function with the captured arguments and the original width and height flags.
 */
public abstract class LoadingAnimations {
    // offsets of the pulse line, relative to the drawing origin
    public static final List SAMPLE_STOPS = CollectionsKt.listOf(new Pair[] {
            new Pair(0.0f, 0.0f),
            new Pair(0.0f, 37.5f),
            new Pair(9.0f, 29.25f),
            new Pair(15.0f, 43.2f),
            new Pair(21.0f, 40.5f),
            new Pair(15.3f, 27.0f),
            new Pair(27.0f, 27.0f)});

    /**
     * Clickable row with an optional leading icon and a label.
     *
     * @param label the label
     * @param orientationEvent the click action
     * @param modifier the modifier to be applied to the layout.
     * @param icon the icon to be displayed at the start of the row. Default is null.
     * @param enabled whether the row is clickable and drawn with the gradient background. Default is true.
     */
    public static final void LabeledIcon(String label, ValueProvider orientationEvent, /*optional*/ Modifier modifier, /*optional*/ IconImage icon, /*optional*/ boolean enabled, Composer composer, int width, int height) {
        // Each parameter has a 3-bit slot in dirty: label 2/4, click 16/32, modifier 128/256, icon
        // 1024/2048, enabled 8192/16384. The lower value means unchanged and the higher means
        // changed.
        composer.startRestartGroup(1451134532);
        int dirty = ((width & 6) == 0 ? (composer.changed(label) ? 4 : 2) | width : width)
                | (composer.changedInstance(orientationEvent) ? 32 : 16);
        if ((width & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int iconDefault = height & 8;
        IconImage shownIcon = icon;
        if (iconDefault != 0) {
            // A defaulted icon sets both bits of its slot, so the icon argument is not compared.
            dirty |= 0xc00;
        } else {
            dirty |= composer.changed(icon) ? 2048 : 1024;
        }
        int enabledDefault = height & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        // The second argument is false only when bit 0 is clear and every slot holds its unchanged
        // bit: 2 + 16 + 128 + 1024 + 8192 = 9362.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Defaults are applied only when the body runs. The restarter gets the original
            // height, so a defaulted icon or enabled value is defaulted again on restart.
            if (iconDefault != 0) {
                shownIcon = null;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            ColorScheme colorScheme = (ColorScheme) composer.consume(ThemeDefaults.TEXT_STYLE);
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
            Modifier rowArea = PaddingModifiers.paddingSymmetric(ClickModifiers.clickable(
                    clipped.then(new BackgroundElement(0L, background, RoundedShape.RECTANGLE, 1)), enabled, null,
                    new SemanticRole(0), orientationEvent, 10), 20.0f, 14.0f);

            final MeasurePolicy boxMeasurePolicy = BoxLayout.measurePolicy(Alignment.CENTER, false);
            final int density = Long.hashCode(composer.compoundKeyHash);
            final CompositionLocalMap borderFrameSize = composer.currentCompositionLocalMap();
            final Modifier topEndCornerInset = ModifierMaterializer.materialize(composer, rowArea);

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
            NodeUpdater.set(setLocalMap, composer, borderFrameSize);
            final Integer hashValue = density;
            NodeUpdater.set(setCompositeKey, composer, hashValue);
            NodeUpdater.initialize(composer);
            NodeUpdater.set(setModifier, composer, topEndCornerInset);

            final MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.CENTER, Alignment.CENTER_VERTICALLY, composer, 54);
            final int rowHash = Long.hashCode(composer.compoundKeyHash);
            final CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            IdentityModifier base = IdentityModifier.INSTANCE;
            Modifier layoutNode = ModifierMaterializer.materialize(composer, base);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, rowLocals);
            NodeUpdater.setCompositeKeyHash(rowHash, composer, setCompositeKey, composer);
            NodeUpdater.set(setModifier, composer, layoutNode);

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
            scope.block = new ActionRow(label, orientationEvent, modifier, shownIcon, enabled, width, height);
        }
    }

    /**
     * Draws a progress ring on a canvas of the given diameter.
     *
     * @param ringStyle the style of the ring to display
     * @param modifier the modifier to be applied to the layout.
     * @param diameterDp the diameter of the ring.
     * @param tint the color of the ring; taken from the theme unless the group is skipped.
     * @param background the optional shape drawn with the ring. Default is null.
     */
    public static final void ProgressRing(DeviceKind ringStyle, /*optional*/ Modifier modifier, /*optional*/ float diameterDp, /*optional*/ long tint, /*optional*/ GradientFill background, Composer composer, int width, int height) {
        // ringStyle is compared by its ordinal. The tint slot is only ever set to 0x400, and is
        // cleared once defaults are resolved, because tint is compared separately with
        // changedLong.
        composer.startRestartGroup(1394094728);
        int unit;
        if ((width & 6) == 0) {
            unit = (composer.changed(ringStyle.ordinal()) ? 4 : 2) | width;
        } else {
            unit = width;
        }
        boolean modifierDefault = (height & 2) != 0;
        Modifier ringModifier = modifier;
        if (modifierDefault) {
            unit |= 0x30;
        } else if ((width & 0x30) == 0) {
            unit |= composer.changed(modifier) ? 32 : 16;
        }
        if ((width & 0x180) == 0) {
            unit |= composer.changed(diameterDp) ? 256 : 128;
        }
        if ((width & 0xC00) == 0) {
            unit |= 0x400;
        }
        boolean backgroundDefault = (height & 0x10) != 0;
        GradientFill ringBackground = background;
        if (backgroundDefault) {
            unit |= 0x6000;
        } else if ((width & 0x6000) == 0) {
            unit |= composer.changed(background) ? 16384 : 8192;
        }

        if (composer.shouldExecute(unit & 1, (unit & 0x2493) != 9362)) {
            composer.startDefaults();
            int pixels;
            // With bit 0 of width set and valid defaults, the caller's modifier, tint and
            // background are kept. Otherwise the defaulted ones are filled in, and tint is always
            // taken from the theme, replacing the argument.
            if ((width & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Bits 10-12, the tint slot, are cleared on both paths.
                pixels = unit & ~0x1c00;
            } else {
                ringModifier = modifierDefault ? IdentityModifier.INSTANCE : ringModifier;
                tint = ((ColorScheme) composer.consume(ThemeDefaults.TEXT_STYLE)).content;
                pixels = unit & ~0x1c00;
                ringBackground = backgroundDefault ? null : ringBackground;
            }
            composer.endDefaults();

            Modifier progressArcModifier = SizeModifiers.size(ringModifier, diameterDp);

            // non-short-circuit: every change check has to run
            boolean changed = (pixels & 0xe) == 4 | (pixels & 0x380) == 256 | (pixels & 0xe000) == 16384 | composer.changed(tint);
            Object drawer = composer.rememberedValue();
            // The drawer is rebuilt when style, diameter, background or tint changes. A change to
            // the modifier alone keeps the remembered drawer, which is not given the modifier.
            if (changed || drawer == EmptyMarker.EMPTY) {
                IconPainter created = new IconPainter(diameterDp, ringStyle, ringBackground, tint);
                composer.updateRememberedValue(created);
                drawer = created;
            }
            CanvasView.canvas(0, (Function1) drawer, composer, progressArcModifier);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter gets the resolved modifier and background and the tint actually used.
            scope.block = new ProgressRingRestarter(ringStyle, ringModifier, diameterDp, tint, ringBackground, width, height);
        }
    }

    /**
     * Draws a pulse in the given color, driven by an endlessly repeating animation.
     *
     * @param color The color of the pulse.
     * @param modifier Modifiers to apply to the canvas.
     */
    public static final void PulseDot(final long color, final Modifier modifier, Composer composer, int width) {
        // One progress value runs from 0 to 1 over 2200 and repeats forever. The drawer is rebuilt
        // only when that holder or the color changes.
        composer.startRestartGroup(-673725832);
        // Only the color is compared. The modifier gets no change check, so the body is skipped
        // only when bit 0 is clear, the color is unchanged (2) and width has bit 4 set.
        int dirty = width | (composer.changed(color) ? 4 : 2);

        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            final State progressHolder = InfiniteAnimations.animateFloat(
                    InfiniteAnimations.rememberTransition("pulse", composer, 0), 0.0f, 1.0f,
                    AnimationSpecs.repeatForever(AnimationSpecs.tween(2200, 2, Easings.DEFAULT), 6), "p", composer, 29112, 0);

            boolean composeTokens = composer.changed(progressHolder) | (dirty & 0xe) == 4;
            Object drawer = composer.rememberedValue();
            if (composeTokens || drawer == EmptyMarker.EMPTY) {
                drawer = new PulseDrawer(color, progressHolder, (byte) 0);
                composer.updateRememberedValue(drawer);
            }

            CanvasView.canvas(6, (Function1) drawer, composer, modifier);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PulseDotRestarter(color, modifier, width);
        }
    }

    /**
     * Draws an upper-case caption row with optional trailing content.
     *
     * @param label The caption text, shown in upper case.
     * @param modifier Not used for the layout; the row always fills the width.
     * @param colorScheme Optional content shown after the caption.
     */
    public static final void Caption(final String label, /*optional*/ Modifier modifier, /*optional*/ Function2 colorScheme, Composer composer, int width, int height) {
        // The modifier slot is marked fixed (0x30) because the row builds its own fill-width
        // modifier. A defaulted trailing also fixes its slot with 0x180.
        composer.startRestartGroup(1168857614);
        int i = width | 0x30;
        boolean trailingDefault = (height & 4) != 0;
        Function2 trailing = colorScheme;
        if (trailingDefault) {
            i = width | 0x1b0;
        } else if ((width & 0x180) == 0) {
            i |= composer.changedInstance(colorScheme) ? 256 : 128;
        }

        Modifier shownModifier;
        // 146 is 2 + 16 + 128, the unchanged bits of the three slots.
        if (composer.shouldExecute(i & 1, (i & 0x93) != 146)) {
            trailing = trailingDefault ? null : trailing;

            Modifier paddedModifier = PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 0.0f, 20.0f, 0.0f, 8.0f, 5);
            MeasurePolicy content = RowLayout.measurePolicy(Arrangements.START, Alignment.CENTER_VERTICALLY, composer, 48);
            int mutableIntList2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap value4 = composer.currentCompositionLocalMap();
            Modifier brushSpec5 = ModifierMaterializer.materialize(composer, paddedModifier);
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(ComposeNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(ComposeNodes.SET_MEASURE_POLICY, composer, content);
            NodeUpdater.set(ComposeNodes.SET_LOCAL_MAP, composer, value4);
            Integer valueOf = mutableIntList2;
            NodeUpdater.set(ComposeNodes.SET_COMPOSITE_KEY_HASH, composer, valueOf);
            NodeUpdater.initialize(composer);
            NodeUpdater.set(ComposeNodes.SET_MODIFIER, composer, brushSpec5);

            // Locale.ROOT makes the upper-casing independent of the device locale.
            String str2 = label.toUpperCase(Locale.ROOT);
            TextStyle value = ((TypographySet) composer.consume(TypographyLocals.TYPOGRAPHY)).label;
            long color = ((ColorScheme) composer.consume(ThemeDefaults.TEXT_STYLE)).mutedContent;
            TextLabel.text(str2, new WeightModifier(1.0f, true), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, value, composer, 0, 0, 131064);
            // With no trailing content, an empty replace group keeps the group structure in step.
            if (trailing == null) {
                composer.startReplaceGroup(1981504335);
            } else {
                composer.startReplaceGroup(-628817166);
                // i >> 6 & 0xe passes the trailing slot (bits 7-8) as the callee's first slot. For
                // example, 256 >> 6 = 4.
                trailing.invoke(composer, i >> 6 & 0xe);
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
            scope.block = new CaptionRestarter(label, shownModifier, trailing, width, height);
        }
    }

    /**
     * Clickable bordered row with an optional leading icon and a label.
     *
     * @param label The primary label text.
     * @param modifier The click action.
     * @param someFlag Optional modifier for the row.
     * @param colorScheme An optional icon to display before the text.
     * @param color The color of icon and text; taken from the theme unless the group is skipped.
     */
    public static final void StyledLabel(final String label, final ValueProvider modifier, /*optional*/ Modifier someFlag, /*optional*/ IconImage colorScheme, /*optional*/ long color, Composer composer, int width, int height) {
        // The color slot is fixed at 0x2000, then bits 13-15 are cleared from resolved. This is
        // because color comes from the theme whenever defaults are applied.
        composer.startRestartGroup(949928249);
        int dirty;
        if ((width & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | width;
        } else {
            dirty = width;
        }
        if ((width & 0x30) == 0) {
            dirty |= composer.changedInstance(modifier) ? 32 : 16;
        }
        boolean modifierDefault = (height & 4) != 0;
        Modifier rowModifier = someFlag;
        if (modifierDefault) {
            dirty |= 0x180;
        } else if ((width & 0x180) == 0) {
            dirty |= composer.changed(someFlag) ? 256 : 128;
        }
        boolean iconDefault = (height & 8) != 0;
        IconImage shownIcon = colorScheme;
        if (iconDefault) {
            dirty |= 0xc00;
        } else if ((width & 0xc00) == 0) {
            dirty |= composer.changed(colorScheme) ? 2048 : 1024;
        }
        if ((width & 0x6000) == 0) {
            dirty |= 0x2000;
        }

        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            IdentityModifier base = IdentityModifier.INSTANCE;
            int resolved;
            if ((width & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolved = dirty & ~0xe000;
            } else {
                rowModifier = modifierDefault ? base : rowModifier;
                shownIcon = iconDefault ? null : shownIcon;
                // This replaces any passed color whenever defaults are applied.
                color = ((ColorScheme) composer.consume(ThemeDefaults.TEXT_STYLE)).content;
                resolved = dirty & ~0xe000;
            }
            composer.endDefaults();

            ColorScheme scheme = (ColorScheme) composer.consume(ThemeDefaults.TEXT_STYLE);
            Modifier paddedOptionsModifier = SizeModifiers.defaultMinSize(rowModifier, 0.0f, 56.0f, 1);
            RoundedShape pivotRef = RoundedShape.MEDIUM;
            // Modifier order: a minimum height of 56, a clip to the medium shape, the background,
            // a 1-wide border in the same shape, click handling, then 20 by 14 padding.
            Modifier optionsCardModifier = PaddingModifiers.paddingSymmetric(ClickModifiers.clickable(
                    BorderModifiers.border(BackgroundModifiers.background(ClipModifiers.clip(paddedOptionsModifier, pivotRef), scheme.background, RoundedShape.RECTANGLE), 1.0f, scheme.border, pivotRef),
                    false, null, new SemanticRole(0), modifier, 11), 20.0f, 14.0f);

            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment.CENTER, false);
            int density = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap borderFrameSize = composer.currentCompositionLocalMap();
            Modifier contentModifier = ModifierMaterializer.materialize(composer, optionsCardModifier);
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
            NodeUpdater.set(setLocalMap, composer, borderFrameSize);
            Integer hashValue = density;
            NodeSetter setCompositeKey = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setCompositeKey, composer, hashValue);
            NodeUpdater.initialize(composer);
            NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, contentModifier);

            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, Alignment.CENTER_VERTICALLY, composer, 48);
            int value9 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap value10 = composer.currentCompositionLocalMap();
            Modifier rowContentModifier = ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, value10);
            NodeUpdater.setCompositeKeyHash(value9, composer, setCompositeKey, composer);
            NodeUpdater.set(setModifier, composer, rowContentModifier);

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
            scope.block = new StyledLabelRestarter(label, modifier, rowModifier, shownIcon, color, width, height);
        }
    }

    /**
     * Draws a small circular dot.
     *
     * @param active True to use the highlight color, false for the muted color at reduced alpha.
     * @param modifier Not used for the layout; the dot always has a fixed size.
     */
    public static final void ColoredSurface(final boolean active, /*optional*/ Modifier modifier, final Composer composer, final int width) {
        // Only active is compared. The modifier slot is fixed with 0x30, and the dot is always an
        // 8 circle built on the identity modifier.
        composer.startRestartGroup(1225587266);
        int x = ((width & 6) == 0 ? (composer.changed(active) ? 4 : 2) | width : width) | 0x30;

        if (composer.shouldExecute(x & 1, (x & 0x13) != 18)) {
            ColorScheme scheme = (ColorScheme) composer.consume(ThemeDefaults.TEXT_STYLE);
            IdentityModifier base = IdentityModifier.INSTANCE;
            Modifier surfaceModifier = BackgroundModifiers.background(
                    ClipModifiers.clip(SizeModifiers.size(base, 8.0f), RoundedShape.CIRCLE),
                    active ? scheme.highlight : ColorValue.withAlpha(0.45f, scheme.mutedContent), RoundedShape.RECTANGLE);
            BoxLayout.box(surfaceModifier, composer, 0);
            modifier = base;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ColoredSurfaceRestarter(active, modifier, width);
        }
    }

    /**
     * Draws the badge on a canvas of the given size.
     *
     * @param diameterDp The size of the canvas.
     * @param modifier Not used for the layout.
     */
    public static final void RotatingBadge(final float diameterDp, /*optional*/ Modifier modifier, Composer composer, int width) {
        // diameterDp is never compared, and 0x1b0 fixes the next two slots. So the body is skipped
        // only when width has bit 1 set and bit 0 clear (146 = 2 + 16 + 128).
        composer.startRestartGroup(-19726250);
        int dirty = width | 0x1b0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ColorScheme c = (ColorScheme) composer.consume(ThemeDefaults.TEXT_STYLE);
            composer.startReplaceGroup(-1777045575);
            composer.end(false);
            IdentityModifier base = IdentityModifier.INSTANCE;
            Modifier spinnerModifier = SizeModifiers.size(base, diameterDp);

            // The semantics handler is created once and reused on later passes.
            Object value3 = composer.rememberedValue();
            EmptyMarker obj4 = EmptyMarker.EMPTY;
            if (value3 == obj4) {
                value3 = new BadgeSemantics((byte) 0);
                composer.updateRememberedValue(value3);
            }

            spinnerModifier = SemanticsModifiers.semantics(spinnerModifier, false, (Function1) value3);

            // The drawer is rebuilt when the color scheme changes; the constant -1.0f is compared
            // as well.
            boolean value5 = composer.changed(c) | composer.changed(-1.0f);
            Object value6 = composer.rememberedValue();

            if (value5 || value6 == obj4) {
                value6 = new BadgeDrawer(c, -1.0f, (byte) 0);
                composer.updateRememberedValue(value6);
            }
            CanvasView.canvas(0, (Function1) value6, composer, spinnerModifier);
            modifier = base;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RotatingBadgeRestarter(diameterDp, modifier, width);
        }
    }

    /**
     * Draws the arcs around the origin and the pulse line.
     * A negative phase draws two static arcs, otherwise two expanding rings.
     * Bit 2 of state adds a shadow under the line, bit 4 forces the static arcs.
     */
    public static void title(CanvasScope drawScope, float stickAngle, int state) {

        long baseColor = ColorValue.WHITE;

        // Bit 2 of state turns on the shadow pass below.
        int var9 = (state & 2) != 0 ? 1 : 0;

        // Bit 4 of state overrides any phase with the static arcs.
        if ((state & 4) != 0) {
            stickAngle = -1.0f;
        }

        // The center is (49, 40), stored as two float bit patterns: x in the high 32 bits and y in
        // the low 32.
        long fillArea = ((long)Float.floatToRawIntBits(49.0f) << 32) | ((long)Float.floatToRawIntBits(40.0f) & 4294967295L);
        if (stickAngle < 0.0f) {
            long msgVersion = ColorValue.withAlpha(ColorValue.alpha(baseColor) * 0.6f, baseColor);
            long startPt = Float.floatToRawIntBits(17.0f);

            // top-left = center - radius, so radius 17 gives (32, 23) with a size of 34 by 34.
            long blurRadius = Offsets.minus(fillArea, (startPt << 32) |
                    ((long)Float.floatToRawIntBits(17.0f) & 4294967295L));
            long canvasSize = ((long)Float.floatToRawIntBits(34.0f) << 32) |
                    ((long)Float.floatToRawIntBits(34.0f) & 4294967295L);
            float strokeAlpha = 0.0f;
            Stroke strokeStyle = new Stroke(2.6f, 0.0f, 1, 0, null, 26);

            CanvasScope.drawArc(drawScope, msgVersion, 110.0f,  260.0f, blurRadius, canvasSize, strokeAlpha, strokeStyle, 832);

            startPt = Float.floatToRawIntBits(10.0f);
            // Radius 10 gives a top-left of (39, 30) and a size of 20 by 20.
            blurRadius = Offsets.minus(fillArea, (startPt << 32) |
                    ((long)Float.floatToRawIntBits(10.0f) & 4294967295L));
            canvasSize = ((long)Float.floatToRawIntBits(20.0f) << 32 |
                    ((long)Float.floatToRawIntBits(20.0f) & 4294967295L));

            Stroke strokeStyle2 = new Stroke(3.0f, 0.0f, 1, 0, null, 26);

            CanvasScope.drawArc(drawScope, baseColor, 110.0f,  260.0f, blurRadius, canvasSize, strokeAlpha, strokeStyle2, 832);
        } else {
            for (int i = 0; i < 2; i++) {
                // % 1 keeps the phase in [0, 1) for any non-negative stickAngle, and the two rings
                // are half a cycle apart. At 0.25 the radii are 12 and 20, with alphas 0.675 and
                // 0.225.
                float minValue = (i * 0.5f + stickAngle) % 1.0f;
                float labelWidth = 16.0f * minValue + 8.0f;

                long ringColor = ColorValue.withAlpha((1.0F - minValue) * 0.9F, baseColor);
                long circlePos = Offsets.minus(fillArea, ((long)Float.floatToRawIntBits(labelWidth) << 32 |
                        ((long)Float.floatToRawIntBits(labelWidth) & 4294967295L)));
                float diameter = labelWidth * 2.0f;
                long renderer = ((long)Float.floatToRawIntBits(diameter) << 32 |
                        ((long)Float.floatToRawIntBits(diameter) & 4294967295L));

                CanvasScope.drawArc(drawScope, ringColor, 110.0f,  260.0f, circlePos, renderer, 0.0f, new Stroke(2.8F, 0.0F, 1, 0, null, 26), 832);
            }
        }

        PathBuilder pulsePath = Paths.create();
        int density = 0;
        // Each stop is an offset from the center. The first point moves, the rest draw lines, and
        // the path is then closed. For example, (0, 37.5) becomes (49, 77.5).
        for (Object obj : SAMPLE_STOPS) {
            int i = density + 1;
            // The counter goes negative only after wrapping past Integer.MAX_VALUE elements.
            if (density < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Pair var2 = (Pair) obj;
            float r = ((Number)var2.getFirst()).floatValue();
            float x = ((Number)var2.getSecond()).floatValue();
            float var3 = Float.intBitsToFloat((int)(fillArea >> 32)) + r;
            float var4 = Float.intBitsToFloat((int)(fillArea & 4294967295L)) + x;
            if (density == 0) {
                pulsePath.moveTo(var3, var4);
            } else {
                pulsePath.lineTo(var3, var4);
            }
            density = i;
        }

        pulsePath.path.close();
        if (var9 != 0) {
            // shadow: the same path, slightly offset
            ((DrawTransform) drawScope.drawContext().transform).translate(1.0F, 1.6F);
            // The finally undoes the translation, so the main path is drawn unshifted even if a
            // shadow draw throws.
            try {
                long var30 = ColorValue.BLACK;
                CanvasScope.drawPath(drawScope, pulsePath, ColorValue.withAlpha(0.15F, var30), 0.0F, null, 60);
                CanvasScope.drawPath(drawScope, pulsePath, ColorValue.withAlpha(0.15F, var30), 0.0F, new Stroke(2.2F, 0.0F, 0, 1, null, 22), 52);
            } finally {
                ((DrawTransform) drawScope.drawContext().transform).translate(-1.0F, -1.6F);
            }
        }

        // The main path is drawn after the shadow, so it sits on top of it.
        CanvasScope.drawPath(drawScope, pulsePath, baseColor, 0.0F, null, 60);
        CanvasScope.drawPath(drawScope, pulsePath, baseColor, 0.0F, new Stroke(2.2F, 0.0F, 0, 1, null, 22), 52);
    }
}
