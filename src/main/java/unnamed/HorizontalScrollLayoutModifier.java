/*
 * Lays out a single child for horizontal scrolling. When the child's intrinsic width fits the
 * incoming maximum width, the constraints pass through unchanged. Otherwise the child is measured
 * against widened constraints, so it may report a wider size. The reported width is then clamped
 * to the incoming maximum, while the height is taken from the child. The child, scope and clamped
 * width are handed to a `PlacementBlock`, which places the content. `equals`, `hashCode` and
 * `toString` cover the same four public fields.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class HorizontalScrollLayoutModifier implements LayoutMeasurer {

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        int availableWidth = Constraints.maxWidthOf(constraints);
        // The test is strict. With a max width of 200, an intrinsic width of 350 takes the widened
        // path, and so does an intrinsic width of exactly 200. An intrinsic width of 150 keeps the
        // original constraints.
        long overflowAwareConstraints = (measurable.intrinsicWidth(Constraints.maxHeight(constraints)) < availableWidth)
                ? constraints
                : Constraints.copyWith(
                        constraints,
                        0,
                        Integer.MAX_VALUE,
                        0,
                        0,
                        13);

        Placeable placeable = measurable.measure(overflowAwareConstraints);
        // Clamping keeps the layout inside the parent even if the child measured wider. For
        // example, a placeable of width 350 under a max width of 200 yields a layout width of 200.
        int layoutWidth = Math.min(
                placeable.width,
                Constraints.maxWidthOf(constraints));
        int contentHeight = placeable.height;

        PlacementBlock placementBlock = new PlacementBlock((byte) 1);
        placementBlock.owner = this;
        placementBlock.scope = measureScope;
        placementBlock.placeable = placeable;
        placementBlock.width = layoutWidth;
        // The fence orders the field writes before the block is handed to `layout`, so a reader of
        // the published block sees them filled in.
        VarHandle.storeStoreFence();

        return measureScope.layout(
                layoutWidth,
                contentHeight,
                Alignments.empty,
                placementBlock);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // `scrollerPosition` is compared by reference, `cursorOffset` numerically,
        // `transformedText` through its `equals`, and the provider through `Objects2.equal`.
        if (!(other instanceof HorizontalScrollLayoutModifier)
                || scrollerPosition != ((HorizontalScrollLayoutModifier) other).scrollerPosition
                || cursorOffset != ((HorizontalScrollLayoutModifier) other).cursorOffset
                || !transformedText.equals(((HorizontalScrollLayoutModifier) other).transformedText)
                || !Objects2.equal(textLayoutResultProvider, ((HorizontalScrollLayoutModifier) other).textLayoutResultProvider)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same four fields that `equals` compares, using 31 as the multiplier at each
        // step.
        return textLayoutResultProvider.hashCode() + 31 * (transformedText.hashCode()
                + HashCombiner.combine(cursorOffset, scrollerPosition.hashCode() * 31, 31));
    }

    @Override
    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition="
                + scrollerPosition + ", cursorOffset=" + cursorOffset + ", transformedText="
                + transformedText + ", textLayoutResultProvider="
                + textLayoutResultProvider + ')';
    }

    /**
     * None of these fields is read by `measure`. They feed only `equals`, `hashCode` and
     * `toString`.
     */
    public ScrollerPosition scrollerPosition;
    public int cursorOffset;
    public TransformedText2 transformedText;
    public CancellableCallback textLayoutResultProvider;
}
