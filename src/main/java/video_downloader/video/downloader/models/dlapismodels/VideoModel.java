/*
 * Immutable pairing of a quality label and its file link; both are fixed in the constructor, and
 * nothing checks them for null or emptiness.
 */
package video_downloader.video.downloader.models.dlapismodels;

/** One quality of a video: its label ("HD", "SD") and its file link. */
public class VideoModel {
    private final String quality;
    private final String url;

    public VideoModel(String quality, String url) {
        this.quality = quality;
        this.url = url;
    }

    public String getQuality() {
        return quality;
    }

    public String getUrl() {
        return url;
    }
}
