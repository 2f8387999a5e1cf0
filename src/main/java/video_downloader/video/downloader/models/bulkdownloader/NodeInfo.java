/*
 * Gson sets these package-private fields by reflection from keys with the same names, and they are
 * only read through the getters, so a missing key leaves null or false.
 */
package video_downloader.video.downloader.models.bulkdownloader;

import androidx.annotation.Keep;

/** One post of a profile: its picture, its video when it is one, and its short code. Field names are the keys. */
@Keep
public class NodeInfo {
    String shortcode;
    /**
     * Defaults to false when the key is absent.
     */
    boolean is_video;
    String display_url;
    String video_url;
    String thumbnail_src;

    public String getShortcode() {
        return this.shortcode;
    }

    public boolean getIs_video() {
        return this.is_video;
    }

    public String getDisplay_url() {
        return this.display_url;
    }

    public String getVideo_url() {
        return this.video_url;
    }

    public String getThumbnail_src() {
        return this.thumbnail_src;
    }
}
