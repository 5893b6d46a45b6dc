/*
 * The three art pages share one shape. Each derives dirty bits from changed, then runs its body or
 * skips to the group end. A running body keeps a semantics handler and a painter in remembered
 * slots and draws them on a canvas. Each page then registers a restart block holding its original
 * arguments. OnboardingScreen composes a full-screen column of a header row, a pager over three
 * PageContent entries, a row of page dots and a next button, all driven by one shared pager state.
 * drawWindowCard and checkParallelism are plain helpers that touch no composer state.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import java.util.Iterator;
import androidx.compose.runtime.CompositionLocalMap;
import java.util.List;

/**
 * Composables for the onboarding flow, plus a parallelism check and the drawing of a window card
 * for the hero art.
 */
public abstract class OnboardingScreensKt {
    /**
     * Animated hero art. Bits of changed carry the caller's change state for modifier.
     */
    public static final void HeroPage(Modifier modifier, Composer composer, int changed) {
        // This group key must pair with endRestartGroup below, which runs on both the executing
        // and the skipping path.
        composer.startRestartGroup(2125026742);
        int dirty;
        // Bits 4 and 2 hold modifier's change state. When the caller left them 0, it is compared
        // here: 4 means changed, 2 means unchanged. For example, changed 0 with the same modifier
        // gives dirty 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body runs unless the low two bits are exactly 2. Dirty 4 gives 4 & 3 = 0 and runs;
        // dirty 2 leaves the choice to the composer, with dirty & 1 as the first argument.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ColorScheme colors = (ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME);
            InfiniteTransition transition = InfiniteAnimations.rememberTransition("hero", composer, 0);
            // Progress goes from 0 to 1 in 2400 ms and repeats forever, under the label "hero";
            // the painter is built around this State.
            State progress = InfiniteAnimations.animateFloat(transition, 0.0F, 1.0F, AnimationSpecs.repeatForever(AnimationSpecs.tween(2400, 2, Easings.DEFAULT), 6), "p", composer, 29112, 0);
            // The semantics handler takes no inputs, so it is created on first composition and then
            // reused.
            Object semanticsHandler = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.EMPTY;
            if (semanticsHandler == empty) {
                semanticsHandler = new ArtSemantics((byte) 0);
                composer.updateRememberedValue(semanticsHandler);
            }
            Modifier contentModifier = SemanticsModifiers.semantics(modifier, false, (Function1) semanticsHandler);
            // Bitwise | makes both changed calls run on every pass, instead of stopping at the
            // first true result.
            boolean invalid = composer.changed(colors) | composer.changed(progress);
            Object painter = composer.rememberedValue();
            // The painter is rebuilt only on first composition or when colors or the progress
            // State object change; otherwise the remembered one is reused.
            if (invalid || painter == empty) {
                painter = new OnboardingArtPainter(colors, progress, (byte) 1);
                composer.updateRememberedValue(painter);
            }
            CanvasView.canvas(0, (Function1) painter, composer, contentModifier);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block keeps the same modifier and the caller's original changed rather than
            // dirty, with kind 1.
            endRestartGroup.block = new PageBlock(modifier, changed, (byte) 1);
        }
    }

    /**
     * Same structure as HeroPage, with a 2000 ms cycle and its own semantics handler and painter
     * kinds.
     */
    public static final void ScanPage(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-2082380817);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ColorScheme colors = (ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME);
            InfiniteTransition transition = InfiniteAnimations.rememberTransition("scan", composer, 0);
            // A 2000 ms loop under the label "scan".
            State progress = InfiniteAnimations.animateFloat(transition, 0.0F, 1.0F, AnimationSpecs.repeatForever(AnimationSpecs.tween(2000, 2, Easings.DEFAULT), 6), "p", composer, 29112, 0);
            Object semanticsHandler = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.EMPTY;
            if (semanticsHandler == empty) {
                // This page uses semantics kind 29 and painter kind 0, unlike the hero page's 0
                // and 1.
                semanticsHandler = new ArtSemantics((byte) 29);
                composer.updateRememberedValue(semanticsHandler);
            }
            Modifier contentModifier = SemanticsModifiers.semantics(modifier, false, (Function1) semanticsHandler);
            boolean invalid = composer.changed(colors) | composer.changed(progress);
            Object painter = composer.rememberedValue();
            if (invalid || painter == empty) {
                painter = new OnboardingArtPainter(colors, progress, (byte) 0);
                composer.updateRememberedValue(painter);
            }
            CanvasView.canvas(0, (Function1) painter, composer, contentModifier);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PageBlock(modifier, changed, (byte) 0);
        }
    }

    /**
     * Full onboarding screen, built as one column: a header row with logo, title and skip button,
     * then the pager, a dots row and the next button. action goes both to the skip button and into
     * the next button's handler.
     */
    public static final void OnboardingScreen(ValueProvider action, Composer composer, int changed) {
        // getClass is called for its null check: a null action throws NullPointerException before
        // any group starts.
        action.getClass();
        composer.startRestartGroup(1261241399);
        // action is always compared by instance here, and the result is ORed onto changed.
        int dirty = changed | (composer.changedInstance(action) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ColorScheme colors = (ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME);
            // A new list is built on every pass; pagesChanged decides whether the remembered
            // PageSource is replaced.
            List pages = CollectionsKt.listOf(new PageContent[]{new PageContent("Your Mac, now a touchscreen.",
                    "TouchBridge turns this phone into a fast, private touchscreen and trackpad for your Mac, right over your Wi\u2011Fi.",
                    PageArt.ONE),
                    new PageContent("Install TouchBridge on your Mac",
                    "Get the Mac app from touchbridge.example and open it. It shows a QR code: scan it here and you\u2019re paired. No typing, no account.",
                    PageArt.TWO),
                    new PageContent("Your screen never leaves your network.",
                    "Local network only. Your phone talks straight to your Mac, end-to-end encrypted. No cloud, no account, no analytics.",
                    PageArt.THREE)});
            boolean pagesChanged = composer.changed(pages);
            Object pageSource = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.EMPTY;
            if (pagesChanged || pageSource == empty) {
                pageSource = new PageSource(pages, (byte) 1);
                composer.updateRememberedValue(pageSource);
            }
            ValueProvider source = (ValueProvider) pageSource;
            Object[] inputs = new Object[0];
            Saver<PagerState, Object> saver = PagerState.KEY;
            // The first two checks compare constants, so in practice only a new source rebuilds
            // the factory.
            boolean invalid = composer.changed(0) | composer.changed(0.0F) | composer.changed(source);
            Object stateFactory = composer.rememberedValue();
            if (invalid || stateFactory == empty) {
                stateFactory = new PagerStateFactory(source, (byte) 2);
                composer.updateRememberedValue(stateFactory);
            }
            // The pager state is saved with PagerState.KEY and survives recreation. The inputs
            // array is empty, so no input ever resets it.
            ValueProvider factory = (ValueProvider) stateFactory;
            PagerState pagerState = RememberSaveableKt.rememberSaveable(inputs, saver, (Function0<PagerState>) () -> (PagerState) factory.provide(), composer.real, 0);
            // The current source is written into the pager state on every pass, so a state
            // restored from saved data uses this composition's pages.
            pagerState.pageState.setValue(source);
            Object scopeValue = composer.rememberedValue();
            // The coroutine scope is created once and kept across passes; the next button's
            // handler receives it.
            if (scopeValue == empty) {
                scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.real);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            // With three pages, isLast holds only on page index 2.
            boolean isLast = pagerState.currentPage() == pages.size() - 1;
            // Width is packed in the high 32 bits, height in the low 32 bits.
            long windowSize = ((WindowInfo) composer.consume(CompositionLocals.LOCAL_WINDOW_INFO)).containerSize();
            // Example: a 1080 by 2400 container gives 1080 > 2400, false, a narrow layout; 2400 by
            // 1080 is wide; a square container is not wide.
            boolean isWideLayout = (int) (windowSize >> 32) > (int) (windowSize & 0xffffffffL);
            Modifier rootModifier = SwipeUtil.navigationBarsPadding(SwipeUtil.statusBarsPadding(BackgroundModifiers.background(SizeModifiers.FILL_SIZE, colors.background, RoundedShape.RECTANGLE)));
            Alignment centerHorizontally = Alignment.CENTER_HORIZONTALLY;
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, centerHorizontally, composer, 48);
            // Each layout node here follows one order: read the key hash and locals, materialize
            // the modifier, and start a reusable node. The node is created when inserting and
            // reused otherwise. Then policy, locals, key hash and modifier are set.
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, rootModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = ComposeNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodes.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = ComposeNodes.SET_LOCAL_MAP;
            NodeUpdater.set(setLocals, composer, locals);
            Integer boxedKeyHash = compositeKeyHash;
            NodeSetter setKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
            // initialize comes after the key hash and before the modifier is set.
            NodeUpdater.initialize(composer);
            NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, columnModifier);
            Modifier fillMaxWidth = SizeModifiers.FILL_WIDTH;
            Modifier headerModifier = PaddingModifiers.padding(fillMaxWidth, 20.0F, 8.0F, 8.0F, 0.0F, 8);
            Alignment centerVertically = Alignment.CENTER_VERTICALLY;
            MeasurePolicy headerPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, headerPolicy);
            NodeUpdater.set(setLocals, composer, headerLocals);
            NodeUpdater.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, headerMaterialized);
            SharedWidgets.AppLogo(28.0F, null, composer, 6);
            IdentityModifier base = IdentityModifier.INSTANCE;
            SpacerView.spacer(composer, SizeModifiers.width(base, 10.0F));
            TextStyle titleStyle = ((TypographySet) composer.consume(TypographyLocals.TYPOGRAPHY)).title;
            long titleColor = colors.content;
            // Weight 1 lets the title take the row's leftover width, which pushes the skip button
            // to the end.
            TextLabel.text("TouchBridge", new WeightModifier(1.0F, true), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0,
                    131064);
            boolean showSkip = !isLast;
            // On the last page the skip button is disabled and drawn at alpha 0, but it stays in
            // the row, so the title keeps the same width.
            Modifier skipModifier = TestTags.testTag(AlphaModifiers.alpha(base, isLast ? 0.0F : 1.0F), "skip");
            ComposableLambda skipLabel = ComposableLambda.remember(-812065088, new ThemedContent(colors, (byte) 4), composer);
            // These bits hold action's change state; they are passed on to textButton and compared
            // with 4 for the next handler below.
            int actionFlags = dirty & 0xe;
            TextButtons.textButton(action, skipModifier, showSkip, null, null, null, skipLabel, composer, actionFlags | 0x30000000, 504);
            // Closes the header row node.
            composer.end(true);
            // Weight 1 gives the pager the column height left by the header, dots and button;
            // pages and isWideLayout go to the page renderer.
            Pagers.pager(pagerState, TestTags.testTag(new WeightModifier(1.0F, true).then(fillMaxWidth), "onboarding-pager"), null, null, null, null, false, null, null,
                    null, ComposableLambda.remember(-137763680, new PageContentRenderer(pages, isWideLayout, colors), composer), composer, 0);
            Modifier dotsModifier = PaddingModifiers.paddingSymmetric(base, 0.0F, 16.0F, 1);
            MeasurePolicy dotsPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, Alignment.START), Alignment.CENTER_VERTICALLY, composer, 6);
            int dotsKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap dotsLocals = composer.currentCompositionLocalMap();
            Modifier dotsMaterialized = ModifierMaterializer.materialize(composer, dotsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, dotsPolicy);
            NodeUpdater.set(setLocals, composer, dotsLocals);
            NodeUpdater.setCompositeKeyHash(dotsKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, dotsMaterialized);
            // The dot loop has its own replace group, so its slot count can differ when the number
            // of pages changes.
            composer.startReplaceGroup(-1509081341);
            int pageCount = pages.size();
            for (int page = 0; page < pageCount; page++) {
                boolean selected = pagerState.currentPage() == page;
                // With page 1 selected out of three, target widths are 8, 22, 8, and only the
                // middle dot targets the primary color; changes animate toward these targets.
                State dotWidth = DpAnimations.animateDp(selected ? 22.0F : 8.0F, null, composer, 384, 10);
                State dotColor = ColorAnimations.animateColor(selected ? colors.primary : colors.mutedContent, null, "dotc", composer, 384, 10);
                BoxLayout.box(BackgroundModifiers.background(SizeModifiers.width(SizeModifiers.height(base, 8.0F), (Float) dotWidth.getValue()), (Long) dotColor.getValue(),
                        ((ShapeScheme) composer.consume(ThemeDefaults.SHAPES)).full), composer, 0);
            }
            // end(false) closes the replace group, then end(true) closes the dots row node.
            composer.end(false);
            composer.end(true);
            String nextLabel = isLast ? "Get started" : "Next";
            // actionFlags == 4 means action changed. That, or a change in isLast, scope or
            // pagerState, rebuilds the remembered next handler.
            boolean nextChanged = composer.changed(isLast) | actionFlags == 4 | composer.changedInstance(scope) | composer.changed(pagerState);
            Object nextAction = composer.rememberedValue();
            if (nextChanged || nextAction == empty) {
                nextAction = new NextAction(isLast, action, scope, pagerState);
                composer.updateRememberedValue(nextAction);
            }
            // The button gets 24 horizontal padding and 16 bottom padding, then fills the width up
            // to a 460 maximum.
            SharedWidgets.PrimaryButton(nextLabel, (ValueProvider) nextAction,
                    TestTags.testTag(SizeModifiers.widthIn(PaddingModifiers.padding(PaddingModifiers.paddingSymmetric(base, 24.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 16.0F, 7), 0.0F, 460.0F, 1).then(SizeModifiers.FILL_WIDTH),
                    "onboarding-next"), null, false, composer, 384, 24);
            // Closes the root column node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps action and the caller's original changed.
            endRestartGroup.block = new OnboardingBlock(action, changed, (byte) 19);
        }
    }

    /**
     * Third art page, built like HeroPage, with a 3000 ms cycle under the label "privacy",
     * semantics kind 1 and painter kind 2.
     */
    public static final void PrivacyPage(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-764186840);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ColorScheme colors = (ColorScheme) composer.consume(ThemeDefaults.COLOR_SCHEME);
            InfiniteTransition transition = InfiniteAnimations.rememberTransition("privacy", composer, 0);
            State progress = InfiniteAnimations.animateFloat(transition, 0.0F, 1.0F, AnimationSpecs.repeatForever(AnimationSpecs.tween(3000, 2, Easings.DEFAULT), 6), "p", composer, 29112, 0);
            Object semanticsHandler = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.EMPTY;
            if (semanticsHandler == empty) {
                semanticsHandler = new ArtSemantics((byte) 1);
                composer.updateRememberedValue(semanticsHandler);
            }
            Modifier contentModifier = SemanticsModifiers.semantics(modifier, false, (Function1) semanticsHandler);
            boolean invalid = composer.changed(colors) | composer.changed(progress);
            Object painter = composer.rememberedValue();
            if (invalid || painter == empty) {
                painter = new OnboardingArtPainter(colors, progress, (byte) 2);
                composer.updateRememberedValue(painter);
            }
            CanvasView.canvas(0, (Function1) painter, composer, contentModifier);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PageBlock(modifier, changed, (byte) 2);
        }
    }

    /**
     * Accepts any value of 1 or more; 0 or a negative value throws IllegalArgumentException naming
     * it, for example 0 gives "but got 0".
     */
    public static final void checkParallelism(int parallelism) {
        if (parallelism >= 1) {
            return;
        }
        throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
    }

    // Offsets, sizes and corner radii are packed as two floats (x in the high bits, y in the low bits) in one long.
    public static final void drawWindowCard(CanvasScope ctx, RectOffset bounds) {
        // The shadow is drawn first: the card shape in black at 0.18 alpha, shifted 3 right and 5
        // down, so the body drawn next covers all of it except the shifted edge.
        CanvasScope.drawRoundRect(ctx, ColorValue.withAlpha(0.18F, ColorValue.BLACK),
                Offsets.plus(bounds.getTopLeft(), (long) Float.floatToRawIntBits(3.0F) << 32 | Float.floatToRawIntBits(5.0F) & 0xffffffffL),
                bounds.getSize(), (long) Float.floatToRawIntBits(10.0F) << 32 | Float.floatToRawIntBits(10.0F) & 0xffffffffL,
                null, 240);
        // Card body at the exact bounds, with the same 10 by 10 corner radius as the shadow.
        CanvasScope.drawRoundRect(ctx, ColorValue.fromArgb(4294769657L), bounds.getTopLeft(), bounds.getSize(),
                (long) Float.floatToRawIntBits(10.0F) << 32 | Float.floatToRawIntBits(10.0F) & 0xffffffffL, null, 240);
        long headerColor = ColorValue.fromArgb(4293716194L);
        long origin = bounds.getTopLeft();
        float right = bounds.right;
        float left = bounds.left;
        float width = right - left;
        float bottom = bounds.bottom;
        float top = bounds.top;
        float height = bottom - top;
        // Header band across the full width at 16% of the height; a 200-tall card gets a 32-tall
        // band with the card's corner radius.
        CanvasScope.drawRoundRect(ctx, headerColor, origin, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(0.16F * height) & 0xffffffffL,
                (long) Float.floatToRawIntBits(10.0F) << 32 | Float.floatToRawIntBits(10.0F) & 0xffffffffL, null, 240);
        ColorValue[] dotColors = new ColorValue[3];
        long red = ColorValue.fromArgb(4294926167L);
        dotColors[0] = new ColorValue(red);
        long yellow = ColorValue.fromArgb(4294884398L);
        dotColors[1] = new ColorValue(yellow);
        long green = ColorValue.fromArgb(4280862784L);
        dotColors[2] = new ColorValue(green);
        // The three dots are drawn in list order: red, yellow, green.
        Iterator iterator = CollectionsKt.listOf(dotColors).iterator();
        // line counts the text lines of the second loop.
        int line = 0;
        int index = 0;
        while (iterator.hasNext()) {
            Object color = iterator.next();
            int nextIndex = index + 1;
            // The index goes negative only after int overflow, which a three-item list cannot
            // reach.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Radius is 3.5% of height. Centers sit at left + (0.08 + 0.09 × index) × height
            // across and top + 0.08 × height down. A 200-tall card at the origin gets centers at x
            // 16, 34, 52 and y 16, with radius 7.
            CanvasScope.drawCircle(ctx, ((ColorValue) color).value, height * 0.035F,
                    (long) Float.floatToRawIntBits((index * 0.09F + 0.08F) * height + left) << 32
                    | Float.floatToRawIntBits(0.08F * height + top) & 0xffffffffL, null, 120);
            index = nextIndex;
        }
        // Three placeholder lines, each starting 10% of the width in from the left, 7% of the
        // height tall, with corner radius 4. Each line sits 17% of the height lower and is 18% of
        // the width shorter than the one before. For a 300 by 200 card at the origin, they start
        // at y 64, 98 and 132, with widths 240, 186 and 132.
        for (; line < 3; line++) {
            long lineColor = ColorValue.fromArgb(4293123798L);
            float lineIndex = line;
            CanvasScope.drawRoundRect(ctx, lineColor,
                    (long) Float.floatToRawIntBits(0.1F * width + left) << 32
                    | Float.floatToRawIntBits((0.17F * lineIndex + 0.32F) * height + top) & 0xffffffffL,
                    (long) Float.floatToRawIntBits((0.8F - lineIndex * 0.18F) * width) << 32
                    | Float.floatToRawIntBits(0.07F * height) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(4.0F) << 32 | Float.floatToRawIntBits(4.0F) & 0xffffffffL, null, 240);
        }
    }
}
