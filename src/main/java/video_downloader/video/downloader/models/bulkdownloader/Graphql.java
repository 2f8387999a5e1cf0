/*
 * Wraps one UserInfoInsta under key user; DataInfoInsta uses the same key but holds a
 * UserInfoInstaProfile, so the two wrappers are not interchangeable.
 */
package video_downloader.video.downloader.models.bulkdownloader;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class Graphql implements Serializable {
    UserInfoInsta user;

    @SerializedName("user")
    public UserInfoInsta getUser() {
        return this.user;
    }

    public void setUser(UserInfoInsta userInfoInsta) {
        this.user = userInfoInsta;
    }
}
