/*
 * Fetches a story link with the saved login through InstagramPostTask's flow, replacing only
 * media() and the prompt number. media() takes the link's third path segment as the story id,
 * parses the body as a reels answer, and collects every item of every reel whose id matches that
 * story.
 */
package app.download.web;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import video_downloader.video.downloader.fragments.DownloadMainFragment;
import video_downloader.video.downloader.models.instawithlogin.ModelInstagramPref;
import video_downloader.video.downloader.models.storymodels.ModelInstaItem;
import video_downloader.video.downloader.models.storymodels.ModelInstagramResponse;
import video_downloader.video.downloader.models.storymodels.ModelUsrTray;

/**
 * The logged-in fetch of a story link (instagram.com/stories/USER/ID/), as a post's
 * (InstagramPostTask): the answer holds the account's reel (reels_media), of which the story with
 * that id is saved; without it, prompt 20.
 */
public class InstagramStoryTask extends InstagramPostTask {
    public InstagramStoryTask(DownloadMainFragment fragment, String link, ModelInstagramPref login) {
        super(fragment, link, login);
    }

    @Override
    protected int noMediaPrompt() {
        return 20;
    }

    @Override
    protected List<ModelInstaItem> media(String body) {
        // For /stories/USER/123/ the segments are stories, USER, 123 and a trailing empty one, so
        // storyId is "123"; a link with fewer than three segments gives "" and the search below is
        // skipped.
        List<String> path = HttpUrl.get(link).pathSegments();
        String storyId = path.size() > 2 ? path.get(2) : "";
        ModelInstagramResponse answer = new Gson().fromJson(body, new StoryResponseToken1().getType());
        ArrayList<ModelInstaItem> media = new ArrayList<>();
        // A null answer, a missing reels_media or an empty id all return an empty list rather than
        // throwing.
        if (answer != null && answer.getReels_media() != null && !storyId.isEmpty()) {
            for (ModelUsrTray reel : answer.getReels_media()) {
                for (ModelInstaItem item : reel.getItems()) {
                    // A story's id is "STORYID_USERID".
                    if (item.getId().equals(storyId) || item.getId().startsWith(storyId + "_")) {
                        media.add(item);
                    }
                }
            }
        }
        return media;
    }
}
