/*
 * A drawing-scope interface: implementers supply the raw draw primitives and the draw context. The
 * static helpers fill in defaults from a flags bitmask before delegating to those primitives. A
 * set bit means the caller left that argument out, so the helper substitutes a default, such as
 * offset 0, the size left over past the offset, alpha 1.0 or the default stroke style. Sizes and
 * offsets are longs packing two float bit patterns, x in the high 32 bits and y in the low 32.
 * drawLayer wraps content in a deferred block and records it with the current layout direction.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public interface u91 extends g21 {
    static void drawWithDefaults(u91 drawScope, long topLeft, float startAngle, long size, int style, int flags) {
        // Bit 0x40 forces style 3, and bit 4 replaces size with getSizeCenter rather than the full
        // size.
        drawScope.drawArcInternal(startAngle, (flags & 0x40) != 0 ? 3 : style, topLeft, (flags & 4) != 0 ? drawScope.getSizeCenter() : size);
    }

    static void drawImageWithDefaults(u91 drawScope, BrushSource brush, long offset, long size, float alpha, StrokeStyle colorFilter, int flags) {
        long srcOffset = (flags & 2) != 0 ? 0L : offset;
        // Example: with bit 4 set, offset (10,20) and a 100x50 area, the size becomes (90,30).
        // With flags 6, the offset is 0 and the size is the whole area.
        drawScope.drawImageInternal(brush, srcOffset, (flags & 4) != 0 ? subtractOffsets(drawScope.getSize(), srcOffset) : size, (flags & 8) != 0 ? 1.0F : alpha, (flags & 0x10) != 0 ? StrokeStyles.DEFAULT : colorFilter);
    }

    static void drawRectWithDefaults(u91 drawScope, long color, long offset, long size, float alpha, int flags) {
        long adjustedOffset = (flags & 2) != 0 ? 0L : offset;
        // Bit 0x40 selects style 3. Otherwise style 0 is passed.
        drawScope.drawRectInternal(color, adjustedOffset, (flags & 4) != 0 ? subtractOffsets(drawScope.getSize(), adjustedOffset) : size, (flags & 8) != 0 ? 1.0F : alpha, (flags & 0x40) != 0 ? 3 : 0);
    }

    static void drawPathWithDefaults(u91 drawScope, ShapePath path, long color, float alpha, StrokeStyle colorFilter, int flags) {
        drawScope.drawShapeInternal(path, color, (flags & 4) != 0 ? 1.0F : alpha, (flags & 8) != 0 ? StrokeStyles.DEFAULT : colorFilter);
    }

    static long subtractOffsets(long a, long b) {
        // Each half is decoded as a float and subtracted component by component. The mask on the
        // low half keeps y's sign bits from overwriting x when the halves are recombined.
        float x = Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) (a & 0xffffffffL)) - Float.intBitsToFloat((int) (b & 0xffffffffL));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    static void drawTextWithDefaults(u91 drawScope, BrushSource brush, long offset, long size, long color, StrokeStyle colorFilter, int flags) {
        long adjustedOffset = (flags & 2) != 0 ? 0L : offset;
        // Alpha is always 1.0 here. Bit 0x20 swaps in the default stroke style, and color passes
        // straight through.
        drawScope.drawTextInternal(brush, adjustedOffset, (flags & 4) != 0 ? subtractOffsets(drawScope.getSize(), adjustedOffset) : size, color, 1.0F, (flags & 0x20) != 0 ? StrokeStyles.DEFAULT : colorFilter);
    }

    static void drawContentWithDefaults(DrawNodeHolder holder, ImageSource easing, TintFilter paint) {
        CanvasScope layer = holder.canvasScope;
        // Draws straight onto the holder's canvas, with a paint built from the default stroke
        // style and alpha 1.0.
        layer.drawParams.canvas.draw(easing, layer.buildPaint(null, StrokeStyles.DEFAULT, 1.0F, paint, 3, 1));
    }

    static void drawLineWithDefaults(u91 drawScope, long start, long end, long color, float strokeWidth, int cap, int flags) {
        // Bit 0x10 resets cap to 0. The last argument is always 3.
        drawScope.drawLineInternal(start, end, color, strokeWidth, (flags & 0x10) != 0 ? 0 : cap, 3);
    }

    static void drawPatternWithDefaults(u91 drawScope, ImageSource easing, long size, long tileSize, float alpha, TintFilter paint, int flags, int flags2) {
        // The offset is always 0. flags2 carries the default bits: 0x10 reuses size as the tile
        // size, 0x20 sets alpha to 1.0, and 0x200 replaces the passed flags value with 1.
        drawScope.drawPatternInternal(easing, 0L, size, (flags2 & 0x10) != 0 ? size : tileSize, (flags2 & 0x20) != 0 ? 1.0F : alpha, paint, (flags2 & 0x200) != 0 ? 1 : flags);
    }

    static void drawShapeWithDefaults(u91 drawScope, ShapePath shape, BrushSource brush, float alpha, StrokeStyle colorFilter, int flags) {
        drawScope.drawPathInternal(shape, brush, (flags & 4) != 0 ? 1.0F : alpha, (flags & 8) != 0 ? StrokeStyles.DEFAULT : colorFilter, (flags & 0x20) != 0 ? 3 : 0);
    }

    default void drawLayer(LayerRecorder scope, long offset, Invokable content) {
        ModifierState layoutDirection = getLayoutDirection();
        DeferredDrawBlock block = new DeferredDrawBlock((byte) 24);
        block.scope = this;
        block.content = content;
        // The fence publishes scope and content before the block is handed to record, so code
        // reading the block sees both set.
        VarHandle.storeStoreFence();
        scope.record(this, layoutDirection, offset, block);
    }

    default long getSize() {
        return getDrawContext().getSize();
    }

    default long getSizeCenter() {
        return ListIcons.center(getDrawContext().getSize());
    }

    // The size, center and draw context under the names the draw lambdas call them by.
    default long e() {
        return getSize();
    }

    default long i0() {
        return getSizeCenter();
    }

    default bi K() {
        return getDrawContext();
    }

    bi getDrawContext();

    /** drawRect with defaults under its short name. */
    static void H(u91 drawScope, long color, long offset, long size, float alpha, int flags) {
        drawRectWithDefaults(drawScope, color, offset, size, alpha, flags);
    }

    /** drawCircle of [radius] around [center] (style and flags keep their defaults: a fill). */
    static void A(u91 drawScope, long color, float radius, long center, int style, int flags) {
        // The radius goes in as its raw float bits widened to the long parameter, and a 0 offset
        // is passed. The style and flags arguments are not read.
        drawScope.drawCircleInternal(center, Float.floatToRawIntBits(radius), color, 0L);
    }

    void drawArcInternal(float startAngle, int style, long topLeft, long size);

    void drawPatternInternal(ImageSource easing, long offset, long size, long tileSize, float alpha, TintFilter paint, int flags);

    ModifierState getLayoutDirection();

    void drawPathInternal(ShapePath path, BrushSource brush, float alpha, StrokeStyle colorFilter, int style);

    void drawShapeInternal(ShapePath shape, long color, float alpha, StrokeStyle colorFilter);

    void drawImageInternal(BrushSource brush, long srcOffset, long size, float alpha, StrokeStyle colorFilter);

    void drawRectInternal(long color, long offset, long size, float alpha, int style);

    void drawTextInternal(BrushSource brush, long offset, long size, long color, float alpha, StrokeStyle colorFilter);

    void drawLineInternal(long start, long end, long color, float strokeWidth, int cap, int flags);

    void drawCircleInternal(long center, long radius, long color, long offset);
}
