/*
 * Holds a boolean flag, two URL strings, a profile id and a short code, set through setters and
 * read back unchanged; it has no JSON annotations or logic.
 */
package video_downloader.video.downloader.models.bulkdownloader;

import androidx.annotation.Keep;

@Keep
public class HolderDownload {
    /**
     * Nothing ties this flag to which URL is filled; callers set postURL and postURLVideo
     * independently, and an unset one stays null.
     */
    private boolean isVideo;
    private String postURL;
    private String postURLVideo;
    private String profileId;
    private String shortCode;

    public boolean getIsVideo() {
        return this.isVideo;
    }

    public String getPostURL() {
        return this.postURL;
    }

    public String getPostURLVideo() {
        return this.postURLVideo;
    }

    public String getProfileId() {
        return this.profileId;
    }

    public String getShortCode() {
        return this.shortCode;
    }

    public void setIsVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public void setPostURL(String postURL) {
        this.postURL = postURL;
    }

    public void setPostURLVideo(String postURLVideo) {
        this.postURLVideo = postURLVideo;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }
}
