/*
 * Gson binds url and ext from keys with the same names; with no setters, both stay null if the
 * answer omits them.
 */
package video_downloader.video.downloader.models.dlapismodels;

import com.google.gson.annotations.SerializedName;

/** One format of a download-link API answer: its link and extension. */
public class Format {
    @SerializedName("url")
    private String url;
    @SerializedName("ext")
    private String ext;

    public String getURL() {
        return url;
    }

    public String getEXT() {
        return ext;
    }
}
