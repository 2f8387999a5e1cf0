package video_downloader.video.downloader.models.storymodels;

/**
 * Gson model of Instagram's answer to a story request (app.download.web's StoryResponseToken1 to 3,
 * StoryResponseTypeToken); only the members that other files use so far (none yet: the fetch that
 * reads it arrives with its own issue).
 */
public class ModelInstagramResponse {
}
