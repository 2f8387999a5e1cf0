/*
 * Story item as Gson fills it: media_type picks between the two size lists,
 * image_versions2.candidates for pictures and video_versions for videos, each a list of ModelCandi
 * links.
 */
package video_downloader.video.downloader.models.storymodels;

import java.util.ArrayList;

/** One story (Instagram's reel "items"): media_type 1 picture, 2 video; its pictures and videos by size. */
public class ModelInstaItem {
    private String id;
    /**
     * 0 when the key is absent, which is neither picture nor video.
     */
    private int media_type;
    private ModelUser user;
    private ImageVersions2 image_versions2;
    /**
     * Null when the answer has no video_versions key.
     */
    private ArrayList<ModelCandi> video_versions;

    public String getId() {
        return id;
    }

    public int getMedia_type() {
        return media_type;
    }

    public ModelUser getUser() {
        return user;
    }

    public ImageVersions2 getImage_versions2() {
        return image_versions2;
    }

    public ArrayList<ModelCandi> getVideo_versions() {
        return video_versions;
    }

    /** The story's picture in several sizes, largest first. */
    public static class ImageVersions2 {
        private ArrayList<ModelCandi> candidates;

        public ArrayList<ModelCandi> getCandidates() {
            return candidates;
        }
    }
}
