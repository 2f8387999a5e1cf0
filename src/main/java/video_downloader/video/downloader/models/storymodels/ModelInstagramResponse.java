/*
 * Both lists hold ModelUsrTray, so an account from either source is read the same way; whichever
 * key the answer lacks leaves its list null.
 */
package video_downloader.video.downloader.models.storymodels;

import java.util.ArrayList;

/**
 * Gson model of Instagram's answer to a story request (app.download.web's StoryResponseToken1 to 3,
 * StoryResponseTypeToken): the accounts with stories ("tray") or the reels asked for ("reels_media").
 */
public class ModelInstagramResponse {
    private ArrayList<ModelUsrTray> tray;
    private ArrayList<ModelUsrTray> reels_media;

    public ArrayList<ModelUsrTray> getTray() {
        return tray;
    }

    public ArrayList<ModelUsrTray> getReels_media() {
        return reels_media;
    }
}
