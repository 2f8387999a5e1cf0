/*
 * Models a response read by Gson: a status flag, a message, and lists of ad ids, settings and
 * social media entries. @Keep stops code shrinking from removing the class, which Gson reaches
 * only by reflection. A list whose key is absent stays null, not empty.
 */
package video_downloader.video.downloader.models.adminpanel;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
public class AppSettings implements Serializable {
    @SerializedName("adids")
    private List<AdId> adIds;
    @SerializedName("message")
    private String message;
    @SerializedName("settings")
    private List<Setting> settings;
    /**
     * Key socialmedias binds to field socialMedia, while the accessors are named getSocialMedias
     * and setSocialMedias; renaming the field keeps the key, because the annotation carries it.
     */
    @SerializedName("socialmedias")
    private List<SocialMedia> socialMedia;
    @SerializedName("status")
    private boolean status;

    public List<AdId> getAdIds() {
        return this.adIds;
    }

    public String getMessage() {
        return this.message;
    }

    public List<Setting> getSettings() {
        return this.settings;
    }

    public List<SocialMedia> getSocialMedias() {
        return this.socialMedia;
    }

    public boolean getStatus() {
        return this.status;
    }

    public void setAdIds(List<AdId> adIds) {
        this.adIds = adIds;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSettings(List<Setting> settings) {
        this.settings = settings;
    }

    public void setSocialMedias(List<SocialMedia> socialMedia) {
        this.socialMedia = socialMedia;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
