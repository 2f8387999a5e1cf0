/*
 * A static int slot; the private constructor keeps the class from being instantiated.
 */
package video_downloader.video.downloader.webservices;

/** The last error code of the download-link API. */
public final class ApiErrorCodes {
    public static int code;

    private ApiErrorCodes() {
    }
}
