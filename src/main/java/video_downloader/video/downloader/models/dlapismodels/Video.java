/*
 * Same shape as Format plus a title; Gson fills the three annotated fields from url, title and
 * ext, and they are only read afterwards.
 */
package video_downloader.video.downloader.models.dlapismodels;

import com.google.gson.annotations.SerializedName;

/** One video of a download-link API answer: its link, title and extension. */
public class Video {
    @SerializedName("url")
    private String url;
    /**
     * Null when the answer has no title key.
     */
    @SerializedName("title")
    private String title;
    @SerializedName("ext")
    private String ext;

    public String getURL() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getEXT() {
        return ext;
    }
}
