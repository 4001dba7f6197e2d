// Stands in for androidx.core's PictureInPictureModeChangedInfo (the AAR is not served).
package unnamed;

public final class PictureInPictureInfo {
    public final boolean inPictureInPicture;

    public PictureInPictureInfo(boolean inPictureInPicture) {
        this.inPictureInPicture = inPictureInPicture;
    }
}
