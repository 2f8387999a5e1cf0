/*
 * Holds three values read by Gson: a boolean eligibility flag, an int count and an untyped
 * manifest. Gson binds the package-private fields by name, which already equal the keys; the
 * getter annotations restate them.
 */
package video_downloader.video.downloader.models.bulkdownloader;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class DashInfo implements Serializable {
    boolean is_dash_eligible;
    int number_of_qualities;
    /**
     * Typed Object, so Gson fills it with whatever JSON shape arrives, such as a map, list, string
     * or number, and callers must cast it.
     */
    Object video_dash_manifest;

    @SerializedName("is_dash_eligible")
    public boolean getIs_dash_eligible() {
        return this.is_dash_eligible;
    }

    @SerializedName("number_of_qualities")
    public int getNumber_of_qualities() {
        return this.number_of_qualities;
    }

    @SerializedName("video_dash_manifest")
    public Object getVideo_dash_manifest() {
        return this.video_dash_manifest;
    }

    public void setIs_dash_eligible(boolean isDashEligible) {
        this.is_dash_eligible = isDashEligible;
    }

    public void setNumber_of_qualities(int numberOfQualities) {
        this.number_of_qualities = numberOfQualities;
    }

    public void setVideo_dash_manifest(Object videoDashManifest) {
        this.video_dash_manifest = videoDashManifest;
    }
}
