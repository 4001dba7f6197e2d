/*
 * Window-insets implementation that answers each query by turning the int type mask into a
 * platform type with InsetsTypes.toType and asking the stored WindowInsets directly. Insets
 * results are wrapped in InsetsCompat.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsImplApi30 extends InsetsImplBase {
    /**
     * Holder for the platform's consumed insets, built once with a null first argument.
     */
    public static final InsetsHolder CONSUMED_INSETS = InsetsHolder.of(null, WindowInsets.CONSUMED);

    public InsetsImplApi30(InsetsHolder insetsHolder, WindowInsets windowInsets) {
        super(insetsHolder, windowInsets);
    }

    @Override
    public InsetsCompat getInsets(int i) {
        return InsetsCompat.wrap(this.insets.getInsets(InsetsTypes.toType(i)));
    }

    @Override
    public InsetsCompat getInsetsIgnoringVisibility(int i) {
        return InsetsCompat.wrap(this.insets.getInsetsIgnoringVisibility(InsetsTypes.toType(i)));
    }

    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public boolean isVisible(int i) {
        return this.insets.isVisible(InsetsTypes.toType(i));
    }
}
