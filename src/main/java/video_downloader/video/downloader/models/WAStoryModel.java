/*
 * Immutable record of one status file, with the label shown for it kept separate from its file
 * name and Uri; all three are set once in the constructor.
 */
package video_downloader.video.downloader.models;

import android.net.Uri;

/** One WhatsApp status file: the name shown on its row, its file name and its Uri. */
public class WAStoryModel {
    private final String name;
    /**
     * Nothing ties this to name, so the two may differ.
     */
    private final String filename;
    private final Uri uri;

    public WAStoryModel(String name, String filename, Uri uri) {
        this.name = name;
        this.filename = filename;
        this.uri = uri;
    }

    public String getName() {
        return name;
    }

    public String getFilename() {
        return filename;
    }

    public Uri getUri() {
        return uri;
    }
}
