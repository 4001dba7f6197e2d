// Stands in for a view whose content is disposed when it leaves a pooling container (androidx customview.poolingcontainer).
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class PoolableView extends FrameLayout {
    public PoolableView(Context context) {
        super(context);
    }

    /** Releases the view's content. */
    public abstract void dispose();
}
