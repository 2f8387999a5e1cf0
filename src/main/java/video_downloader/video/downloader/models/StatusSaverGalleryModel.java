/*
 * Wraps the Uri of one saved status file and hands it out either whole or as its path.
 */
package video_downloader.video.downloader.models;

import android.net.Uri;

/** A saved status file in MultiTypeAdapter's gallery list. */
public class StatusSaverGalleryModel {
    private Uri uri;

    public StatusSaverGalleryModel(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    /** The saved file's path (the delete button's, app.ui.ItemClickListener 0). */
    public String getPath() {
        // Uri.getPath returns null for a Uri without a path part, and a null uri here throws
        // NullPointerException.
        return uri.getPath();
    }
}
