/*
 * Plain Gson holder for four account strings; pk is kept as text, so a numeric id arrives as its
 * digits, and a missing key leaves its field null.
 */
package video_downloader.video.downloader.models.storymodels;

/** An Instagram account as the story API gives it (a tray's or story's user / owner). */
public class ModelUser {
    private String pk;
    private String username;
    private String full_name;
    private String profile_pic_url;

    public String getPk() {
        return pk;
    }

    public String getUsername() {
        return username;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getProfile_pic_url() {
        return profile_pic_url;
    }
}
