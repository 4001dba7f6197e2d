package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Tracks open interactions. The state is true while any start event is still waiting for its
 * matching end.
 */
public final class InteractionStateUpdater implements FlowCollector {
    public ArrayList items;
    public cc3 stateHolder;
    public final byte variant;

    public InteractionStateUpdater(byte b) {
        this.variant = b;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        byte variant = this.variant;
        Unit unit = gz5.a;
        switch (variant) {
            case 0:
                {
                    z42 interaction = (z42) value;
                    ArrayList items = this.items;
                    if (interaction instanceof ItemAdded) {
                        items.add(interaction);
                    } else if (interaction instanceof TaskHolder) {
                        // The end event removes the start it carries. An end whose start is not in
                        // the list changes nothing.
                        items.remove(((TaskHolder) interaction).owner);
                    }
                    // This is recomputed on every event, including events of unrelated types.
                    stateHolder.setValue(!items.isEmpty());
                    return unit;
                }
            case 1:
                {
                    z42 interaction = (z42) value;
                    ArrayList items = this.items;
                    if (interaction instanceof ItemStart) {
                        items.add(interaction);
                    } else if (interaction instanceof ItemEnd) {
                        items.remove(((ItemEnd) interaction).owner);
                    }
                    stateHolder.setValue(!items.isEmpty());
                    return unit;
                }
            default:
                {
                    z42 interaction = (z42) value;
                    ArrayList items = this.items;
                    if (interaction instanceof SlotAdd) {
                        items.add(interaction);
                    } else if (interaction instanceof SlotRemove) {
                        // Both remove and release close the slot that was added earlier.
                        items.remove(((SlotRemove) interaction).owner);
                    } else if (interaction instanceof SlotRelease) {
                        items.remove(((SlotRelease) interaction).owner);
                    }
                    stateHolder.setValue(!items.isEmpty());
                    return unit;
                }
        }
    }
}
