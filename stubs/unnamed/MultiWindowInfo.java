// Stands in for androidx.core's MultiWindowModeChangedInfo (the AAR is not served).
package unnamed;

public final class MultiWindowInfo {
    public final boolean inMultiWindow;

    public MultiWindowInfo(boolean inMultiWindow) {
        this.inMultiWindow = inMultiWindow;
    }
}
