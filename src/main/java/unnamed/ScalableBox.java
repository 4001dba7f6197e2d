/*
 * Lays out its single child at the child's own measured size, with no alignment lines. Placement
 * is handed to a PlacementBlock that holds the measured child and this box.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ScalableBox extends LayoutBox implements MeasuringNode {
    public float scale;
    public Object payload;
    @Override
    public final SizingResult layout(SizingScope scope, MeasuredChild measured, long constraints) {
        PlacedChild placeable = measured.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        PlacementBlock block = new PlacementBlock((byte) 17);
        block.placeable = placeable;
        block.owner = this;
        VarHandle.storeStoreFence();
        return scope.layout(width, height, LineMaps.EMPTY, block);
    }
}
