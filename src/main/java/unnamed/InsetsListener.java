/*
 * Shrinks window insets by the gap between a ContentFrame and its first child, so the child is
 * handed only the insets that its own position does not already cover. The apply path and the
 * animation progress path both compute the same four gaps. When skipInsets is set, or when all
 * four gaps are zero, the input passes through unchanged.
 */
package unnamed;

import android.view.View;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class InsetsListener extends InsetsAnimationCallback {
    public final ContentFrame container;

    public InsetsListener(ContentFrame container) {
        super(1);
        this.container = container;
    }

    @Override
    public final InsetsSnapshot onApplyWindowInsets(InsetsSnapshot windowInsetsCompat, List list) {
        ContentFrame container = this.container;
        if (!container.skipInsets) {
            View v = container.getChildAt(0);
            // Negative offsets are clamped to 0. For example, with a container width of 1080 and a
            // child right edge of 1040, the right gap is 40.
            int left = Math.max(0, v.getLeft());
            int top = Math.max(0, v.getTop());
            int right = Math.max(0, container.getWidth() - v.getRight());
            int bottom = Math.max(0, container.getHeight() - v.getBottom());
            if ((left != 0) || (top != 0) || (right != 0) || (bottom != 0)) {
                // Returns a new snapshot reduced by the four gaps through its implementation.
                windowInsetsCompat = windowInsetsCompat.impl.inset(left, top, right, bottom);
            }
        }
        return windowInsetsCompat;
    }

    @Override
    public final TaggedPair onProgress(InsetsAnimation animation, TaggedPair bounds) {
        ContentFrame container = this.container;
        if (!container.skipInsets) {
            View v = container.getChildAt(0);
            int left = Math.max(0, v.getLeft());
            int top = Math.max(0, v.getTop());
            int right = Math.max(0, container.getWidth() - v.getRight());
            int bottom = Math.max(0, container.getHeight() - v.getBottom());
            if ((left != 0) || (top != 0) || (right != 0) || (bottom != 0)) {
                EdgeInsets offsets = EdgeInsets.of(left, top, right, bottom);
                int insetLeft = offsets.left;
                int insetTop = offsets.top;
                int insetRight = offsets.right;
                int insetBottom = offsets.bottom;
                // Both the lower and upper animation bounds are reduced by the same gaps.
                EdgeInsets first = InsetsSnapshot.insetBy((EdgeInsets) bounds.first, insetLeft, insetTop, insetRight, insetBottom);
                EdgeInsets second = InsetsSnapshot.insetBy((EdgeInsets) bounds.second, insetLeft, insetTop, insetRight, insetBottom);
                TaggedPair result = new TaggedPair((byte) 13);
                result.first = first;
                result.second = second;
                // Orders the writes to first and second before the pair is returned.
                VarHandle.storeStoreFence();
                return result;
            }
        }
        return bounds;
    }
}
