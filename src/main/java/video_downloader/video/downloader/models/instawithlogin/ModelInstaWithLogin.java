package video_downloader.video.downloader.models.instawithlogin;

/**
 * Gson model of Instagram's answer to a logged-in post or reel request (app.download.web's
 * InstaWithLoginTypeToken, InstaWithLoginTypeTokenAlt, InstaLoginResponseToken); only the members that
 * other files use so far (none yet: the fetch that reads it arrives with its own issue).
 */
public class ModelInstaWithLogin {
}
