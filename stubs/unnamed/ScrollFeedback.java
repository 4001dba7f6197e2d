// Stands in for androidx.core's ScrollFeedbackProviderCompat (the AAR is not served).
package unnamed;

public interface ScrollFeedback {
    void onScrollLimit(int axis, int source, int inputDevice, boolean isStart);

    void onScrollProgress(int axis, int source, int inputDevice, int deltaInPixels);
}
