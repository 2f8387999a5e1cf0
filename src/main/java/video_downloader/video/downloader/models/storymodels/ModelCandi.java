/*
 * Only url is mapped; it is null when the candidate has no url key.
 */
package video_downloader.video.downloader.models.storymodels;

/** One size of a story's picture or video. */
public class ModelCandi {
    private String url;

    public String getUrl() {
        return url;
    }
}
