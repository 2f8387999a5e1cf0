/*
 * Highlight entry whose cover picture sits two levels down, reached through getCoverMedia, then
 * getCroppedImageVersion, then getURL; any level is null when its key is absent.
 */
package video_downloader.video.downloader.models.storymodels;

import com.google.gson.annotations.SerializedName;

/** One highlight of an account (Instagram's highlights "tray" entries): id ("highlight:…"), title, cover and user. */
public class ModelHighlightsUsrTray {
    private String id;
    private String title;
    /**
     * Defaults to 0 when the key is missing.
     */
    private int media_count;
    private ModelUser user;
    /**
     * The annotation binds this camel-case field to the cover_media key; without it Gson would
     * look for a coverMedia key.
     */
    @SerializedName("cover_media")
    private CoverMedia coverMedia;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getMedia_count() {
        return media_count;
    }

    public ModelUser getUser() {
        return user;
    }

    public CoverMedia getCoverMedia() {
        return coverMedia;
    }

    /** The highlight's cover. */
    public static class CoverMedia {
        /**
         * Likewise binds the camel-case field to cropped_image_version.
         */
        @SerializedName("cropped_image_version")
        private CroppedImageVersion croppedImageVersion;

        public CroppedImageVersion getCroppedImageVersion() {
            return croppedImageVersion;
        }
    }

    /** The cover's picture. */
    public static class CroppedImageVersion {
        @SerializedName("url")
        private String url;

        public String getURL() {
            return url;
        }
    }
}
