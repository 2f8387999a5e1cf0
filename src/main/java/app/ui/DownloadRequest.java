/*
 * Carries one download's context, source URL and name prefix, all fixed at construction. fileName
 * and taskId stay null until they are set afterwards.
 */
package app.ui;

import android.content.Context;

/** A file to download: where from, and the prefix of the name it is saved under. */
public final class DownloadRequest {
    public final Context context;
    public final String url;
    public final String namePrefix;
    /** yt-dlp downloads (DownloadClickListener 0): the saved file's name and the work's unique name. */
    public String fileName;
    public String taskId;

    public DownloadRequest(Context context, String url, String namePrefix) {
        this.context = context;
        this.url = url;
        this.namePrefix = namePrefix;
    }
}
