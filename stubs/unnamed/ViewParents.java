// Stands in for androidx.core's ViewParent walk (the AAR is not served): the next parent up.
package unnamed;

import android.view.ViewParent;
import kotlin.jvm.functions.Function1;

public final class ViewParents {
    public static final Function1<Object, Object> PARENT_OF = parent -> ((ViewParent) parent).getParent();

    private ViewParents() {
    }
}
