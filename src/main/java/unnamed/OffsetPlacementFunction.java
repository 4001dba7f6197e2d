/*
 * Placement callback for a scrolling layout: kind 0 places along x, and every other kind places
 * along y. Each call first has the node update its scroll with the index, the placeable's size on
 * that axis, the field snapshot value and the layout direction. It then places the placeable
 * shifted against the scroller's current position.
 */
package unnamed;

import kotlin.Unit;

public final class OffsetPlacementFunction implements Invokable {
    public int index;
    public ScrollingLayout node;
    public Placeable placeable;
    public LayoutScope layoutScope;
    public final byte kind;

    public OffsetPlacementFunction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                ScrollingLayout node = this.node;
                int index = this.index;
                Placeable placeable = this.placeable;
                LayoutDirectionSource layoutDirectionSource = this.layoutScope;
                Holder holder = (Holder) obj;
                // The position is read only after updateScroll returns, so any change that call
                // makes is used for this placement.
                node.updateScroll(holder, index, placeable.width, node.fieldState.getSnapshot().value, layoutDirectionSource.getLayoutDirection());
                // The scroll position is negated: a position of 30 places the content at x = -30.
                Holder.place(holder, placeable, -node.scrollerState.position.getIntValue(), 0);
                return unit;
            }
            default: {
                ScrollingLayout node = this.node;
                int index = this.index;
                Placeable placeable = this.placeable;
                LayoutDirectionSource layoutDirectionSource = this.layoutScope;
                Holder holder = (Holder) obj;
                // Height is used here because this branch scrolls vertically.
                node.updateScroll(holder, index, placeable.height, node.fieldState.getSnapshot().value, layoutDirectionSource.getLayoutDirection());
                // Same as kind 0 but along y: a position of 30 places the content at y = -30.
                Holder.place(holder, placeable, 0, -node.scrollerState.position.getIntValue());
                return unit;
            }
        }
    }
}
