/*
 * Builds the panels of a remote-control screen with Jetpack Compose. These are a tile per window
 * (decoded icon or coloured initial, title, focus dot, long-press menu), bottom sheets for apps,
 * clipboard, key controls, displays and stream settings, an option picker, a control tile and a
 * switch colour set. Each composable opens a restart group, folds its inputs into a dirty bitmask,
 * skips its body when the inputs report unchanged, and leaves a restart block that calls itself
 * again. Every section goes through SectionSheet, which wraps the given content lambda in a titled
 * modal bottom sheet. Values remembered in the composer keep the menu flag, decoded icon and click
 * lambdas between passes, and are rebuilt only when their keys change.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import kotlin.Result;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static composables and one shared colour list; being abstract, it is not instantiated
 * directly.
 */
public abstract class SystemControlScreens {
    // Avatar colours for windows without an icon, picked by the title's hash.
    public static final List palette = CollectionsKt.listOf(new ColorValue[] {
            new ColorValue(ColorValue.fromArgb(4282029823L)),
            new ColorValue(ColorValue.fromArgb(4294925102L)),
            new ColorValue(ColorValue.fromArgb(4281316202L)),
            new ColorValue(ColorValue.fromArgb(4287524080L)),
            new ColorValue(ColorValue.fromArgb(4294092323L)),
            new ColorValue(ColorValue.fromArgb(4282137144L)),
            new ColorValue(ColorValue.fromArgb(4293216333L))
    });

    /**
     * Draws one window entry: a full-width clickable column with a 56-unit icon or avatar, the
     * title and a small focus dot, inside an outer box that also hosts the dropdown menu. A tap
     * calls onBringToFront with the item. A long press runs a remembered StateSetter bound to the
     * expanded flag. The menu content, AppWindowMenu, receives the three callbacks, the item, the
     * flag and the colour scheme.
     */
    public static final void WindowItem(AppInfo item,
                                        Function1 onBringToFront,
                                        Function1 onResize,
                                        Function1 onMove,
                                        Composer $composer,
                                        int $changed) {
        // The integer is this group's key in the slot table; the restart block registered at the
        // end re-enters the same group.
        $composer.startRestartGroup(1375212425);
        // Each parameter owns three bits of the mask, shifted by three per slot. The higher value
        // means changed since the last pass and the lower means same, e.g. item gives 4 or 2 and
        // onResize gives 256 or 128.
        int $dirty1 = $changed |
                ($composer.changedInstance(item) ? 4 : 2) |
                ($composer.changedInstance(onBringToFront) ? 32 : 16) |
                ($composer.changedInstance(onResize) ? 256 : 128);
        // onMove sits in slot 3, so it adds 2048 when changed or 1024 when the same.
        int $dirty = ($composer.changedInstance(onMove) ? 2048 : 1024) | $dirty1;
        // Mask 1171 keeps bit 0 and the four "same" bits (2, 16, 128, 1024). It equals 1170 only
        // when all four parameters are unchanged and no forced recompose is flagged. If onMove is
        // a new instance, bit 1024 is missing, the test fails to match, and the body runs.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            ColorScheme colors = (ColorScheme) $composer.consume(ThemeDefaults.COLOR_SCHEME);
            // Slot reads must happen in the same order on every pass. The first read at this
            // position returns EMPTY, so the flag is created once as false and reused afterwards.
            Object rememberedExpanded = $composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.EMPTY;
            if (rememberedExpanded == empty) {
                rememberedExpanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedExpanded);
            }

            MutableState expanded = (MutableState) rememberedExpanded;
            int windowId = item.pid;
            String title = item.name;
            boolean isFocused = item.active;
            String iconData = item.icon;
            Object decodedIcon = null;
            // The decoded icon is keyed on the window id and the icon string's length and hash, so
            // a new string with the same pid triggers a fresh decode.
            Integer iconLength = iconData != null ? Integer.valueOf(iconData.length()) : null;
            Integer iconHash = iconData != null ? Integer.valueOf(iconData.hashCode()) : null;
            // The non-short-circuit | makes all three changed calls run each pass, which keeps the
            // composer's slot sequence identical between passes.
            boolean iconChanged = $composer.changed(windowId) | $composer.changed(iconLength) | $composer.changed(iconHash);
            Object rememberedIcon = $composer.rememberedValue();
            // Decoding runs when a key changed or nothing was stored yet. A stored null is not
            // EMPTY, so a failed or transparent icon is not decoded again until a key changes.
            if (iconChanged || rememberedIcon == empty) {
                // Leaving this labelled block early leaves decodedIcon null, which later selects
                // the coloured avatar.
                decode:
                {
                    // A null icon string skips decoding entirely, so decodedIcon stays null.
                    if (iconData != null) {
                        Object result;
                        scan:
                        {
                            try {
                                // Flag 0 is the default Base64 alphabet; malformed input throws,
                                // and the catch below turns that into a Result.Failure.
                                byte[] bytes = Base64.decode(iconData, 0);
                                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                // decodeByteArray returns null for bytes that are not a supported
                                // image; that case jumps straight out of the decode block.
                                if (bitmap == null) {
                                    break decode;
                                }

                                // The icon is kept only if a sampled pixel is not fully transparent.
                                int sampleStep = Math.max(1, Math.min(bitmap.getWidth(), bitmap.getHeight()) / 12);
                                // Samples a grid instead of every pixel. For a 120 by 96 bitmap,
                                // min(120, 96) / 12 = 8, so rows 0, 8, …, 88 (12 rows) and columns
                                // 0, 8, …, 112 (15 columns) give 180 probes. Anything under 12
                                // pixels on its shorter side gets step 1, which probes every
                                // pixel.
                                IntProgression rows = RangesKt.step(RangesKt.until(0, bitmap.getHeight()), sampleStep);
                                int y = rows.getFirst();
                                int lastY = rows.getLast();
                                int stepY = rows.getStep();
                                // Checks that the row progression is not empty before entering the
                                // open loop, which stops by comparing y with the last row.
                                if (stepY > 0 && y <= lastY || stepY < 0 && lastY <= y) {
                                    while (true) {
                                        // The column progression is rebuilt for each row. The loop
                                        // ends on the equality test with lastX, not on a bound
                                        // check.
                                        IntProgression columns = RangesKt.step(RangesKt.until(0, bitmap.getWidth()), sampleStep);
                                        int x = columns.getFirst();
                                        int lastX = columns.getLast();
                                        int stepX = columns.getStep();
                                        if (stepX > 0 && x <= lastX || stepX < 0 && lastX <= x) {
                                            while (true) {
                                                // getPixel returns packed ARGB; the unsigned shift
                                                // isolates the alpha byte as 0 to 255, so fully
                                                // opaque gives 255 rather than a negative number.
                                                if (bitmap.getPixel(x, y) >>> 24 != 0) {
                                                    // The first visible pixel wins: the bitmap is
                                                    // wrapped and break scan skips the null assignment
                                                    // below.
                                                    result = new ImageBitmap(bitmap);
                                                    break scan;
                                                }
                                                if (x == lastX) {
                                                    break;
                                                }
                                                x += stepX;
                                            }
                                        }
                                        if (y == lastY) {
                                            break;
                                        }
                                        y += stepY;
                                    }
                                }
                                // Reached only when every sampled pixel had alpha 0; the null
                                // makes the tile fall back to the avatar.
                                result = null;
                            } catch (Throwable e) {
                                // Any throwable from decoding is wrapped here, and the instanceof
                                // test below drops it, so decodedIcon stays null.
                                result = new Result.Failure(e);
                            }
                        }
                        if (!(result instanceof Result.Failure)) {
                            decodedIcon = result;
                        }
                    }
                }
                // Stores the result, null included, so the next pass with equal keys reuses it
                // without decoding.
                $composer.updateRememberedValue(decodedIcon);
                rememberedIcon = decodedIcon;
            }

            ImageBitmap iconBitmap = (ImageBitmap) rememberedIcon;
            // The outer box has no modifier of its own and holds both the item column and the
            // dropdown menu, so the menu is composed alongside the column.
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment.TOP_START, false);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            IdentityModifier base = IdentityModifier.INSTANCE;
            Modifier boxModifier = ModifierMaterializer.materialize($composer, base);
            // Each layout node follows the same order: start a reusable node, create it on first
            // insertion or reuse it otherwise, then push the measure policy, locals, key hash and
            // modifier.
            $composer.startReusableNode();
            NodeFactory nodeFactory = ComposeNodes.CONSTRUCTOR;
            // inserting is true while this position is composed for the first time; later passes
            // reuse the existing node.
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }

            NodeSetter setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, $composer, boxPolicy);
            NodeSetter setLocalMap = ComposeNodes.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, $composer, localMap);
            NodeSetter setCompositeKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setCompositeKeyHash, $composer, compositeKeyHash);
            NodeUpdater.initialize($composer);
            NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
            NodeUpdater.set(setModifier, $composer, boxModifier);
            Modifier fill = SizeModifiers.FILL_WIDTH;
            RoundedShape itemShape = RoundedShape.MEDIUM;
            // Clipping before the background makes the rectangle-shaped fill follow the rounded
            // item shape.
            Modifier clipped = ClipModifiers.clip(fill, itemShape);
            long background;
            // A focused window gets the primary colour at 10% alpha; others get a transparent
            // background, so the layout is the same either way.
            if (isFocused) {
                background = ColorValue.withAlpha(0.1F, colors.primary);
            } else {
                background = ColorValue.TRANSPARENT;
            }

            Shape rectangle = RoundedShape.RECTANGLE;
            Modifier withBackground = BackgroundModifiers.background(clipped, background, rectangle);
            // Accessibility label for the click action, e.g. "Bring Notes to front".
            String clickLabel = "Bring " + title + " to front";
            // Remembered without keys because it only captures the remembered expanded state,
            // which is stable at this position.
            Object rememberedLongClick = $composer.rememberedValue();
            if (rememberedLongClick == empty) {
                rememberedLongClick = new StateSetter(expanded, (byte) 2);
                $composer.updateRememberedValue(rememberedLongClick);
            }

            ValueProvider onLongClick = (ValueProvider) rememberedLongClick;
            // ($dirty & 112) == 32 is true when onBringToFront reported changed. Together with a
            // change of item, this rebuilds the lambda so it never calls an old callback with an
            // old item.
            boolean clickChanged = ($dirty & 112) == 32 | $composer.changedInstance(item);
            Object rememberedClick = $composer.rememberedValue();
            if (clickChanged || rememberedClick == empty) {
                rememberedClick = (ValueProvider) () -> onBringToFront.invoke(item);
                $composer.updateRememberedValue(rememberedClick);
            }

            // combinedClickable receives the long-click action before the click action, and
            // padding of 4 and 10 is applied outside the clickable area.
            Modifier clickable = PaddingModifiers.paddingSymmetric(ClickModifiers.combinedClickable(withBackground, clickLabel, null, onLongClick, (ValueProvider) rememberedClick, 229), 4.0F, 10.0F);
            boolean itemChanged = $composer.changedInstance(item);
            Object rememberedSemantics = $composer.rememberedValue();
            if (itemChanged || rememberedSemantics == empty) {
                // Content description is the window name plus ", in front" when active, e.g.
                // "Notes, in front"; it is rebuilt when item changes.
                rememberedSemantics = (Function1) semantics -> {
                    ((Semantics) semantics).contentDescription = item.name + (item.active ? ", in front" : "");
                    return Unit.INSTANCE;
                };
                $composer.updateRememberedValue(rememberedSemantics);
            }

            Modifier finalClickable = SemanticsModifiers.semantics(clickable, false, (Function1) rememberedSemantics);
            Alignment centerHorizontally = Alignment.CENTER_HORIZONTALLY;
            // The column centres its children horizontally and stacks them from the top.
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, centerHorizontally, $composer, 48);
            int columnKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap columnLocals = $composer.currentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize($composer, finalClickable);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }

            NodeUpdater.set(setMeasurePolicy, $composer, columnPolicy);
            NodeUpdater.set(setLocalMap, $composer, columnLocals);
            NodeUpdater.setCompositeKeyHash(columnKeyHash, $composer, setCompositeKeyHash, $composer);
            NodeUpdater.set(setModifier, $composer, columnModifier);
            // The icon box is 56 units square; windows marked hidden are drawn at 45% opacity,
            // others fully opaque.
            Modifier iconBox = AlphaModifiers.alpha(SizeModifiers.size(base, 56.0F), item.hidden ? 0.45F : 1.0F);
            Alignment center = Alignment.CENTER;
            MeasurePolicy iconBoxPolicy = BoxLayout.measurePolicy(center, false);
            int iconBoxKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap iconBoxLocals = $composer.currentCompositionLocalMap();
            Modifier iconBoxModifier = ModifierMaterializer.materialize($composer, iconBox);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }

            NodeUpdater.set(setMeasurePolicy, $composer, iconBoxPolicy);
            NodeUpdater.set(setLocalMap, $composer, iconBoxLocals);
            NodeUpdater.setCompositeKeyHash(iconBoxKeyHash, $composer, setCompositeKeyHash, $composer);
            NodeUpdater.set(setModifier, $composer, iconBoxModifier);
            // The two branches use different replace-group keys, so switching between bitmap and
            // avatar replaces the subtree instead of mixing their slots.
            if (iconBitmap != null) {
                $composer.startReplaceGroup(-605807954);
                Modifier iconSize = SizeModifiers.size(base, 56.0F);
                boolean bitmapChanged = $composer.changed(iconBitmap);
                Object rememberedPainter = $composer.rememberedValue();
                // The painter is rebuilt only when the ImageBitmap instance changes, which happens
                // only after a fresh decode.
                if (bitmapChanged || rememberedPainter == empty) {
                    Bitmap bitmap = iconBitmap.bitmap;
                    // Packs the size into one long, width in the upper 32 bits and height in the
                    // lower. A 64 by 48 bitmap gives (64 << 32) | 48; the mask stops the int from
                    // sign-extending into the width half.
                    long size = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
                    BitmapPainter painter = new BitmapPainter(iconBitmap, size);
                    // Enables filtering so the bitmap is smoothed when scaled to the 56-unit box.
                    painter.filterBitmap = true;
                    $composer.updateRememberedValue(painter);
                    rememberedPainter = painter;
                }

                Images.image((BitmapPainter) rememberedPainter, iconSize, center, ContentScale.DEFAULT, $composer, 440);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-605805796);
                // Avatar is 48 units, smaller than the 56-unit box, and clipped to the same medium
                // shape as the item.
                Modifier avatarShape = ClipModifiers.clip(SizeModifiers.size(base, 48.0F), itemShape);
                int titleHash = title.hashCode();
                List avatarColors = SystemControlScreens.palette;
                // floorMod keeps the index in range for negative hashes: a hash of -10 with 7
                // colours gives index 4. The same title therefore always gets the same colour.
                Modifier avatar = BackgroundModifiers.background(avatarShape, ((ColorValue) avatarColors.get(Math.floorMod(titleHash, avatarColors.size()))).value, rectangle);
                MeasurePolicy avatarPolicy = BoxLayout.measurePolicy(center, false);
                int avatarKeyHash = Long.hashCode($composer.compoundKeyHash);
                CompositionLocalMap avatarLocals = $composer.currentCompositionLocalMap();
                Modifier avatarModifier = ModifierMaterializer.materialize($composer, avatar);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }

                NodeUpdater.set(setMeasurePolicy, $composer, avatarPolicy);
                NodeUpdater.set(setLocalMap, $composer, avatarLocals);
                NodeUpdater.setCompositeKeyHash(avatarKeyHash, $composer, setCompositeKeyHash, $composer);
                NodeUpdater.set(setModifier, $composer, avatarModifier);
                // First character of the title; an empty title yields an empty string rather than
                // an exception.
                String initial = StringsKt.take(title, 1);
                TextStyle heading = ((TypographySet) $composer.consume(TypographyLocals.TYPOGRAPHY)).heading;
                TextLabel.text(initial, null, ColorValue.WHITE, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, heading, $composer, 384, 0, 131066);
                // end(true) closes the avatar node, then end(false) closes this branch's replace
                // group.
                $composer.end(true);
                $composer.end(false);
            }

            // Closes the icon box node. The two later node ends close the column and the
            // outer box, in reverse order of opening.
            $composer.end(true);
            // From here the column continues below the icon box: a 6-unit gap, the title, a 4-unit
            // gap and the focus dot.
            SpacerView.spacer($composer, SizeModifiers.height(base, 6.0F));
            TextStyle body = ((TypographySet) $composer.consume(TypographyLocals.TYPOGRAPHY)).body;
            TextLabel.text(title, null, colors.content, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, body, $composer, 0, 24960, 110586);
            SpacerView.spacer($composer, SizeModifiers.height(base, 4.0F));
            // The 5-unit dot is always laid out; only its colour switches between primary and
            // transparent, so focus changes do not move the title.
            BoxLayout.box(BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.size(base, 5.0F), RoundedShape.CIRCLE), isFocused ? colors.primary : ColorValue.TRANSPARENT, rectangle), $composer, 0);
            // Closes the column node; the dropdown that follows is composed directly inside the
            // outer box.
            $composer.end(true);
            // Reading the state here subscribes this restart scope, so toggling the flag
            // recomposes the tile and shows or hides the menu.
            boolean menuExpanded = (Boolean) expanded.getValue();
            Object rememberedDismiss = $composer.rememberedValue();
            // Dismiss action, remembered once, bound to the same expanded state as the long-click
            // action.
            if (rememberedDismiss == empty) {
                rememberedDismiss = new StateSetter(expanded, (byte) 3);
                $composer.updateRememberedValue(rememberedDismiss);
            }

            // The menu content lambda is remembered under its own key, and the callbacks, item,
            // state and colours are handed to it.
            Menus.dropdownMenu(menuExpanded, (ValueProvider) rememberedDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableLambda.remember(-1413489474, new AppWindowMenu(
                            onBringToFront,
                            item,
                            onResize,
                            onMove,
                            expanded,
                            colors),
                            $composer), $composer, 48);
            // Closes the outer box node opened first, balancing startReusableNode.
            $composer.end(true);
        } else {
            // All inputs reported unchanged and no recompose was forced, so the stored content is
            // kept as is.
            $composer.skipToGroupEnd();
        }

        // endRestartGroup returns null when nothing in the body can trigger a recompose. Otherwise
        // the block re-calls this method with bit 0 set in $changed, which forces the body to run.
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, ch) -> {
                WindowItem(item, onBringToFront, onResize, onMove, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            };
        }

    }

    /**
     * Opens the "Apps" sheet. On entry it launches onOpen once in a coroutine effect; the window
     * tiles are built by AppsContent from the list and the three window callbacks.
     */
    public static final void AppsSection(List apps,
                                         ValueProvider onOpen,
                                         Function1 onBringToFront,
                                         Function1 onResize,
                                         Function1 onMove,
                                         ValueProvider onDismiss,
                                         Composer $composer,
                                         int $changed) {
        // getClass on each callback throws NullPointerException on a null argument before any
        // composer work starts.
        onOpen.getClass();
        onBringToFront.getClass();
        onResize.getClass();
        onMove.getClass();
        onDismiss.getClass();
        $composer.startRestartGroup(-2123713978);
        // apps is compared with changed (equality); callbacks use changedInstance. onDismiss gets
        // no bits here, so it affects skipping only through the caller's $changed.
        int $dirty = $changed |
                ($composer.changed(apps) ? 4 : 2) |
                ($composer.changedInstance(onOpen) ? 32 : 16) |
                ($composer.changedInstance(onBringToFront) ? 256 : 128) |
                ($composer.changedInstance(onResize) ? 2048 : 1024) |
                ($composer.changedInstance(onMove) ? 16384 : 8192);
        // Mask 74899 also includes 65536, onDismiss's "same" bit, so the body can be skipped only
        // if the caller's $changed already marks onDismiss unchanged.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 74899) != 74898)) {
            ColorScheme colors = (ColorScheme) $composer.consume(ThemeDefaults.COLOR_SCHEME);
            boolean openChanged = ($dirty & 112) == 32;
            Object rememberedEffect = $composer.rememberedValue();
            // The effect is rebuilt and restarted when the onOpen slot reports a change (32
            // within mask 112).
            if (openChanged || rememberedEffect == EmptyMarker.EMPTY) {
                rememberedEffect = (Function2) (scope, continuation) -> onOpen.provide();
                $composer.updateRememberedValue(rememberedEffect);
            }
            // Keyed on Unit.INSTANCE, so the coroutine launches when this call first enters the
            // composition and is not relaunched on later passes; it is cancelled when the call
            // leaves.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedEffect, $composer.real, 6);
            // `$default` 4 tells SectionSheet to use its default (over dark content). The `false` passed here is
            // therefore replaced by true.
            SectionSheet("Apps", onDismiss, false, ComposableLambda.remember(1289500321, new AppsContent(colors, apps, onBringToFront, onResize, onMove), $composer), $composer, (6 & 14) | 3120, 4);
        } else {
            $composer.skipToGroupEnd();
        }

        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, ch) -> {
                AppsSection(apps, onOpen, onBringToFront, onResize, onMove, onDismiss, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            };
        }

    }

    /**
     * Lets the user pick one string from options and reports the chosen index to onSelect. With a
     * font scale above 1.25 and more than two options it lays them out as a bordered column with a
     * check mark on the selected row; otherwise it uses a scrollable tab row built by TabsContent.
     */
    public static final void OptionSelector(List options,
                                            int selectedIndex,
                                            Function1 onSelect,
                                            Modifier modifier,
                                            Composer $composer,
                                            int $changed) {
        NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
        NodeSetter setCompositeKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocalMap = ComposeNodes.SET_LOCAL_MAP;
        NodeSetter setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY;
        onSelect.getClass();
        $composer.startRestartGroup(-370086636);
        // Options is compared only when the caller left its slot bits at 0. The fixed 3072 marks
        // the modifier slot as unchanged, so the modifier never causes a pass.
        int $dirty = (($changed & 6) == 0 ? $changed | ($composer.changed(options) ? 4 : 2) : $changed) |
                ($composer.changed(selectedIndex) ? 32 : 16) |
                ($composer.changedInstance(onSelect) ? 256 : 128) |
                3072;
        Modifier usedModifier;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            ColorScheme colors = (ColorScheme) $composer.consume(ThemeDefaults.COLOR_SCHEME);
            // Large font scale with more than two options: vertical list instead of a row.
            if (((Density) $composer.consume(CompositionLocals.LOCAL_DENSITY)).fontScale() > 1.25F && options.size() > 2) {
                $composer.startReplaceGroup(-69643196);
                Modifier fill = SizeModifiers.FILL_WIDTH;
                RoundedShape shape = RoundedShape.MEDIUM;
                Modifier clipped = ClipModifiers.clip(fill, shape);
                long outline = colors.border;
                long primary = colors.primary;
                Modifier bordered = BorderModifiers.border(clipped, 1.0F, outline, shape);
                MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignment.START, $composer, 0);
                int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
                CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
                Modifier columnModifier = ModifierMaterializer.materialize($composer, bordered);
                $composer.startReusableNode();
                NodeFactory nodeFactory = ComposeNodes.CONSTRUCTOR;
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }

                NodeUpdater.set(setMeasurePolicy, $composer, columnPolicy);
                NodeUpdater.set(setLocalMap, $composer, localMap);
                NodeUpdater.set(setCompositeKeyHash, $composer, compositeKeyHash);
                NodeUpdater.initialize($composer);
                NodeUpdater.set(setModifier, $composer, columnModifier);
                $composer.startReplaceGroup(-332135417);
                // Manual index loop; index turns negative only after int overflow past
                // Integer.MAX_VALUE items, which throwIndexOverflow reports.
                Iterator iterator = options.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    String option = (String) next;
                    // Only the row whose index equals selectedIndex gets the 16% primary tint; an
                    // out-of-range selectedIndex leaves every row plain.
                    Modifier rowBackground = BackgroundModifiers.background(SizeModifiers.FILL_WIDTH, index == selectedIndex ? ColorValue.withAlpha(0.16F, primary) : ColorValue.TRANSPARENT, RoundedShape.RECTANGLE);
                    SemanticRole role = new SemanticRole(3);
                    // The click lambda is rebuilt when onSelect reported changed (256 within mask
                    // 896) or when the index at this slot position differs.
                    boolean clickChanged = ($dirty & 896) == 256 | $composer.changed(index);
                    Object rememberedClick = $composer.rememberedValue();
                    if (clickChanged || rememberedClick == EmptyMarker.EMPTY) {
                        // Copies the loop index into a final local, which the lambda captures
                        // because index keeps changing.
                        int clicked = index;
                        rememberedClick = (ValueProvider) () -> onSelect.invoke(clicked);
                        $composer.updateRememberedValue(rememberedClick);
                    }

                    Modifier rowModifier = PaddingModifiers.paddingSymmetric(ClickModifiers.clickable(rowBackground, false, null, role, (ValueProvider) rememberedClick, 11), 16.0F, 12.0F);
                    Alignment centerVertically = Alignment.CENTER_VERTICALLY;
                    MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, $composer, 48);
                    int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
                    CompositionLocalMap rowLocals = $composer.currentCompositionLocalMap();
                    Modifier rowMaterialized = ModifierMaterializer.materialize($composer, rowModifier);
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }

                    NodeUpdater.set(setMeasurePolicy, $composer, rowPolicy);
                    NodeUpdater.set(setLocalMap, $composer, rowLocals);
                    NodeUpdater.set(setCompositeKeyHash, $composer, rowKeyHash);
                    NodeUpdater.initialize($composer);
                    NodeUpdater.set(setModifier, $composer, rowMaterialized);
                    TextStyle label = ((TypographySet) $composer.consume(TypographyLocals.TYPOGRAPHY)).label;
                    long textColor = index == selectedIndex ? primary : colors.content;
                    // Weight 1 lets the label take the remaining width, which pushes the check
                    // icon to the row's end.
                    TextLabel.text(option, new WeightModifier(1.0F, true), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, label, $composer, 0, 0, 131064);
                    // Both branches open a replace group with different keys and share the
                    // end(false) after them, so the check icon's slots are kept apart from the
                    // empty branch.
                    if (index == selectedIndex) {
                        $composer.startReplaceGroup(718431081);
                        IconRenderer.draw(CheckIcons.check(), null, null, colors.primary, $composer, 48, 4);
                    } else {
                        $composer.startReplaceGroup(796573161);
                    }

                    $composer.end(false);
                    // Closes the row node; the loop then moves on to the next option.
                    $composer.end(true);
                    index = nextIndex;
                }

                // Closes, in order, the loop group, the column node and the column branch's
                // replace group.
                $composer.end(false);
                $composer.end(true);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-68781427);
                // Option list, selection and callback are captured by TabsContent, remembered
                // under its own key.
                TabRows.scrollableRow(SizeModifiers.FILL_WIDTH, 0.0F, ComposableLambda.remember(-23179781, new TabsContent(options, selectedIndex, onSelect), $composer), $composer, 384);
                $composer.end(false);
            }

            // After a full pass the restart block receives IdentityModifier.INSTANCE; after a skip
            // it receives the caller's modifier.
            usedModifier = IdentityModifier.INSTANCE;
        } else {
            $composer.skipToGroupEnd();
            usedModifier = modifier;
        }

        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = usedModifier;
            scope.block = (c, ch) -> {
                OptionSelector(options, selectedIndex, onSelect, restartModifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            };
        }

    }

    /**
     * Opens the "Clipboard" sheet; its content lambda gets the colour scheme and the send and get
     * callbacks. Mask 147 covers bit 0 and the onSend and onGet slots, plus onDismiss's "same"
     * bit, which can come only from the caller's $changed.
     */
    public static final void ClipboardSection(ValueProvider onSend,
                                              ValueProvider onGet,
                                              ValueProvider onDismiss,
                                              Composer $composer,
                                              int $changed) {
        onSend.getClass();
        onGet.getClass();
        onDismiss.getClass();
        $composer.startRestartGroup(460148045);
        int $dirty = ($composer.changedInstance(onSend) ? 4 : 2) | $changed | ($composer.changedInstance(onGet) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            ColorScheme colors = (ColorScheme) $composer.consume(ThemeDefaults.COLOR_SCHEME);
            SectionSheet("Clipboard", onDismiss, false, ComposableLambda.remember(1098534184, new ComposeLambda(colors, onSend, onGet, (byte) 7), $composer), $composer, (6 & 14) | 3120, 4);
        } else {
            $composer.skipToGroupEnd();
        }

        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, ch) -> {
                ClipboardSection(onSend, onGet, onDismiss, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            };
        }

    }

    /**
     * Opens a key-control sheet whose content, MediaControlsContent, sends key events through
     * onKeyEvent with optional haptics. A remembered flag shared with that content controls a
     * confirmation dialog. The dialog's confirm button, SleepConfirmButton, gets the same
     * callback, haptics, flag and haptics setting.
     */
    public static final void MacControlsSection(Function1 onKeyEvent,
                                                boolean hapticsEnabled,
                                                ValueProvider onDismiss,
                                                Composer $composer,
                                                int $changed) {
        onKeyEvent.getClass();
        onDismiss.getClass();
        $composer.startRestartGroup(368607267);
        int $dirty = $changed |
                ($composer.changedInstance(onKeyEvent) ? 4 : 2) |
                ($composer.changed(hapticsEnabled) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            // Read from the composition local so the content and the dialog buttons use the
            // platform haptic service.
            HapticFeedback haptics = (HapticFeedback) $composer.consume(CompositionLocals.LOCAL_HAPTIC_FEEDBACK);
            Object rememberedDialog = $composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.EMPTY;
            if (rememberedDialog == empty) {
                rememberedDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedDialog);
            }

            // Shared by the sheet content, the dialog buttons and the dismiss action; the sheet
            // content receives it to open the dialog.
            MutableState sleepDialogOpen = (MutableState) rememberedDialog;
            SectionSheet("Mac controls", onDismiss, false, ComposableLambda.remember(-937581186,
                    new MediaControlsContent(onKeyEvent, haptics, sleepDialogOpen, hapticsEnabled),
                    $composer), $composer, (6 & 14) | 3120, 4);
            // The dialog is composed only while the flag is true. The else branch opens an empty
            // replace group under a different key so the slot structure switches cleanly.
            if ((Boolean) sleepDialogOpen.getValue()) {
                $composer.startReplaceGroup(-1048968510);
                long dialogColor = ((ColorScheme) $composer.consume(ThemeDefaults.COLOR_SCHEME)).surfaceVariant;
                Object rememberedDismiss = $composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    // Remembered without keys because it only captures the remembered dialog state.
                    rememberedDismiss = new StateSetter(sleepDialogOpen, (byte) 1);
                    $composer.updateRememberedValue(rememberedDismiss);
                }

                // Dismissing outside the dialog runs the remembered StateSetter; the title and
                // text slots come from DialogSlots and the container uses the surface-variant
                // colour.
                Dialogs.alertDialog((ValueProvider) rememberedDismiss, ComposableLambda.remember(986413558,
                        new SleepConfirmButton(onKeyEvent, haptics, sleepDialogOpen, hapticsEnabled), $composer),
                        null,
                        ComposableLambda.remember(401641908, new SwitchLambda(sleepDialogOpen, (byte) 6), $composer),
                        DialogSlots.TITLE,
                        DialogSlots.TEXT,
                        null,
                        dialogColor,
                        0L,
                        0L,
                        0L,
                        null,
                        $composer, 1772598);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-1048442657);
                $composer.end(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }

        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, ch) -> {
                MacControlsSection(onKeyEvent, hapticsEnabled, onDismiss, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            };
        }

    }

    /**
     * Performs haptic feedback first, only when withHaptics is true, and then passes the key
     * message to onKeyEvent. haptics is dereferenced only in that branch.
     */
    public static final void sendKey(boolean withHaptics, HapticFeedback haptics, Function1 onKeyEvent, ClientMessage key) {
        if (withHaptics) {
            haptics.performHapticFeedback(6);
        }
        onKeyEvent.invoke(key);
    }

    /**
     * Opens the "Displays" sheet. Every argument except onDismiss is captured by DisplaysContent,
     * which receives the display list, selection, extend flags, preset, side, resize flag and
     * their callbacks.
     */
    public static final void DisplaysSection(List displays,
                                             Long selectedId,
                                             boolean canExtend,
                                             boolean extended,
                                             ExtendPreset preset,
                                             DisplaySide side,
                                             boolean canResize,
                                             Function1 onSelect,
                                             Function1 onExtend,
                                             Function1 onPreset,
                                             Function1 onSide,
                                             ValueProvider onDismiss,
                                             Composer $composer,
                                             int $changed) {
        side.getClass();
        onSelect.getClass();
        onExtend.getClass();
        onPreset.getClass();
        onSide.getClass();
        onDismiss.getClass();
        $composer.startRestartGroup(-391499362);
        // Ten parameters fill the first mask up to bit 29; preset and side are compared by
        // ordinal, so a change to the same enum constant counts as unchanged.
        int $dirty = $changed |
                ($composer.changed(displays) ? 4 : 2) |
                ($composer.changed(selectedId) ? 32 : 16) |
                ($composer.changed(canExtend) ? 256 : 128) |
                ($composer.changed(extended) ? 2048 : 1024) |
                ($composer.changed(preset.ordinal()) ? 16384 : 8192) |
                ($composer.changed(side.ordinal()) ? 131072 : 65536) |
                ($composer.changed(canResize) ? 1048576 : 524288) |
                ($composer.changedInstance(onSelect) ? 8388608 : 4194304) |
                ($composer.changedInstance(onExtend) ? 67108864 : 33554432) |
                ($composer.changedInstance(onPreset) ? 536870912 : 268435456);
        // onSide takes slot 0 of a second mask; the fixed 48 marks onDismiss as unchanged there.
        int $dirty2 = ($composer.changedInstance(onSide) ? 4 : 2) | 48;
        // The body is skipped only if both masks report every slot unchanged and no recompose is
        // forced.
        if ($composer.shouldExecute($dirty & 1, (306783379 & $dirty) != 306783378 || ($dirty2 & 19) != 18)) {
            ColorScheme colors = (ColorScheme) $composer.consume(ThemeDefaults.COLOR_SCHEME);
            SectionSheet("Displays", onDismiss, false, ComposableLambda.remember(176973219, new DisplaysContent(canExtend, extended, colors, onExtend, displays, preset,
                    onPreset, side, onSide, canResize, selectedId, onSelect), $composer), $composer, (6 & 14) | 3120, 4);
        } else {
            $composer.skipToGroupEnd();
        }

        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, ch) -> {
                DisplaysSection(displays, selectedId, canExtend, extended, preset, side, canResize, onSelect, onExtend, onPreset, onSide, onDismiss, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            };
        }

    }

    /**
     * Opens the "Stream" sheet; StreamContent receives the quality, frame rate and stats flag
     * together with the callback that changes each.
     */
    public static final void StreamSection(StreamQuality quality,
                                           int fps,
                                           boolean showStats,
                                           Function1 onQuality,
                                           Function1 onFps,
                                           Function1 onStats,
                                           ValueProvider onDismiss,
                                           Composer $composer,
                                           int $changed) {
        onQuality.getClass();
        onFps.getClass();
        onStats.getClass();
        onDismiss.getClass();
        $composer.startRestartGroup(138216981);
        // The stream quality is compared by its ordinal.
        int $dirty = $changed |
                ($composer.changed(quality.ordinal()) ? 4 : 2) |
                ($composer.changed(fps) ? 32 : 16) |
                ($composer.changed(showStats) ? 256 : 128) |
                ($composer.changedInstance(onQuality) ? 2048 : 1024) |
                ($composer.changedInstance(onFps) ? 16384 : 8192) |
                ($composer.changedInstance(onStats) ? 131072 : 65536);
        // Mask 599187 covers bit 0 and the six compared slots plus onDismiss's "same" bit, so
        // onDismiss again counts only through the caller's $changed.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 599187) != 599186)) {
            ColorScheme colors = (ColorScheme) $composer.consume(ThemeDefaults.COLOR_SCHEME);
            SectionSheet("Stream", onDismiss, false, ComposableLambda.remember(-801243280, new StreamContent(quality, onQuality, colors, fps, onFps, showStats, onStats), $composer), $composer, (6 & 14) | 3120, 4);
        } else {
            $composer.skipToGroupEnd();
        }

        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, ch) -> {
                StreamSection(quality, fps, showStats, onQuality, onFps, onStats, onDismiss, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            };
        }

    }

    /**
     * Draws an uppercase section heading in the body style and muted colour, padded above and
     * below.
     */
    public static final void SectionTitle(String title, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1721845657);
        // title is never compared here; the body is skipped only when the caller's own bits mark
        // it unchanged (value 2 in mask 3).
        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            // Locale.ROOT gives the same result on every device locale, e.g. "display" becomes
            // "DISPLAY" even where the default locale maps "i" to a dotted capital.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            upperTitle.getClass();
            TextStyle body = ((TypographySet) $composer.consume(TypographyLocals.TYPOGRAPHY)).body;
            long labelColor = ((ColorScheme) $composer.consume(ThemeDefaults.COLOR_SCHEME)).mutedContent;
            TextLabel.text(upperTitle, PaddingModifiers.padding(IdentityModifier.INSTANCE, 0.0F, 16.0F, 0.0F, 8.0F, 5), labelColor, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, body, $composer,
                    48, 0, 131064);
        } else {
            $composer.skipToGroupEnd();
        }

        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, ch) -> {
                SectionTitle(title, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            };
        }

    }

    /**
     * Hosts a modal bottom sheet with a squared-off bottom and the surface-variant colour. Its
     * body is a TitleContent lambda that shows the title above the given content. overDarkContent
     * and the theme's dark flag decide the status and navigation bar icon style. All section
     * composables here call it with $default 4, so overDarkContent resolves to true for them.
     */
    public static final void SectionSheet(String title,
                                         ValueProvider onDismiss,
                                         boolean overDarkContent,
                                         ComposableLambda content,
                                         Composer $composer,
                                         int $changed,
                                         int $default) {
        onDismiss.getClass();
        $composer.startRestartGroup(1824612532);
        int $dirty;
        // Caller bits of 0 in a slot mean "unknown", so the parameter is compared here; non-zero
        // caller bits are taken as they stand.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }

        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onDismiss) ? 32 : 16;
        }

        // `$default` bit 4 marks overDarkContent as defaulted. It is then treated as static (384) and
        // forced to true before use.
        int overDarkDefault = $default & 4;
        if (overDarkDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer.changed(overDarkContent) ? 256 : 128;
        }

        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(content) ? 2048 : 1024;
        }

        if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            if (overDarkDefault != 0) {
                overDarkContent = true;
            }

            CompositionLocal colorsLocal = ThemeDefaults.COLOR_SCHEME;
            // The same colour-scheme local is read twice below; both reads return the current
            // scheme.
            boolean isDark = ((ColorScheme) $composer.consume(colorsLocal)).isDark;
            // The status bar icons are dark only for a sheet not over dark content in a light theme;
            // the navigation bar icons are dark in any light theme.
            boolean lightStatusBars = !overDarkContent && !isDark;
            ModalBottomSheetProperties sheetProperties = new ModalBottomSheetProperties(lightStatusBars, !isDark);
            // Sheet state is remembered at this position, so the sheet keeps its position across
            // recompositions.
            SheetState sheetState = BottomSheets.rememberModalBottomSheetState($composer, 6, 2);
            long containerColor = ((ColorScheme) $composer.consume(colorsLocal)).surfaceVariant;
            RoundedShape cardShape = RoundedShape.LARGE;
            DpCornerSize bottomCorner = new DpCornerSize(0.0F);
            // The two explicit zero corner sizes replace two corners of the large shape while the
            // nulls keep the others. ($dirty >> 3) & 14 moves onDismiss's bits into the sheet's
            // first parameter slot.
            BottomSheets.sheet(onDismiss, null, sheetState, 0.0F, false, RoundedShape.copy(cardShape, null, null, new DpCornerSize(0.0F), bottomCorner, 3), containerColor, 0L, 0L, null, null, sheetProperties,
                    ComposableLambda.remember(1913306006, new TitleContent(
                            title,
                            content,
                            (byte) 0),
                            $composer), $composer,
                    ($dirty >> 3) & 14);
        } else {
            $composer.skipToGroupEnd();
        }

        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Captures the resolved flag; the restart call also passes the original $default, so a
            // defaulted flag is resolved to true again.
            boolean restartOverDark = overDarkContent;
            scope.block = (c, ch) -> {
                SectionSheet(title, onDismiss, restartOverDark, content, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                return Unit.INSTANCE;
            };
        }

    }

    /**
     * Draws a square-ish clickable tile: an icon tinted by state above a label, with a minimum
     * width of 84. The background is primary at 14% alpha when selected, otherwise the secondary
     * colour. onClick and the label go to the clickable modifier, so the label also serves as its
     * accessibility text.
     */
    public static final void ControlTile(IconImage icon,
                                          String label,
                                          Modifier modifier,
                                          boolean selected,
                                          boolean muted,
                                          ValueProvider onClick,
                                          Composer $composer,
                                          int $changed,
                                          int $default) {
        $composer.startRestartGroup(-411071248);
        // label is not compared here; its slot counts as unchanged only through the caller's
        // $changed.
        int $dirty = ($composer.changed(icon) ? 4 : 2) | $changed | ($composer.changed(modifier) ? 256 : 128);
        // `$default` bits 8 and 16 mark selected and muted as defaulted. Both then count as
        // static and fall back to false.
        int selectedDefault = $default & 8;
        if (selectedDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(selected) ? 2048 : 1024;
        }

        int mutedDefault = $default & 16;
        if (mutedDefault != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer.changed(muted) ? 16384 : 8192;
        }

        if (($changed & 196608) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 131072 : 65536;
        }

        // Mask 74899 spans bit 0 and the "same" bits of slots 0 to 5; the defaulted flags already
        // set their slots as unchanged.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 74899) != 74898)) {
            if (selectedDefault != 0) {
                selected = false;
            }

            if (mutedDefault != 0) {
                muted = false;
            }

            ColorScheme colors = (ColorScheme) $composer.consume(ThemeDefaults.COLOR_SCHEME);
            // Order of wrapping: minimum size, large-rounded clip, background, clickable, then
            // padding of 8 and 14 inside the clickable area.
            Modifier tileModifier = PaddingModifiers.paddingSymmetric(ClickModifiers.clickable(BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.defaultMinSize(modifier, 84.0F, 0.0F, 2), RoundedShape.LARGE), selected ? ColorValue.withAlpha(0.14F, colors.primary) : colors.secondary, RoundedShape.RECTANGLE),
                    false, label, new SemanticRole(0), onClick, 9), 8.0F, 14.0F);
            Alignment centerHorizontally = Alignment.CENTER_HORIZONTALLY;
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.CENTER, centerHorizontally, $composer, 54);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize($composer, tileModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeNodes.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }

            NodeUpdater.set(ComposeNodes.SET_MEASURE_POLICY, $composer, columnPolicy);
            NodeUpdater.set(ComposeNodes.SET_LOCAL_MAP, $composer, localMap);
            NodeUpdater.set(ComposeNodes.SET_COMPOSITE_KEY_HASH, $composer, compositeKeyHash);
            NodeUpdater.initialize($composer);
            NodeUpdater.set(ComposeNodes.SET_MODIFIER, $composer, columnModifier);
            // Muted takes precedence over selected for the icon tint. The text colour ignores
            // both.
            long iconTint = muted ? colors.mutedContent : selected ? colors.primary : colors.content;
            IdentityModifier base = IdentityModifier.INSTANCE;
            // $dirty & 14 forwards the icon's change bits as the first parameter's bits, so the
            // icon draw can skip when the icon is unchanged.
            IconRenderer.draw(icon, null, SizeModifiers.size(base, 26.0F), iconTint, $composer, $dirty & 14 | 432, 0);
            SpacerView.spacer($composer, SizeModifiers.height(base, 8.0F));
            TextStyle body = ((TypographySet) $composer.consume(TypographyLocals.TYPOGRAPHY)).body;
            TextLabel.text(label, null, colors.content, 0L, null, null, 0L, new TextAlign(3), 0L, 2, false, 2, 0, body, $composer, 6, 24960, 109562);
            // Closes the tile's column node opened above.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }

        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            boolean restartSelected = selected;
            boolean restartMuted = muted;
            scope.block = (c, ch) -> {
                ControlTile(icon, label, modifier, restartSelected, restartMuted, onClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                return Unit.INSTANCE;
            };
        }

    }

    /**
     * Builds the switch colour set from the current theme and token colours. Each disabled colour
     * takes a token colour at its token opacity and composites it over the resolved surface
     * colour, giving an opaque value instead of a translucent one. The colour locals are consumed
     * several times; each read returns the same current value.
     */
    public static final SwitchColors switchColors(Composer $composer) {
        CompositionLocal colorsLocal = ThemeDefaults.COLOR_SCHEME;
        long primary = ((ColorScheme) $composer.consume(colorsLocal)).primary;
        long white = ColorValue.WHITE;
        long secondary = ((ColorScheme) $composer.consume(colorsLocal)).secondary;
        long outline = ((ColorScheme) $composer.consume(colorsLocal)).border;
        long label = ((ColorScheme) $composer.consume(colorsLocal)).mutedContent;
        long transparent = ColorValue.TRANSPARENT;
        long checkedIcon = ColorResolver.resolve(Tokens.CHECKED_ICON, $composer);
        long uncheckedIcon = ColorResolver.resolve(Tokens.UNCHECKED_ICON, $composer);
        long checkedThumbBase = ColorResolver.resolve(Tokens.DISABLED_CHECKED_THUMB, $composer);
        // Applies the disabled-checked-thumb opacity before compositing; the other disabled
        // colours repeat this fade-then-composite pattern with their own tokens.
        long checkedThumbFaded = ColorValue.withAlpha(Tokens.DISABLED_CHECKED_THUMB_OPACITY, checkedThumbBase);
        CompositionLocal resolvedLocal = ColorResolver.LOCAL_COLORS;
        long disabledCheckedThumb = ColorValue.compositeOver(checkedThumbFaded, ((ResolvedColors) $composer.consume(resolvedLocal)).surface);
        long checkedTrackBase = ColorResolver.resolve(Tokens.DISABLED_CHECKED_TRACK, $composer);
        // One track opacity is shared by the disabled checked track, disabled unchecked track and
        // disabled unchecked border.
        float trackOpacity = Tokens.DISABLED_TRACK_OPACITY;
        long disabledCheckedTrack = ColorValue.compositeOver(ColorValue.withAlpha(trackOpacity, checkedTrackBase), ((ResolvedColors) $composer.consume(resolvedLocal)).surface);
        long checkedIconBase = ColorResolver.resolve(Tokens.DISABLED_CHECKED_ICON, $composer);
        long disabledCheckedIcon = ColorValue.compositeOver(ColorValue.withAlpha(Tokens.DISABLED_CHECKED_ICON_OPACITY, checkedIconBase), ((ResolvedColors) $composer.consume(resolvedLocal)).surface);
        long uncheckedThumbBase = ColorResolver.resolve(Tokens.DISABLED_UNCHECKED_THUMB, $composer);
        long disabledUncheckedThumb = ColorValue.compositeOver(ColorValue.withAlpha(Tokens.DISABLED_UNCHECKED_THUMB_OPACITY, uncheckedThumbBase), ((ResolvedColors) $composer.consume(resolvedLocal)).surface);
        long disabledUncheckedTrack = ColorValue.compositeOver(ColorValue.withAlpha(trackOpacity, ColorResolver.resolve(Tokens.DISABLED_UNCHECKED_TRACK, $composer)), ((ResolvedColors) $composer.consume(resolvedLocal)).surface);
        long disabledUncheckedBorder = ColorValue.compositeOver(ColorValue.withAlpha(trackOpacity, ColorResolver.resolve(Tokens.DISABLED_UNCHECKED_OUTLINE, $composer)), ((ResolvedColors) $composer.consume(resolvedLocal)).surface);
        long uncheckedIconBase = ColorResolver.resolve(Tokens.DISABLED_UNCHECKED_ICON, $composer);
        long disabledUncheckedIcon = ColorValue.compositeOver(ColorValue.withAlpha(Tokens.DISABLED_UNCHECKED_ICON_OPACITY, uncheckedIconBase), ((ResolvedColors) $composer.consume(resolvedLocal)).surface);
        // The first eight values are the enabled colours, with white, primary and transparent
        // leading; the last eight are the composited disabled colours, with transparent reused in
        // the third disabled position.
        return new SwitchColors(white, primary, transparent, checkedIcon, label, secondary, outline, uncheckedIcon,
                disabledCheckedThumb, disabledCheckedTrack, transparent, disabledCheckedIcon,
                disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon);
    }
}
