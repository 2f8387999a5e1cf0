/*
 * One account of a followers page; Gson fills it from keys named like its fields (full_name,
 * profile_pic_url and so on), and the getters expose camel-case names.
 */
package video_downloader.video.downloader.models.instafollowers;

import androidx.annotation.Keep;

/** One follower or followed account (FollowersAdapter row). */
@Keep
public class Node {
    /**
     * Kept as text, so a numeric id in the answer arrives as its digits.
     */
    String id;
    String username;
    String full_name;
    String profile_pic_url;
    /**
     * Both flags default to false when their keys are missing.
     */
    boolean is_verified;
    boolean is_private;

    public String getID() {
        return this.id;
    }

    public String getUsername() {
        return this.username;
    }

    public String getFullName() {
        return this.full_name;
    }

    public String getProfilePicURL() {
        return this.profile_pic_url;
    }

    public boolean getIsVerified() {
        return this.is_verified;
    }

    public boolean getIsPrivate() {
        return this.is_private;
    }
}
