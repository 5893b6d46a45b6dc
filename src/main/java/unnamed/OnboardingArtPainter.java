/*
 * Paints one of three animated illustrations onto a CanvasScope, picked by the kind byte, with
 * colors from a ColorScheme and a moving value read from a State. Each call reads the scope's size
 * and places every shape as fractions of width and height, so the art scales with the canvas. The
 * progress value drives the only moving parts: a sweeping line in kind 0, widening rings in kind
 * 1, and a shifting dashed ring with orbiting dots otherwise. Every canvas transform or clip
 * pushed during a call is popped before it returns, so later drawing sees the canvas as it was.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.State;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.graphics.DashPathEffect;

import java.util.List;

/**
 * Each invoke call is independent; nothing is kept between frames besides the three final fields
 * set in the constructor.
 */
public final class OnboardingArtPainter implements Function1 {
    /**
     * Values 0 and 1 pick their own branches; every other value, negatives included, falls to the
     * default shield-and-lock art.
     */
    public final byte kind;
    /**
     * Only surface, border, background, primary, secondary and isDark are read; isDark switches
     * between two fixed body colors for the device shapes in kinds 0 and 1.
     */
    public final ColorScheme palette;
    /**
     * Read by every branch and cast to Number, so a non-numeric value makes invoke throw
     * ClassCastException. The formulas are laid out for 0 to 1; in kind 1 and the default branch a
     * value of 1 produces the same picture as 0, so a repeating 0-to-1 loop has no jump.
     */
    public final State progress;

    /**
     * Parameter order differs from field order: kind is taken last here.
     */
    public OnboardingArtPainter(ColorScheme palette, State progress, byte kind) {
        this.kind = kind;
        this.palette = palette;
        this.progress = progress;
    }

    // Offsets and sizes are packed as two float bit patterns in one long: x in the high half, y in the low half.
    @Override
    public final Object invoke(Object drawScope) {
        // Each branch casts drawScope to CanvasScope, so any other scope type fails with a
        // ClassCastException. Every branch returns Unit.INSTANCE.
        switch (kind) {
            // Draws a screen rectangle with a base and a square grid of modules, plus a phone in
            // front showing a scan frame, a moving line and a logo badge.
            case 0: {
                CanvasScope scope = (CanvasScope) drawScope;
                // Width comes from the high 32 bits of the packed size; height, on the next line,
                // from the low 32 bits.
                float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                // The stroke width is 1.2% of the width, e.g. 6 px on a 500 px canvas, and is
                // shared by the screen border and the base outline.
                Stroke stroke = new Stroke(width * 0.012f, 0.0f, 1, 1, null, 18);
                // The rectangle spans 8%–70% of the width and 14%–62% of the height; the base
                // below starts at 66%, leaving a gap of 4% of the height.
                RectOffset laptopScreen = new RectOffset(width * 0.08f, height * 0.14f, width * 0.7f, height * 0.62f);
                float screenCorner = width * 0.03f;
                // The fill is drawn before the border stroke on the same rectangle so the outline
                // stays on top.
                CanvasScope.drawRoundRect(scope, palette.surface, laptopScreen.getTopLeft(), laptopScreen.getSize(),
                        (long) Float.floatToRawIntBits(screenCorner) << 32 | Float.floatToRawIntBits(screenCorner) & 0xffffffffL,
                        null, 240);
                CanvasScope.drawRoundRect(scope, palette.border, laptopScreen.getTopLeft(), laptopScreen.getSize(),
                        (long) Float.floatToRawIntBits(screenCorner) << 32 | Float.floatToRawIntBits(screenCorner) & 0xffffffffL,
                        stroke, 224);
                // A closed trapezoid, wider along its top edge (2%–76% of width) than its bottom
                // (6%–72%), drawn as an outline only.
                AndroidPath laptopBase = Paths.create();
                laptopBase.moveTo(width * 0.02f, height * 0.66f);
                laptopBase.lineTo(width * 0.76f, height * 0.66f);
                laptopBase.lineTo(width * 0.72f, height * 0.71f);
                laptopBase.lineTo(width * 0.06f, height * 0.71f);
                laptopBase.path.close();
                CanvasScope.drawPath(scope, laptopBase, palette.border, 0.0f, stroke, 52);
                // The grid side is 60% of the screen rectangle's height: 0.6 × 0.48h = 0.288h,
                // e.g. 144 px when the height is 500.
                float qrSize = (height * 0.62f - height * 0.14f) * 0.6f;
                // Both grid origin coordinates subtract half the side from the screen rectangle's
                // center, so the grid is centered on it.
                float qrLeft = Float.intBitsToFloat((int) (laptopScreen.getCenter() >> 32)) - qrSize / 2.0f;
                float qrTop = Float.intBitsToFloat((int) (laptopScreen.getCenter() & 0xffffffffL)) - qrSize / 2.0f;
                // The white backing square reaches 6 px past the grid on every side, hence the -6
                // offset and the +12 size.
                CanvasScope.drawRoundRect(scope, ColorValue.WHITE,
                        (long) Float.floatToRawIntBits(qrLeft - 6.0f) << 32 | Float.floatToRawIntBits(qrTop - 6.0f) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(qrSize + 12.0f) << 32 | Float.floatToRawIntBits(qrSize + 12.0f) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(8.0f) << 32 | Float.floatToRawIntBits(8.0f) & 0xffffffffL,
                        null, 240);
                long moduleColor = ColorValue.fromArgb(4279637010L);
                // The grid is 21 modules per side; with a 144 px grid each module is about 6.86
                // px.
                float module = qrSize / 21.0f;
                // A linear congruential generator decides which modules are filled; the three finder corners stay empty
                int seed = 49734321;
                for (int row = 0; row < 21; row++) {
                    for (int column = 0; column < 21; column++) {
                        // The seed advances for every cell, skipped ones included, and Java int
                        // arithmetic wraps on overflow, so the fixed start value yields the same
                        // pattern on every frame; moving this update inside the if would change
                        // which cells are filled.
                        seed = seed * 1103515245 + 12345;
                        // A cell is filled only when it lies outside all three 8×8 corner blocks
                        // and bit 16 of the new seed is 1. The blocks are one module wider than
                        // the 7×7 finders drawn below (columns 0–7 against 0–6, 13–20 against
                        // 14–20), so a blank row and column separate each finder from the random
                        // cells.
                        if (!(column < 8 && row < 8 || column >= 13 && row < 8 || column < 8 && row >= 13
                                || (seed >>> 16 & 1) != 1)) {
                            CanvasScope.drawRect(scope, moduleColor,
                                    (long) Float.floatToRawIntBits(column * module + qrLeft) << 32
                                    | Float.floatToRawIntBits(row * module + qrTop) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(module) << 32
                                    | Float.floatToRawIntBits(module) & 0xffffffffL,
                                    0.0f, 120);
                        }
                    }
                }
                // Finder origins in module units sit at the top-left, top-right and bottom-left;
                // 14 + 7 = 21 puts the right and bottom finders flush with the grid edge.
                Pair[] finders = {new Pair(0, 0), new Pair(14, 0), new Pair(0, 14)};
                for (Object item : CollectionsKt.listOf(finders)) {
                    Pair finder = (Pair) item;
                    int column = ((Number) finder.getFirst()).intValue();
                    int row = ((Number) finder.getSecond()).intValue();
                    // Each finder is three concentric squares: 7 modules dark, 5 white offset by
                    // one module, then 3 dark offset by two, leaving a one-module white ring
                    // between the dark parts.
                    float outerSize = 7.0f * module;
                    CanvasScope.drawRect(scope, moduleColor,
                            (long) Float.floatToRawIntBits(column * module + qrLeft) << 32
                            | Float.floatToRawIntBits(row * module + qrTop) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(outerSize) << 32
                            | Float.floatToRawIntBits(outerSize) & 0xffffffffL,
                            0.0f, 120);
                    float middleSize = 5.0f * module;
                    CanvasScope.drawRect(scope, ColorValue.WHITE,
                            (long) Float.floatToRawIntBits((column + 1) * module + qrLeft) << 32
                            | Float.floatToRawIntBits((row + 1) * module + qrTop) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(middleSize) << 32
                            | Float.floatToRawIntBits(middleSize) & 0xffffffffL,
                            0.0f, 120);
                    float innerSize = 3.0f * module;
                    CanvasScope.drawRect(scope, moduleColor,
                            (long) Float.floatToRawIntBits((column + 2) * module + qrLeft) << 32
                            | Float.floatToRawIntBits((row + 2) * module + qrTop) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(innerSize) << 32
                            | Float.floatToRawIntBits(innerSize) & 0xffffffffL,
                            0.0f, 120);
                }
                // The phone spans 62%–92% of width and 36%–92% of height, overlapping the right
                // side of the screen rectangle, and being drawn later it covers that part.
                float phoneLeft = width * 0.62f;
                float phoneTop = height * 0.36f;
                float phoneRight = width * 0.92f;
                float phoneBottom = height * 0.92f;
                RectOffset phone = new RectOffset(phoneLeft, phoneTop, phoneRight, phoneBottom);
                float phoneCorner = width * 0.05f;
                // A 12% black copy of the phone shape moved 8 px down is drawn first, so the body
                // hides all of it except a strip along the bottom.
                CanvasScope.drawRoundRect(scope, ColorValue.withAlpha(0.12f, ColorValue.BLACK),
                        Offsets.plus(phone.getTopLeft(),
                                (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(8.0f) & 0xffffffffL),
                        phone.getSize(),
                        (long) Float.floatToRawIntBits(phoneCorner) << 32 | Float.floatToRawIntBits(phoneCorner) & 0xffffffffL,
                        null, 240);
                // The body color is one of two fixed values chosen by palette.isDark; kind 1 uses
                // the same pair for its card.
                CanvasScope.drawRoundRect(scope, ColorValue.fromArgb(palette.isDark ? 4281018406L : 4280031768L),
                        phone.getTopLeft(), phone.getSize(),
                        (long) Float.floatToRawIntBits(phoneCorner) << 32 | Float.floatToRawIntBits(phoneCorner) & 0xffffffffL,
                        null, 240);
                // The screen is inset from the body by 1.5% of the canvas width on every side and
                // gets a smaller corner radius than the body.
                float bezel = 0.015f * width;
                float screenLeft = phoneLeft + bezel;
                float screenTop = phoneTop + bezel;
                float screenRight = phoneRight - bezel;
                float screenBottom = phoneBottom - bezel;
                RectOffset phoneScreen = new RectOffset(screenLeft, screenTop, screenRight, screenBottom);
                float phoneScreenCorner = 0.04f * width;
                CanvasScope.drawRoundRect(scope, palette.background, phoneScreen.getTopLeft(), phoneScreen.getSize(),
                        (long) Float.floatToRawIntBits(phoneScreenCorner) << 32
                        | Float.floatToRawIntBits(phoneScreenCorner) & 0xffffffffL,
                        null, 240);
                float screenWidth = screenRight - screenLeft;
                // The scan frame is a stroked square 62% of the screen width, centered
                // horizontally, with its top 20% of the screen height below the screen top.
                float frameSize = 0.62f * screenWidth;
                float frameLeft = Float.intBitsToFloat((int) (phoneScreen.getCenter() >> 32)) - frameSize / 2.0f;
                float screenHeight = screenBottom - screenTop;
                float frameTop = 0.2f * screenHeight + screenTop;
                float frameCorner = 0.18f * frameSize;
                CanvasScope.drawRoundRect(scope, palette.primary,
                        (long) Float.floatToRawIntBits(frameLeft) << 32 | Float.floatToRawIntBits(frameTop) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(frameSize) << 32 | Float.floatToRawIntBits(frameSize) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(frameCorner) << 32 | Float.floatToRawIntBits(frameCorner) & 0xffffffffL,
                        new Stroke(width * 0.01f, 0.0f, 0, 0, null, 30), 224);
                // The line's y moves from 15% to 85% down the frame as progress goes 0 to 1;
                // progress 0.5 puts it at frameTop + 0.5 × frameSize. It spans 12%–88% of the
                // frame's width.
                float scanY = (((Number) progress.getValue()).floatValue() * 0.7f + 0.15f) * frameSize + frameTop;
                CanvasScope.drawLine(scope, ColorValue.withAlpha(0.8f, palette.primary),
                        (long) Float.floatToRawIntBits(frameSize * 0.12f + frameLeft) << 32
                        | Float.floatToRawIntBits(scanY) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(frameSize * 0.88f + frameLeft) << 32
                        | Float.floatToRawIntBits(scanY) & 0xffffffffL,
                        width * 0.008f, 1, 480);
                // The badge square is 30% of the screen width, centered horizontally, with its
                // bottom edge 10% of the screen height above the screen bottom.
                float badgeSize = screenWidth * 0.3f;
                long badgeTopLeft = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (phoneScreen.getCenter() >> 32))
                        - badgeSize / 2.0f) << 32
                        | Float.floatToRawIntBits(screenBottom - badgeSize - screenHeight * 0.1f) & 0xffffffffL;
                ColorValue[] badgeColors = {new ColorValue(palette.primary), new ColorValue(palette.secondary)};
                List badgeGradient = CollectionsKt.listOf(badgeColors);
                // The gradient runs diagonally from the badge's top-left corner to its
                // bottom-right corner.
                GradientFill badgeBrush = new GradientFill(badgeGradient, badgeTopLeft, Offsets.plus(badgeTopLeft,
                        (long) Float.floatToRawIntBits(badgeSize) << 32 | Float.floatToRawIntBits(badgeSize) & 0xffffffffL));
                float badgeCorner = 0.26f * badgeSize;
                CanvasScope.drawBrushRoundRect(scope, badgeBrush, badgeTopLeft,
                        (long) Float.floatToRawIntBits(badgeSize) << 32 | Float.floatToRawIntBits(badgeSize) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(badgeCorner) << 32 | Float.floatToRawIntBits(badgeCorner) & 0xffffffffL,
                        null, 240);
                // The badge origin is unpacked so the canvas can be translated there and the logo
                // drawn relative to the badge.
                float badgeLeft = Float.intBitsToFloat((int) (badgeTopLeft >> 32));
                float badgeTop = Float.intBitsToFloat((int) (badgeTopLeft & 0xffffffffL));
                ((DrawTransform) scope.drawContext().transform).translate(badgeLeft, badgeTop);
                // The logo is drawn in a space where 72 units span the badge, e.g. a 36 px badge
                // gives a scale of 0.5.
                float iconScale = badgeSize / 72.0f;
                // The nested try/finally blocks undo the steps in reverse order: shift back,
                // restore the canvas and size, then undo the badge translation. This holds even if
                // drawLogo throws, so later drawing never inherits the transform.
                try {
                    DrawContext transformState = scope.drawContext();
                    long savedSize = transformState.getSize();
                    transformState.getCanvas().save();
                    // The scale pivots on 0L, the packed offset (0, 0), which is the badge's
                    // top-left after the earlier translate; the (-17, -16) shift comes after the
                    // scale, so it is measured in logo units, not pixels.
                    try {
                        ((DrawTransform) transformState.transform).scale(iconScale, iconScale, 0L);
                        ((DrawTransform) scope.drawContext().transform).translate(-17.0f, -16.0f);
                        try {
                            SharedWidgets.drawLogo(scope, 0.0f, 5);
                        } finally {
                            ((DrawTransform) scope.drawContext().transform).translate(17.0f, 16.0f);
                        }
                    } finally {
                        transformState.getCanvas().restore();
                        transformState.setSize(savedSize);
                    }
                } finally {
                    ((DrawTransform) scope.drawContext().transform).translate(-badgeLeft, -badgeTop);
                }
                return Unit.INSTANCE;
            }
            // Draws a raised card around a gradient panel with a translucent header strip, two
            // overlapping window cards, a bottom bar and a pulse of widening rings.
            case 1: {
                CanvasScope scope = (CanvasScope) drawScope;
                float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                float cardLeft = width * 0.06f;
                float cardTop = 0.2f * height;
                float cardRight = width * 0.94f;
                float cardBottom = height * 0.8f;
                // The card spans 6%–94% of width and 20%–80% of height, with corners 9% of the
                // height.
                RectOffset card = new RectOffset(cardLeft, cardTop, cardRight, cardBottom);
                float cardCorner = height * 0.09f;
                // A 10% black copy of the card moved down by 3% of the height sits behind the card
                // body.
                CanvasScope.drawRoundRect(scope, ColorValue.withAlpha(0.1f, ColorValue.BLACK),
                        Offsets.plus(card.getTopLeft(),
                                (long) Float.floatToRawIntBits(0.0f) << 32
                                | Float.floatToRawIntBits(height * 0.03f) & 0xffffffffL),
                        card.getSize(),
                        (long) Float.floatToRawIntBits(cardCorner) << 32 | Float.floatToRawIntBits(cardCorner) & 0xffffffffL,
                        null, 240);
                CanvasScope.drawRoundRect(scope, ColorValue.fromArgb(palette.isDark ? 4281018406L : 4280031768L),
                        card.getTopLeft(), card.getSize(),
                        (long) Float.floatToRawIntBits(cardCorner) << 32 | Float.floatToRawIntBits(cardCorner) & 0xffffffffL,
                        null, 240);
                // The panel is inset by 3.5% of the height on every side, e.g. 14 px on a 400 px
                // tall canvas.
                float inset = 0.035f * height;
                float innerLeft = cardLeft + inset;
                float innerTop = cardTop + inset;
                float innerRight = cardRight - inset;
                float innerBottom = cardBottom - inset;
                RectOffset inner = new RectOffset(innerLeft, innerTop, innerRight, innerBottom);
                ColorValue[] gradientColors = {
                        new ColorValue(ColorValue.fromArgb(4280686138L)),
                        new ColorValue(ColorValue.withAlpha(0.95f, palette.primary)),
                        new ColorValue(palette.secondary)
                };
                List gradient = CollectionsKt.listOf(gradientColors);
                // The three-stop gradient runs from the panel's top-left corner to its
                // bottom-right corner.
                GradientFill brush = new GradientFill(gradient, inner.getTopLeft(),
                        (long) Float.floatToRawIntBits(innerRight) << 32 | Float.floatToRawIntBits(innerBottom) & 0xffffffffL);
                float innerCorner = height * 0.06f;
                long innerRadius = (long) Float.floatToRawIntBits(innerCorner) << 32
                        | Float.floatToRawIntBits(innerCorner) & 0xffffffffL;
                CanvasScope.drawBrushRoundRect(scope, brush, inner.getTopLeft(), inner.getSize(), innerRadius,
                        null, 240);
                // The clip uses the same rounded rectangle and radius as the panel fill, so the
                // header strip's top corners follow the panel's rounded corners instead of
                // sticking out square.
                AndroidPath clip = Paths.create();
                RoundRect clipRect = new RoundRect(innerLeft, innerTop, innerRight, innerBottom,
                        innerRadius, innerRadius, innerRadius, innerRadius);
                AndroidPath.addRoundRect(clip, clipRect);
                // The rounded clip is pushed inside save and covers only the header strip. The
                // window cards and everything after them are drawn after the restore, so they are not
                // clipped.
                DrawContext transformState = scope.drawContext();
                long previousSize = transformState.getSize();
                transformState.getCanvas().save();
                // These three are declared outside the try because they are assigned inside it and
                // still needed after the restore.
                long white;
                float innerWidth;
                float innerHeight;
                try {
                    ((DrawContext) ((DrawTransform) transformState.transform).owner).getCanvas().clipPath(clip.path);
                    white = ColorValue.WHITE;
                    long headerColor = ColorValue.withAlpha(0.55f, white);
                    long headerTopLeft = inner.getTopLeft();
                    innerWidth = innerRight - innerLeft;
                    innerHeight = innerBottom - innerTop;
                    // The header strip is the full inner width and 7% of the inner height tall, in
                    // 55% white.
                    CanvasScope.drawRect(scope, headerColor, headerTopLeft,
                            (long) Float.floatToRawIntBits(innerWidth) << 32
                            | Float.floatToRawIntBits(0.07f * innerHeight) & 0xffffffffL,
                            0.0f, 120);
                } catch (Throwable th) {
                    // On failure the saved size is handed to DrawContext.restore before
                    // rethrowing, so the clip is not left in place; the normal path below restores
                    // the canvas and size directly.
                    DrawContext.restore(transformState, previousSize);
                    throw th;
                }
                transformState.getCanvas().restore();
                transformState.setSize(previousSize);
                // Window card positions are fractions of the inner panel offset by its top-left;
                // this first one spans 8%–55% across and 18%–72% down.
                OnboardingScreensKt.drawWindowCard(scope, new RectOffset(innerWidth * 0.08f + innerLeft,
                        0.18f * innerHeight + innerTop, innerWidth * 0.55f + innerLeft, 0.72f * innerHeight + innerTop));
                // The second window card overlaps the first and is drawn over it.
                OnboardingScreensKt.drawWindowCard(scope, new RectOffset(0.45f * innerWidth + innerLeft,
                        0.3f * innerHeight + innerTop, innerWidth * 0.9f + innerLeft, 0.82f * innerHeight + innerTop));
                // The bar is 42% of the inner width and 10% of its height, centered horizontally,
                // its top 14% of the inner height above the panel bottom, so 4% remains below it.
                float barWidth = innerWidth * 0.42f;
                CanvasScope.drawRoundRect(scope, ColorValue.withAlpha(0.4f, white),
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (inner.getCenter() >> 32))
                                - barWidth / 2.0f) << 32
                        | Float.floatToRawIntBits(innerBottom - innerHeight * 0.14f) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(barWidth) << 32
                        | Float.floatToRawIntBits(innerHeight * 0.1f) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(8.0f) << 32 | Float.floatToRawIntBits(8.0f) & 0xffffffffL,
                        null, 240);
                // The pulse center is at 66% across and halfway down the panel, which falls inside
                // the second window card.
                long pulseCenter = (long) Float.floatToRawIntBits(innerWidth * 0.66f + innerLeft) << 32
                        | Float.floatToRawIntBits(innerHeight * 0.5f + innerTop) & 0xffffffffL;
                for (int ringIndex = 0; ringIndex < 2; ringIndex++) {
                    // The two rings are half a cycle apart: at progress 0.7 the phases are 0.7 and
                    // 1.2 % 1 = 0.2. As a ring's phase goes 0 to 1 its radius grows from 3% to 12%
                    // of the height while its alpha falls from 0.9 to 0, so each ring fades as it
                    // widens.
                    float phase = (ringIndex * 0.5f + ((Number) progress.getValue()).floatValue()) % 1.0f;
                    long ringColor = ColorValue.withAlpha((1.0f - phase) * 0.9f, ColorValue.WHITE);
                    Stroke ring = new Stroke(height * 0.012f, 0.0f, 0, 0, null, 30);
                    CanvasScope.drawCircle(scope, ringColor, (phase * 0.09f + 0.03f) * height, pulseCenter, ring, 104);
                }
                // A filled 35% primary disc and then a smaller white dot are drawn last, on top of
                // the rings.
                CanvasScope.drawCircle(scope, ColorValue.withAlpha(0.35f, palette.primary), height * 0.045f,
                        pulseCenter, null, 120);
                CanvasScope.drawCircle(scope, ColorValue.WHITE, height * 0.018f, pulseCenter, null, 120);
                return Unit.INSTANCE;
            }
            // Draws a dashed ring with three orbiting dots around a gradient shield that carries a
            // white padlock.
            default: {
                CanvasScope scope = (CanvasScope) drawScope;
                float halfWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 2.0f;
                float halfHeight = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / 2.0f;
                long center = (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfHeight) & 0xffffffffL;
                // radius is half the shorter side so the art fits a non-square canvas; 300×200
                // gives radius 100, and the ring sits at 92.
                float radius = PackedSize.minDimension(scope.getSize()) / 2.0f;
                long surface = palette.surface;
                long secondary = palette.secondary;
                long primary = palette.primary;
                float ringRadius = radius * 0.92f;
                CanvasScope.drawCircle(scope, surface, ringRadius, center, null, 120);
                long ringColor = palette.border;
                // The dash stroke is 2 converted through the scope's toPx.
                float dashWidth = scope.toPx(2.0f);
                // One dash cycle is 14 drawn plus 12 blank, 26 in all; phase = progress × 26
                // shifts the pattern by exactly one cycle as progress goes 0 to 1, so the loop
                // closes without a jump.
                float[] intervals = {14.0f, 12.0f};
                float phase = ((Number) progress.getValue()).floatValue() * 26.0f;
                DashPathEffect effect = new DashPathEffect(intervals, phase);
                Stroke dashed = new Stroke(dashWidth, 0.0f, 0, 0, new PathEffect(effect), 14);
                CanvasScope.drawCircle(scope, ringColor, ringRadius, center, dashed, 104);
                CanvasScope.drawCircle(scope, ColorValue.withAlpha(0.08f, primary), radius * 0.68f, center, null, 120);
                for (int dot = 0; dot < 3; dot++) {
                    // Dots start 120° apart and all turn by progress × 360°; at 0.25 they sit at
                    // 90°, 210° and 330°. Canvas y grows downward, so angles run clockwise and 90°
                    // is straight below the center. Only dot 0 uses primary.
                    double angle = (float) Math.toRadians(dot * 120.0 + ((Number) progress.getValue()).floatValue() * 360.0);
                    float dotX = (float) Math.cos(angle) * radius * 0.92f;
                    float dotY = (float) Math.sin(angle) * radius * 0.92f;
                    CanvasScope.drawCircle(scope, dot == 0 ? primary : secondary, radius * 0.05f,
                            Offsets.plus(center, (long) Float.floatToRawIntBits(dotX) << 32
                                    | Float.floatToRawIntBits(dotY) & 0xffffffffL),
                            null, 120);
                }
                // Every shield coordinate is a multiple of shield, 42% of radius, measured from
                // the center: the outline spans ±0.8·shield across and ±shield down, e.g. 67.2 by
                // 84 px when radius is 100.
                float shield = radius * 0.42f;
                AndroidPath shieldPath = Paths.create();
                float centerX = Float.intBitsToFloat((int) (center >> 32));
                float centerY = Float.intBitsToFloat((int) (center & 0xffffffffL));
                float shoulderX = shield * 0.5f;
                float shoulderY = 0.78f * shield;
                float sideX = shield * 0.8f;
                float sideTop = shield * 0.75f;
                float sideBottom = shield * 0.05f;
                float lowerY = shield * 0.55f;
                float tipX = shield * 0.3f;
                float tipY = 0.9f * shield;
                // The outline starts at the top point, curves out to the right shoulder, runs
                // straight down the right side, curves to the bottom tip, then mirrors the same
                // control points on the left and closes at the top, so it is symmetric about
                // centerX.
                shieldPath.moveTo(centerX, centerY - shield);
                shieldPath.cubicTo(centerX + shoulderX, centerY - shoulderY, centerX + sideX, centerY - sideTop,
                        centerX + sideX, centerY - sideTop);
                shieldPath.lineTo(centerX + sideX, centerY - sideBottom);
                shieldPath.cubicTo(centerX + sideX, centerY + lowerY, centerX + tipX, centerY + tipY, centerX,
                        centerY + shield);
                shieldPath.cubicTo(centerX - tipX, centerY + tipY, centerX - sideX, centerY + lowerY, centerX - sideX,
                        centerY - sideBottom);
                shieldPath.lineTo(centerX - sideX, centerY - sideTop);
                shieldPath.cubicTo(centerX - sideX, centerY - sideTop, centerX - shoulderX, centerY - shoulderY, centerX,
                        centerY - shield);
                shieldPath.path.close();
                ColorValue[] shieldColors = {new ColorValue(primary), new ColorValue(secondary)};
                List shieldGradient = CollectionsKt.listOf(shieldColors);
                // The gradient runs diagonally across the square center ± shield on both axes, a
                // little wider than the shield's ±0.8·shield sides.
                long gradientStart = Offsets.minus(center,
                        (long) Float.floatToRawIntBits(shield) << 32 | Float.floatToRawIntBits(shield) & 0xffffffffL);
                long gradientEnd = Offsets.plus(center,
                        (long) Float.floatToRawIntBits(shield) << 32 | Float.floatToRawIntBits(shield) & 0xffffffffL);
                CanvasScope.drawBrushPath(scope, shieldPath, new GradientFill(shieldGradient, gradientStart, gradientEnd), 0.0f,
                        null, 60);
                // The lock body is 0.62·shield wide and 0.46·shield tall, centered horizontally,
                // with its top 10% of its height above the center.
                float lockWidth = 0.62f * shield;
                float lockHeight = 0.46f * shield;
                long white = ColorValue.WHITE;
                float lockLeft = centerX - lockWidth / 2.0f;
                float lockTop = centerY - lockHeight * 0.1f;
                float lockCorner = lockWidth * 0.14f;
                CanvasScope.drawRoundRect(scope, white,
                        (long) Float.floatToRawIntBits(lockLeft) << 32 | Float.floatToRawIntBits(lockTop) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(lockWidth) << 32 | Float.floatToRawIntBits(lockHeight) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(lockCorner) << 32 | Float.floatToRawIntBits(lockCorner) & 0xffffffffL,
                        null, 240);
                Stroke shackleStroke = new Stroke(shield * 0.1f, 0.0f, 1, 0, null, 26);
                float shackleTop = centerY - 0.75f * lockHeight;
                float shackleHalf = 0.3f * lockWidth;
                float shackleSize = lockWidth * 0.6f;
                // The arc's square has side 0.6·lockWidth and left edge centerX − 0.3·lockWidth,
                // so it is centered on centerX with radius shackleHalf; starting at 180° and
                // sweeping 180° draws the upper half, whose ends lie at y = shackleTop +
                // shackleHalf.
                CanvasScope.drawArc(scope, white, 180.0f, 180.0f,
                        (long) Float.floatToRawIntBits(centerX - shackleHalf) << 32
                        | Float.floatToRawIntBits(shackleTop) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(shackleSize) << 32 | Float.floatToRawIntBits(shackleSize) & 0xffffffffL,
                        0.0f, shackleStroke, 832);
                // Each leg runs from the arc's end height down to 5% of lockHeight above the
                // center, below the body's top at 10%, so the legs overlap the body with no gap.
                Float[] shackleXs = {centerX - shackleHalf, centerX + shackleHalf};
                for (Object item : CollectionsKt.listOf(shackleXs)) {
                    float x = ((Number) item).floatValue();
                    float legBottom = centerY - lockHeight * 0.05f;
                    CanvasScope.drawLine(scope, ColorValue.WHITE,
                            (long) Float.floatToRawIntBits(x) << 32
                            | Float.floatToRawIntBits(shackleTop + shackleHalf) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(legBottom) & 0xffffffffL,
                            shackleStroke.width, 1, 480);
                }
                // The keyhole dot sits 35% of lockHeight below the center, inside the body, which
                // reaches 90% of lockHeight below it.
                float keyholeY = lockHeight * 0.35f + centerY;
                CanvasScope.drawCircle(scope, palette.primary, shield * 0.06f,
                        (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(keyholeY) & 0xffffffffL,
                        null, 120);
                return Unit.INSTANCE;
            }
        }
    }
}
