/*
 * Places every measured child of a field-style layout in one pass and returns UnitValue.INSTANCE.
 * Here width is the vertical extent and height the horizontal one. Items are centred vertically in
 * width minus any trailing item, and the trailing item sits below that band at x 0. The label's
 * position is blended by bias between a resting spot and one centred on the top edge. Overlap and
 * popup children get drawing layers that carry styles from state. The main, popup and
 * start-overlap x positions stack after the start item.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class LayoutPlacer implements CoroutineInterface {
    public FieldMeasureState state;
    public Placeable background;
    public float bias;
    public Placeable startItem;
    public Placeable startOverlap;
    public Placeable endOverlap;
    public ValueHolder2 labelHolder;
    public Placeable startPopup;
    public LayoutScope layoutProvider;
    public Placeable endItem;
    public int width;
    public Placeable trailingItem;
    public int height;
    public Placeable mainItem;

    @Override
    public final Object invoke(Object maxLabelWidth) {
        Holder holder = (Holder) maxLabelWidth;

        // labelHolder may hold null; then no label is placed, and verticalOffset receives null.
        Placeable label = (Placeable) labelHolder.value;

        LayerStyle alignment1 = state.popupStyle;
        LayerStyle alignment2 = state.overlapStyle;
        float density = holder.getDensity();
        ModifierState layoutDirection = layoutProvider.getLayoutDirection();
        // state.overlap is scaled by density into pixels; it shrinks the padding beside the side
        // items, never below zero.
        float overlapOffsetPx = holder.getDensity() * state.overlap;
        ContentAlignment verticalAlign = state.contentAlignment;
        Color padding = state.padding;
        holder.place(background, 0, 0, 0.0F);
        Placeable trailing = trailingItem;
        // Vertical band for centred items: width 80 with a trailing item 24 high leaves 56, so a
        // start item 24 high lands at y 16.
        int width1 = width - (trailing != null ? trailing.height : 0);
        int verticalAlignOffset = ModifierUtils.roundToInt(padding.top * density);
        Placeable start = startItem;
        if (start != null) {
            Holder.placeAt(holder, start, 0,
                    Math.round((width1 - start.height) / 2.0F * 1.0F));
        }
        if (label != null) {
            int labelTop = state.centerLabel
                    ? Math.round((width1 - label.height) / 2.0F * 1.0F)
                    : verticalAlignOffset;

            // At the other bias extreme the label's middle sits on y 0, for example -10 for a
            // label 20 high. The first extreme is centred in the band or set at the top padding.
            int labelCenterOffset = -(label.height / 2);

            int verticalAlignedY = Interpolation.lerpInt(bias, labelTop, labelCenterOffset);

            float startPadding = ModifierUtils.calculateStartPadding(padding, layoutDirection) * density;
            float endPadding = ModifierUtils.calculateEndPadding(padding, layoutDirection) * density;

            // Space a side item takes is its width plus padding minus overlap, clamped at 0; for
            // example 48 + max(0, 16 - 4) = 60. Without the item, the space is just the padding.
            float hb;
            if (start == null) {
                hb = startPadding;
            } else {
                float item1Height = start.width;
                float item1HeightCompensated = startPadding - overlapOffsetPx;
                hb = item1Height + (item1HeightCompensated < 0.0F ? 0.0F : item1HeightCompensated);
            }

            float hc;
            if (endItem == null) {
                hc = endPadding;
            } else {
                float item2Height = endItem.width;
                float item2HeightCompensated = endPadding - overlapOffsetPx;
                hc = item2Height + (item2HeightCompensated < 0.0F ? 0.0F : item2HeightCompensated);
            }

            // In Ltr the start side uses startPadding and hb; otherwise the end-side values stand
            // in, which mirrors the label's x.
            float startEdgeY = (layoutDirection == ModifierState.Ltr) ? startPadding : endPadding;
            float endEdgeY = (layoutDirection == ModifierState.Ltr) ? hb : hc;

            // Label x between the position beside the side items and the one inside the padding
            float hd = ((BiasRule) CoroutineUtils.startAlignment(verticalAlign)).align(label.width,
                    height - ModifierUtils.roundToInt(hb + hc), layoutDirection) + endEdgeY;

            // hf aligns the label within the padded width only, ignoring the side items.
            float hf = ((BiasRule) CoroutineUtils.endAlignment(verticalAlign)).align(label.width,
                    height - ModifierUtils.roundToInt(startPadding + endPadding), layoutDirection) + startEdgeY;

            // bias picks between hd and hf, matching the blend used for the label's y.
            holder.place(label, ModifierUtils.roundToInt(Interpolation.lerp(hd, hf, bias)), verticalAlignedY,
                    0.0F);
        }

        if (startOverlap != null) {
            int overlapX = start != null ? start.width : 0;
            int overlapY = FieldMeasureState.verticalOffset(0, state,
                    width1, verticalAlignOffset, label, startOverlap);
            final NodeCoordinator arranger = new NodeCoordinator((byte) 0);
            arranger.style = alignment2;
            // The fence orders the style store before the later stores that hand the layer over,
            // so the layer is published with its style set.
            VarHandle.storeStoreFence();

            Holder.placeWithLayer(holder, startOverlap, overlapX, overlapY, arranger, 4);
        }

        // The main item and start popup begin after the start item and start overlap, for example
        // 48 + 12 = 60.
        int horizontalOffsetValue = (start != null ? start.width : 0)
                + (startOverlap != null ? startOverlap.width : 0);

        Holder.placeAt(holder, mainItem, horizontalOffsetValue,
                FieldMeasureState.verticalOffset(0, state,
                width1, verticalAlignOffset, label, mainItem));

        if (startPopup != null) {
            int popupY = FieldMeasureState.verticalOffset(0, state, width1, verticalAlignOffset, label, startPopup);
            final NodeCoordinator popupLayer = new NodeCoordinator((byte) 1);
            popupLayer.style = alignment1;
            VarHandle.storeStoreFence();
            Holder.placeWithLayer(holder, startPopup, horizontalOffsetValue, popupY, popupLayer, 4);
        }

        if (endOverlap != null) {
            // The end overlap sits flush left of the end item, whose right edge meets height.
            int overlapX = height - (endItem != null ? endItem.width : 0) - endOverlap.width;
            int height2 = FieldMeasureState.verticalOffset(0, state, width1, verticalAlignOffset, label, endOverlap);
            final NodeCoordinator endLayer = new NodeCoordinator((byte) 2);
            endLayer.style = alignment2;
            VarHandle.storeStoreFence();
            Holder.placeWithLayer(holder, endOverlap, overlapX, height2, endLayer, 4);
        }

        if (endItem != null) {
            Holder.placeAt(holder, endItem, height - endItem.width,
                    Math.round((width1 - endItem.height) / 2.0F * 1.0F));
        }

        if (trailing != null) {
            // The trailing item goes at x 0 just below the band, so centred items never reach it.
            Holder.placeAt(holder, trailing, 0, width1);
        }

        return UnitValue.INSTANCE;
    }
}
