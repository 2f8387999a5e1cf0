/*
 * One static int shared app-wide; the private constructor prevents instances.
 */
package video_downloader.video.downloader.webservices;

/** The state of the clipboard quick download. */
public final class DownloadStatus {
    public static int code;

    private DownloadStatus() {
    }
}
