/*
 * Pairs a HashtagHashtag with a long position, bound by Gson through the field names, which equal
 * the keys on the accessors.
 */
package video_downloader.video.downloader.models.bulkdownloader;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class HashtagElement {
    private HashtagHashtag hashtag;
    /**
     * A long, so large positions fit; 0 when the key is missing.
     */
    private long position;

    @SerializedName("hashtag")
    public HashtagHashtag getHashtag() {
        return this.hashtag;
    }

    @SerializedName("position")
    public long getPosition() {
        return this.position;
    }

    @SerializedName("hashtag")
    public void setHashtag(HashtagHashtag hashtagHashtag) {
        this.hashtag = hashtagHashtag;
    }

    @SerializedName("position")
    public void setPosition(long position) {
        this.position = position;
    }
}
