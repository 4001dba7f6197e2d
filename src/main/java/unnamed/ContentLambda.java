package unnamed;

import app.brirorel.R;
import kotlin.Unit;

public final class ContentLambda implements oq1 {
    public int offset;
    public Object target;
    public final byte variant;

    public ContentLambda(byte b) {
        this.variant = b;
    }

    @Override
    public final Object k(Object first, Object second) {
        byte variant = this.variant;
        Unit unit = gz5.a;
        switch (variant) {
            case 0:
                {
                    CancellableCallback content = (CancellableCallback) this.target;
                    int offset = this.offset;
                    yr1 composer = (yr1) first;
                    ((Integer) second).intValue();
                    // offset | 1 sets the low bit before passing it on, e.g. 4 becomes 5.
                    hy0.e(content, composer, lo2.E(offset | 1));
                    return unit;
                }
            case 15:
                {
                    // The add-credit button's label.
                    yr1 composer = (yr1) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        ProviderScope.text(StringResources.E(R.string.add_credit, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            default:
                {
                    ts2 state = (ts2) this.target;
                    int offset = this.offset;
                    yr1 composer = (yr1) first;
                    int changed = (Integer) second;
                    // The body runs only when O allows it; otherwise R() skips this group.
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        j62 interval = state.b.a.c(offset);
                        // Converts the global offset to an index inside the found interval, e.g.
                        // offset 12 in an interval starting at 10 gives 2.
                        int localIndex = offset - interval.a;
                        ((hk0) interval.c.o).t(state.c, localIndex, composer, 0);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
        }
    }
}
