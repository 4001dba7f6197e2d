// Stands in for the fragment manager's dispatch of activity events to child fragments (the AAR is not served).
package unnamed;

public interface ChildManager {
    boolean isParentAdded();

    void dispatchConfigurationChanged(boolean recursive);

    void dispatchLowMemory(boolean recursive);

    void dispatchMultiWindowModeChanged(boolean inMultiWindow, boolean recursive);

    void dispatchPictureInPictureModeChanged(boolean inPictureInPicture, boolean recursive);
}
