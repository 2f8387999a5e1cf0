/*
 * Gson fills the public fields from keys with the same names, except fullName, which the
 * annotation binds to full_name.
 */
package video_downloader.video.downloader.models.bulkdownloader;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/** One user of an Instagram user search (UserListAdapter): who it is and its marks. */
@Keep
public class UserUser {
    /**
     * Kept as a string, so a numeric id in the JSON is stored as its digits.
     */
    public String pk;
    public String username;
    @SerializedName("full_name")
    public String fullName;
    public String profile_pic_url;
    public boolean is_verified;
    public boolean is_private;
}
