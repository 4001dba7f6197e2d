/*
 * Placement step for a layout: given a placement holder it places each item list at fixed
 * coordinates with its own float argument, and returns the unit value. Start items go at the
 * origin with 1, center items at the origin with 0, end items centred in the space the insets
 * leave with 2, anchor items at the anchor's x with 4 only when an anchor exists, and bottom items
 * with 3. All positions come from fields set before invoke runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class LayoutPlacer2 implements CoroutineInterface {
    public int contentWidth;

    public int height;

    public int offset;

    public Integer bottomOffset;

    public Integer anchorOffset;

    public int width;

    public LayoutScope layoutScope;

    public ContentInsets arrangement;

    public ArrayList startItems;

    public ArrayList endItems;

    public ArrayList bottomItems;

    public ArrayList anchorItems;

    public IntPair anchor;

    public ArrayList centerItems;

    @Override
    public final Object invoke(Object value) {
        ArrayList arrayList = startItems;
        ArrayList arrayList1 = centerItems;
        ArrayList arrayList2 = endItems;
        IntPair intPair = anchor;
        ArrayList arrayList3 = bottomItems;
        int width = this.width;
        int contentWidth = LayoutPlacer2.this.contentWidth;
        ContentInsets insets = arrangement;
        LayoutScope scope = layoutScope;
        int height = LayoutPlacer2.this.height;
        int offset = LayoutPlacer2.this.offset;
        ArrayList arrayList4 = anchorItems;
        Integer bottomOffset = LayoutPlacer2.this.bottomOffset;
        Integer anchorOffset = LayoutPlacer2.this.anchorOffset;

        // The value passed in must be a Holder, or the cast throws ClassCastException.
        final Holder holder = (Holder) value;

        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            holder.place((Placeable) iterator.next(), 0, 0, 1.0F);
        }

        for (Object o1 : arrayList1) {
            holder.place((Placeable) o1, 0, 0, 0.0F);
        }

        Iterator iterator1 = arrayList2.iterator();
        while (iterator1.hasNext()) {
            // Half of left inset plus spare width minus right inset, truncated by integer
            // division; left 16, right 8, width 400 and content width 300 give (16 + 100 - 8) / 2
            // = 54, with y at height - offset.
            holder.place((Placeable) iterator1.next(), (insets.getLeft(scope, scope.getLayoutDirection()) + (width - contentWidth) - insets.getRight(scope, scope.getLayoutDirection())) / 2, height - offset, 2.0F);
        }

        // Without an anchor, anchor items are not placed at all.
        if (intPair != null) {
            for (Object o2 : arrayList4) {
                Placeable placeable = (Placeable) o2;

                int first = intPair.first;

                // anchorOffset must be set whenever an anchor and at least one anchor item exist,
                // or this throws NullPointerException; with no anchor items it is never checked.
                anchorOffset.getClass();

                holder.place(placeable, first, height - anchorOffset.intValue(), 4.0F);
            }
        }

        // The loop body is empty: each bottom item is placed in the update clause, at height minus
        // bottomOffset, or at height when bottomOffset is null.
        for (Iterator iterator2 = arrayList3.iterator(); iterator2.hasNext(); holder.place((Placeable) iterator2.next(), 0, height - (bottomOffset != null ? bottomOffset.intValue() : 0), 3.0F)) {
        }

        return UnitValue.INSTANCE;
    }
}
