/*
 * Wraps one UserInfoInstaProfile under the key user, the field name Gson matches when no
 * annotation is given.
 */
package video_downloader.video.downloader.models.bulkdownloader;

import androidx.annotation.Keep;

@Keep
public class DataInfoInsta {
    UserInfoInstaProfile user;

    public UserInfoInstaProfile getUser() {
        return this.user;
    }

    public void setUser(UserInfoInstaProfile userInfoInstaProfile) {
        this.user = userInfoInstaProfile;
    }
}
