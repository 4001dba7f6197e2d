/*
 * A mutable holder for an image request: source Uri, size, cache flag, MIME type and rotation.
 */
package unnamed;

import android.net.Uri;

public final class ImageLoadSpec {
    public Uri uri;
    public int width;
    public int height;
    public boolean cacheable;
    public String mimeType;
    public int rotation;
}
