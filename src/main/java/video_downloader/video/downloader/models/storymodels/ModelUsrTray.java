/*
 * One account's reel: user and owner are both ModelUser and are filled from whichever key the
 * answer uses, and items stays null until an answer that includes them is parsed.
 */
package video_downloader.video.downloader.models.storymodels;

import java.util.ArrayList;

/** One account's story reel (Instagram's "tray" / "reels_media" entries): its user and, once fetched, its stories. */
public class ModelUsrTray {
    private String id;
    /**
     * Taken from the answer, not counted from items, so the two can differ.
     */
    private int media_count;
    private ModelUser user;
    private ModelUser owner;
    private ArrayList<ModelInstaItem> items;

    public String getId() {
        return id;
    }

    public int getMedia_count() {
        return media_count;
    }

    public ModelUser getUser() {
        return user;
    }

    public ModelUser getOwner() {
        return owner;
    }

    public ArrayList<ModelInstaItem> getItems() {
        return items;
    }
}
