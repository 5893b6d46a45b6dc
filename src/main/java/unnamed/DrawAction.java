package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class DrawAction implements Function1 {
    public final byte kind;
    public final ColorScheme colors;

    public DrawAction(ColorScheme colors, byte kind) {
        this.kind = kind;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                CanvasScope scope = (CanvasScope) p1;
                scope.getClass();
                // Six dots span the width. Dot i is centered at w * (i + 0.5) / 6, so w = 600
                // gives centers 50, 150 … 550, all at half height.
                for (int i = 0; i < 6; i++) {
                    float w = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                    // Alpha rises from 0.35 by 0.65 / 6 per dot and ends near 0.89 at i = 5, so
                    // no dot is fully opaque.
                    float alpha = 0.35f + ((float) i * 0.65f / 6f);
                    long dotColor = ColorValue.withAlpha(alpha, this.colors.primary);
                    float radius = Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)) / 3f;
                    float y = Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)) / 2f;
                    long center = ((long) Float.floatToRawIntBits((w * ((float) i + 0.5f)) / 6f) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
                    CanvasScope.drawCircle(scope, dotColor, radius, center, null, 120);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CanvasScope scope = (CanvasScope) p1;
                scope.getClass();
                float centerX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 2f;
                float centerY = Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)) * 0.5f;
                long center = ((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL);
                // Three rings, i = 1 to 3, each 36 * i scaled units across. With scale 2, the
                // first ring is 72 wide and starts 36 left of and above the center.
                for (int i = 1; i < 4; i++) {
                    float ring = (float) i;
                    // (4 - i) * 0.18 gives 0.54, 0.36 and 0.18, so the innermost ring is the most
                    // opaque.
                    long ringColor = ColorValue.withAlpha(((float) (4 - i)) * 0.18f, this.colors.primary);
                    // Each ring is centered, so its top-left sits half its size away from the center.
                    long topLeft = Offsets.minus(center, ((long) Float.floatToRawIntBits(scope.density * (18f * ring)) << 32) | (Float.floatToRawIntBits(scope.density * (18f * ring)) & 0xFFFFFFFFL));
                    long ringSize = ((long) Float.floatToRawIntBits(scope.density * (36f * ring)) << 32) | (Float.floatToRawIntBits(scope.density * (36f * ring)) & 0xFFFFFFFFL);
                    float ringWidth = scope.density * 2.5f;
                    Stroke stroke = new Stroke(ringWidth, 0f, 0, 0, null, 30);
                    CanvasScope.drawArc(scope, ringColor, 200f, 140f, topLeft, ringSize, 0f, stroke, 832);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CanvasScope scope = (CanvasScope) p1;
                scope.getClass();
                float inset = scope.toPx(10.0f);
                float cornerRadius = scope.toPx(26.0f);
                long outlineColor = ColorValue.withAlpha(0.16f, ColorValue.LIGHT_GRAY);
                long topLeft = ((long) Float.floatToRawIntBits(inset) << 32) | (Float.floatToRawIntBits(inset) & 0xFFFFFFFFL);
                // The size is the canvas size minus twice the inset. A 300 by 200 canvas with inset 10
                // gives top-left (10, 10) and size (280, 180).
                long size = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() >> 32)) - inset * 2f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)) - inset * 2f) & 0xFFFFFFFFL);
                float strokeWidth = scope.toPx(1.5f);
                Stroke stroke = new Stroke(strokeWidth, 0f, 0, 0, null, 30);
                CanvasScope.drawRoundRect(scope, outlineColor, topLeft, size, ((long) Float.floatToRawIntBits(cornerRadius) << 32) | (Float.floatToRawIntBits(cornerRadius) & 0xFFFFFFFFL), stroke, 224);
                long fillColor = ColorValue.withAlpha(0.06f, this.colors.primary);
                // Same top-left, size and corner radius as the outline, drawn again with a fainter primary
                // tint and a null stroke.
                long fillTopLeft = ((long) Float.floatToRawIntBits(inset) << 32) | (Float.floatToRawIntBits(inset) & 0xFFFFFFFFL);
                long fillSize = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() >> 32)) - inset * 2f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)) - inset * 2f) & 0xFFFFFFFFL);
                CanvasScope.drawRoundRect(scope, fillColor, fillTopLeft, fillSize, ((long) Float.floatToRawIntBits(cornerRadius) << 32) | (Float.floatToRawIntBits(cornerRadius) & 0xFFFFFFFFL), null, 240);
                return Unit.INSTANCE;
            }
            default: {
                CanvasScope scope = (CanvasScope) p1;
                scope.getClass();
                float minSide = PackedSize.minDimension(scope.getSize());
                // The artwork is 0.62 of the shorter side. A 500 by 500 size gives 310, startX 95
                // and startY 190 / 2.6 ≈ 73.1, so the artwork sits above center.
                float frameSide = minSide * 0.62f;
                float startX = (Float.intBitsToFloat((int) (scope.getSize() >> 32)) - frameSide) / 2f;
                float startY = (Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)) - frameSide) / 2.6f;
                float cornerRadius = scope.toPx(28.0f);
                long dimColor = ColorValue.withAlpha(0.55f, ColorValue.DARK_GRAY);
                CanvasScope.drawRect(scope, dimColor, 0L, 0L, 0f, 126);
                // The frame is cut out of the dimmed plate (the call passes BlendMode.Clear), so its colour does not show.
                long cutoutColor = ColorValue.BLACK;
                long frameTopLeft = ((long) Float.floatToRawIntBits(startX) << 32) | (Float.floatToRawIntBits(startY) & 0xFFFFFFFFL);
                long frameSize = ((long) Float.floatToRawIntBits(frameSide) << 32) | (Float.floatToRawIntBits(frameSide) & 0xFFFFFFFFL);
                CanvasScope.drawRoundRect(scope, cutoutColor, frameTopLeft, frameSize, ((long) Float.floatToRawIntBits(cornerRadius) << 32) | (Float.floatToRawIntBits(cornerRadius) & 0xFFFFFFFFL), null, 112);
                // Each mark runs from cornerRadius to cornerRadius + markLength away from its corner. A 310
                // width gives a mark length of 49.6.
                float markLength = 0.16f * frameSide;
                float markWidth = scope.toPx(4.0f);
                Stroke markStroke = new Stroke(markWidth, 0f, 1, 0, null, 26);
                // The signs point from each corner toward the inside of the square.
                List<Corner> corners = CollectionsKt.listOf(new Corner[]{
                        new Corner(startX, startY, 1f, 1f),
                        new Corner(startX + frameSide, startY, -1f, 1f),
                        new Corner(startX, startY + frameSide, 1f, -1f),
                        new Corner(startX + frameSide, startY + frameSide, -1f, -1f)
                });
                for (Corner corner : corners) {
                    float x = corner.x;
                    float y = corner.y;
                    float signX = corner.signX;
                    float signY = corner.signY;
                    long arcColor = this.colors.primary;
                    // The angle is picked per corner: (startX, startY) gets 180, the right-hand
                    // top corner 270, the left-hand bottom corner 90 and the far corner 0.
                    float startAngle = signX > 0f && signY > 0f ? 180f : signX < 0f && signY > 0f ? 270f : signX > 0f && signY < 0f ? 90f : 0f;
                    // A negative sign shifts the 2 * cornerRadius box back by its full width or height,
                    // so the box always lies on the inward side of the corner.
                    float cornerX = (signX > 0f ? 0f : -2f * cornerRadius) + x;
                    float cornerYOffset = 0f;
                    if (!(signY > 0f)) {
                        cornerYOffset = -2f * cornerRadius;
                    }
                    long cornerTopLeft = ((long) Float.floatToRawIntBits(cornerX) << 32) | (Float.floatToRawIntBits(cornerYOffset + y) & 0xFFFFFFFFL);
                    CanvasScope.drawArc(scope, arcColor, startAngle, 90f, cornerTopLeft, ((long) Float.floatToRawIntBits(2f * cornerRadius) << 32) | (Float.floatToRawIntBits(2f * cornerRadius) & 0xFFFFFFFFL), 0f, markStroke, 832);
                    long lineColor = this.colors.primary;
                    float reach = cornerRadius + markLength;
                    // The horizontal mark comes first, then the vertical one. Each starts cornerRadius
                    // away from the corner in the direction of its sign.
                    CanvasScope.drawLine(scope, lineColor, ((long) Float.floatToRawIntBits(signX * cornerRadius + x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL), ((long) Float.floatToRawIntBits(signX * reach + x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL), markWidth, 1, 480);
                    CanvasScope.drawLine(scope, this.colors.primary, ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(signY * cornerRadius + y) & 0xFFFFFFFFL), ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(signY * reach + y) & 0xFFFFFFFFL), markWidth, 1, 480);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
