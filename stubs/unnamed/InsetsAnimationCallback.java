// Stands in for androidx.core's WindowInsetsAnimationCompat.Callback (the AAR is not served): told of insets while
// they animate (onApplyWindowInsets) and of an animation's bounds when it starts (onProgress).
package unnamed;

import java.util.List;

public abstract class InsetsAnimationCallback {
    public final int dispatchMode;

    public InsetsAnimationCallback(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public abstract InsetsSnapshot onApplyWindowInsets(InsetsSnapshot insets, List animations);

    public abstract TaggedPair onProgress(InsetsAnimation animation, TaggedPair bounds);
}
