/*
 * Passes scroll-limit and scroll-progress events, with their axis, source and input device,
 * straight to a platform ScrollFeedbackProvider made once for a given NestedScrollView.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackDelegate implements ScrollFeedback {
    public final ScrollFeedbackProvider feedbackProvider;

    @Override
    public void onScrollLimit(int axis, int source, int inputDevice, boolean isStart) {
        feedbackProvider.onScrollLimit(axis, source, inputDevice, isStart);
    }

    @Override
    public void onScrollProgress(int axis, int source, int inputDevice, int deltaInPixels) {
        feedbackProvider.onScrollProgress(axis, source, inputDevice, deltaInPixels);
    }

    public ScrollFeedbackDelegate(NestedScrollView view) {
        // The provider is created once per delegate and kept for its lifetime.
        feedbackProvider = ScrollFeedbackProvider.createProvider(view);
    }
}
