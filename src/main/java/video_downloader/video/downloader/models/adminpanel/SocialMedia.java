/*
 * Gson fills the two fields from the JSON keys source and status; Keep stops shrinking from
 * renaming them, which would break that mapping.
 */
package video_downloader.video.downloader.models.adminpanel;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One site in the admin panel's list; status 1 enables it. */
@Keep
public class SocialMedia implements Serializable {
    @SerializedName("source")
    private String source;
    @SerializedName("status")
    private int status;

    public String getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }
}
