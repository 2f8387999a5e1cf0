/*
 * Fetches a reel link with the saved login through InstagramPostTask's flow, changing only two
 * hooks: the prompt number used when no media is found, and the Type returned from
 * InstaWithLoginTypeTokenAlt.
 */
package app.download.web;

import java.lang.reflect.Type;

import video_downloader.video.downloader.fragments.DownloadMainFragment;
import video_downloader.video.downloader.models.instawithlogin.ModelInstagramPref;

/** The logged-in fetch of a reel link, as a post's (InstagramPostTask); without media, prompt 18. */
public class InstagramReelTask extends InstagramPostTask {
    public InstagramReelTask(DownloadMainFragment fragment, String link, ModelInstagramPref login) {
        super(fragment, link, login);
    }

    @Override
    protected int noMediaPrompt() {
        return 18;
    }

    @Override
    protected Type type() {
        return new InstaWithLoginTypeTokenAlt().getType();
    }
}
