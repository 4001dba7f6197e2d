/*
 * Placement callback that records an offset on the owner's layout state, then places the placeable
 * at the sum of a modifier offset, that offset, a fixed delta and the placeable's apparent offset.
 * The recorded offset comes from offsetState, or zero when it is absent. The modifier offset comes
 * from the owner's offsetModifier, or zero when it is absent. Offsets are packed longs with x in
 * the high 32 bits and y in the low 32 bits.
 */
package unnamed;

import kotlin.Unit;

public final class PlaceOffsetFunction implements Invokable {
    public LayoutNode owner;
    public Placeable placeable;
    public PaintHandle paint;
    public OffsetState offsetState;
    public long startOffset;
    public long endOffset;
    public long deltaOffset;

    @Override
    public final Object invoke(Object obj) {
        LayoutNode layoutNode = this.owner;
        OffsetState offsetState = this.offsetState;
        long startOffset = this.startOffset;
        long endOffset = this.endOffset;
        Placeable placeable = this.placeable;
        long deltaOffset = this.deltaOffset;
        PaintHandle paintHandle = this.paint;
        Holder holder = (Holder) obj;
        LayoutState layoutState = layoutNode.layoutState;
        long offset = 0;
        if (offsetState != null) {
            offset = ((OffsetValue) offsetState.getValue()).packed;
        }
        Object animation = layoutState.animation;
        layoutState.isActive();
        // The target is always set. The current offset follows it only while the layout state is
        // active.
        layoutState.targetOffset = offset;
        if (layoutState.isActive()) {
            animation.getClass();
        }
        if (layoutState.isActive()) {
            layoutState.currentOffset = offset;
        }
        OffsetModifier offsetModifier = layoutNode.offsetModifier;
        // The modifier offset is always computed left to right, whatever the actual layout
        // direction.
        long modifierOffset = offsetModifier != null ? offsetModifier.computeOffset(startOffset, endOffset, ModifierState.Ltr) : 0L;
        long add = OffsetValue.add(modifierOffset, offset);
        holder.attach(placeable);
        // Each half is summed on its own: an offset of (3, 4) plus a delta of (10, -2) gives x =
        // 13.
        int x = (int) (add >> 32) + (int) (deltaOffset >> 32);
        // y sums the low halves. The mask applied before repacking stops a negative y, such as -5,
        // from sign-extending into the x half.
        int y = (int) (add & 4294967295L) + (int) (deltaOffset & 4294967295L);
        // x goes in the high half, y in the low half
        long packed = ((long) x) << 32 | (y & 4294967295L);
        // The apparent offset is added last, using the same packed addition.
        placeable.placeAt(OffsetValue.add(packed, placeable.apparentOffset), 0.0f, paintHandle);
        return Unit.INSTANCE;
    }
}
