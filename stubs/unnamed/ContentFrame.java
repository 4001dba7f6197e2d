// Stands in for the activity's content frame (a library's FrameLayout, not served) whose child is kept clear of insets.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class ContentFrame extends FrameLayout {
    /** When true, insets pass through unchanged. */
    public boolean skipInsets;

    public ContentFrame(Context context) {
        super(context);
    }
}
