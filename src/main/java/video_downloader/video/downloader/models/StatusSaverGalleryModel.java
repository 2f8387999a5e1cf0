package video_downloader.video.downloader.models;

import android.net.Uri;

/** A saved status file in MultiTypeAdapter's gallery list. */
public class StatusSaverGalleryModel {
    private Uri uri;

    public Uri getUri() {
        return uri;
    }
}
