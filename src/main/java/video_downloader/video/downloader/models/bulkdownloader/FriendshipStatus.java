package video_downloader.video.downloader.models.bulkdownloader;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The fields are camelCase but the keys on the accessors are snake_case. Only "following" has a
 * field name equal to its key. The other five depend on the accessor annotations, which appear on
 * both the getter and the setter.
 */
@Keep
public class FriendshipStatus {
    private boolean following;
    private boolean incomingRequest;
    private boolean isBestie;
    /**
     * An absent key leaves the flag false.
     */
    private boolean isPrivate;
    private boolean isRestricted;
    private boolean outgoingRequest;

    @SerializedName("following")
    public boolean getFollowing() {
        return this.following;
    }

    @SerializedName("incoming_request")
    public boolean getIncomingRequest() {
        return this.incomingRequest;
    }

    @SerializedName("is_bestie")
    public boolean getIsBestie() {
        return this.isBestie;
    }

    @SerializedName("is_private")
    public boolean getIsPrivate() {
        return this.isPrivate;
    }

    @SerializedName("is_restricted")
    public boolean getIsRestricted() {
        return this.isRestricted;
    }

    @SerializedName("outgoing_request")
    public boolean getOutgoingRequest() {
        return this.outgoingRequest;
    }

    /**
     * The setter repeats the getter's key. Change both when a key changes.
     */
    @SerializedName("following")
    public void setFollowing(boolean following) {
        this.following = following;
    }

    @SerializedName("incoming_request")
    public void setIncomingRequest(boolean incomingRequest) {
        this.incomingRequest = incomingRequest;
    }

    @SerializedName("is_bestie")
    public void setIsBestie(boolean isBestie) {
        this.isBestie = isBestie;
    }

    @SerializedName("is_private")
    public void setIsPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    @SerializedName("is_restricted")
    public void setIsRestricted(boolean isRestricted) {
        this.isRestricted = isRestricted;
    }

    @SerializedName("outgoing_request")
    public void setOutgoingRequest(boolean outgoingRequest) {
        this.outgoingRequest = outgoingRequest;
    }
}
