package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class DrawAction implements Function1 {
    public final byte kind;
    public final ColorScheme style;

    public DrawAction(ColorScheme colorScheme, byte kind) {
        this.kind = kind;
        this.style = colorScheme;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                CanvasScope $this$drawFrameBg = (CanvasScope) p1;
                $this$drawFrameBg.getClass();
                // Six bands span the width. Band i is centered at w * (i + 0.5) / 6, so w = 600
                // gives centers 50, 150 … 550, all at half height.
                for (int i = 0; i < 6; i++) {
                    float w = Float.intBitsToFloat((int) ($this$drawFrameBg.getSize() >> 32));
                    // Alpha rises from 0.35 by 0.65 / 6 per band and ends near 0.89 at i = 5, so
                    // no band is fully opaque.
                    float alpha = 0.35f + ((float) i * 0.65f / 6f);
                    long bandColor = ColorValue.withAlpha(alpha, this.style.primary);
                    float bandH = Float.intBitsToFloat((int) ($this$drawFrameBg.getSize() & 0xFFFFFFFFL)) / 3f;
                    float y = Float.intBitsToFloat((int) ($this$drawFrameBg.getSize() & 0xFFFFFFFFL)) / 2f;
                    long topLeft = ((long) Float.floatToRawIntBits((w * ((float) i + 0.5f)) / 6f) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
                    CanvasScope.drawCircle($this$drawFrameBg, bandColor, bandH, topLeft, null, 120);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CanvasScope $this$drawRacetrack = (CanvasScope) p1;
                $this$drawRacetrack.getClass();
                float w2 = Float.intBitsToFloat((int) ($this$drawRacetrack.getSize() >> 32)) / 2f;
                float h2 = Float.intBitsToFloat((int) ($this$drawRacetrack.getSize() & 0xFFFFFFFFL)) * 0.5f;
                long center = ((long) Float.floatToRawIntBits(w2) << 32) | (Float.floatToRawIntBits(h2) & 0xFFFFFFFFL);
                // Three rings, i = 1 to 3, each 36 * i scaled units across. With scale 2, the
                // first ring is 72 wide and starts 36 left of and above the center.
                for (int i = 1; i < 4; i++) {
                    float inset = (float) i;
                    // (4 - i) * 0.18 gives 0.54, 0.36 and 0.18, so the innermost ring is the most
                    // opaque.
                    long ringColor = ColorValue.withAlpha(((float) (4 - i)) * 0.18f, this.style.primary);
                    // Each ring is centered, so its top-left sits half its size away from the center.
                    long topLeft = Offsets.minus(center, ((long) Float.floatToRawIntBits($this$drawRacetrack.density * (18f * inset)) << 32) | (Float.floatToRawIntBits($this$drawRacetrack.density * (18f * inset)) & 0xFFFFFFFFL));
                    long ovalSize = ((long) Float.floatToRawIntBits($this$drawRacetrack.density * (36f * inset)) << 32) | (Float.floatToRawIntBits($this$drawRacetrack.density * (36f * inset)) & 0xFFFFFFFFL);
                    float ringWidth = $this$drawRacetrack.density * 2.5f;
                    Stroke stroke = new Stroke(ringWidth, 0f, 0, 0, null, 30);
                    CanvasScope.drawArc($this$drawRacetrack, ringColor, 200f, 140f, topLeft, ovalSize, 0f, stroke, 832);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CanvasScope $this$generatedDacBg = (CanvasScope) p1;
                $this$generatedDacBg.getClass();
                float inset = $this$generatedDacBg.toPx(10.0f);
                float marker = $this$generatedDacBg.toPx(26.0f);
                long accentColor = ColorValue.withAlpha(0.16f, ColorValue.LIGHT_GRAY);
                long start = ((long) Float.floatToRawIntBits(inset) << 32) | (Float.floatToRawIntBits(inset) & 0xFFFFFFFFL);
                // The end is the size minus twice the inset. A 300 by 200 size with inset 10 gives
                // start (10, 10) and end (280, 180).
                long end = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) ($this$generatedDacBg.getSize() >> 32)) - inset * 2f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) ($this$generatedDacBg.getSize() & 0xFFFFFFFFL)) - inset * 2f) & 0xFFFFFFFFL);
                float strokeWidth = $this$generatedDacBg.toPx(1.5f);
                Stroke stroke = new Stroke(strokeWidth, 0f, 0, 0, null, 30);
                CanvasScope.drawRoundRect($this$generatedDacBg, accentColor, start, end, ((long) Float.floatToRawIntBits(marker) << 32) | (Float.floatToRawIntBits(marker) & 0xFFFFFFFFL), stroke, 224);
                long avatarColor = ColorValue.withAlpha(0.06f, this.style.primary);
                // Same start, end and marker as the first line, drawn again with a fainter primary
                // tint and a null stroke.
                long avatarStart = ((long) Float.floatToRawIntBits(inset) << 32) | (Float.floatToRawIntBits(inset) & 0xFFFFFFFFL);
                long avatarEnd = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) ($this$generatedDacBg.getSize() >> 32)) - inset * 2f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) ($this$generatedDacBg.getSize() & 0xFFFFFFFFL)) - inset * 2f) & 0xFFFFFFFFL);
                CanvasScope.drawRoundRect($this$generatedDacBg, avatarColor, avatarStart, avatarEnd, ((long) Float.floatToRawIntBits(marker) << 32) | (Float.floatToRawIntBits(marker) & 0xFFFFFFFFL), null, 240);
                return Unit.INSTANCE;
            }
            default: {
                CanvasScope $this$generatedDefaultArt = (CanvasScope) p1;
                $this$generatedDefaultArt.getClass();
                float f = PackedSize.minDimension($this$generatedDefaultArt.getSize());
                // The artwork is 0.62 of the shorter side. A 500 by 500 size gives 310, startX 95
                // and startY 190 / 2.6 ≈ 73.1, so the artwork sits above center.
                float artworkWidth = f * 0.62f;
                float startX = (Float.intBitsToFloat((int) ($this$generatedDefaultArt.getSize() >> 32)) - artworkWidth) / 2f;
                float startY = (Float.intBitsToFloat((int) ($this$generatedDefaultArt.getSize() & 0xFFFFFFFFL)) - artworkWidth) / 2.6f;
                float spark = $this$generatedDefaultArt.toPx(28.0f);
                long plateColor = ColorValue.withAlpha(0.55f, ColorValue.DARK_GRAY);
                CanvasScope.drawRect($this$generatedDefaultArt, plateColor, 0L, 0L, 0f, 126);
                // The window is cut out of the plate (the call passes BlendMode.Clear), so its colour does not show.
                long accentColor = ColorValue.BLACK;
                long end = ((long) Float.floatToRawIntBits(startX) << 32) | (Float.floatToRawIntBits(startY) & 0xFFFFFFFFL);
                long root = ((long) Float.floatToRawIntBits(artworkWidth) << 32) | (Float.floatToRawIntBits(artworkWidth) & 0xFFFFFFFFL);
                CanvasScope.drawRoundRect($this$generatedDefaultArt, accentColor, end, root, ((long) Float.floatToRawIntBits(spark) << 32) | (Float.floatToRawIntBits(spark) & 0xFFFFFFFFL), null, 112);
                // Each mark runs from spark to spark + markLength away from its corner. A 310
                // width gives a mark length of 49.6.
                float markLength = 0.16f * artworkWidth;
                float markStroke = $this$generatedDefaultArt.toPx(4.0f);
                Stroke markRepeat = new Stroke(markStroke, 0f, 1, 0, null, 26);
                // The signs point from each corner toward the inside of the square.
                List<Corner> markers = (List<Corner>) CollectionsKt.listOf(new Corner[]{
                        new Corner(startX, startY, 1f, 1f),
                        new Corner(startX + artworkWidth, startY, -1f, 1f),
                        new Corner(startX, startY + artworkWidth, 1f, -1f),
                        new Corner(startX + artworkWidth, startY + artworkWidth, -1f, -1f)
                });
                for (Corner corner : markers) {
                    float x = corner.x;
                    float y = corner.y;
                    float signX = corner.signX;
                    float signY = corner.signY;
                    long clipColor = this.style.primary;
                    // The angle is picked per corner: (startX, startY) gets 180, the right-hand
                    // top corner 270, the left-hand bottom corner 90 and the far corner 0.
                    float sweep = signX > 0f && signY > 0f ? 180f : signX < 0f && signY > 0f ? 270f : signX > 0f && signY < 0f ? 90f : 0f;
                    // A negative sign shifts the 2 * spark box back by its full width or height,
                    // so the box always lies on the inward side of the corner.
                    float cornerX = (signX > 0f ? 0f : -2f * spark) + x;
                    float cornerYOffset = 0f;
                    if (!(signY > 0f)) {
                        cornerYOffset = -2f * spark;
                    }
                    long cornerTopLeft = ((long) Float.floatToRawIntBits(cornerX) << 32) | (Float.floatToRawIntBits(cornerYOffset + y) & 0xFFFFFFFFL);
                    CanvasScope.drawArc($this$generatedDefaultArt, clipColor, sweep, 90f, cornerTopLeft, ((long) Float.floatToRawIntBits(2f * spark) << 32) | (Float.floatToRawIntBits(2f * spark) & 0xFFFFFFFFL), 0f, markRepeat, 832);
                    long accentColor2 = this.style.primary;
                    float reach = spark + markLength;
                    // The horizontal mark comes first, then the vertical one. Each starts spark
                    // away from the corner in the direction of its sign.
                    CanvasScope.drawLine($this$generatedDefaultArt, accentColor2, ((long) Float.floatToRawIntBits(signX * spark + x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL), ((long) Float.floatToRawIntBits(signX * reach + x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL), markStroke, 1, 480);
                    CanvasScope.drawLine($this$generatedDefaultArt, this.style.primary, ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(signY * spark + y) & 0xFFFFFFFFL), ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(signY * reach + y) & 0xFFFFFFFFL), markStroke, 1, 480);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
