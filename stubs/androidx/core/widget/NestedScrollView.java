// Stands in for androidx.core's NestedScrollView (the AAR is not served): a vertical ScrollView.
package androidx.core.widget;

import android.content.Context;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }
}
