/*
 * Holds six boolean relationship flags read by Gson from snake_case keys, with plain getters and
 * setters and no other logic; each flag is false when its key is absent.
 */
package video_downloader.video.downloader.models.bulkdownloader;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The fields are camelCase but the keys are snake_case. Gson reads the keys on the fields; the
 * getter and the setter repeat them.
 */
@Keep
public class FriendshipStatus {
    /**
     * No annotation here, because the field name already equals the key following.
     */
    private boolean following;
    /**
     * Without this field annotation Gson would look for incomingRequest, since it reads keys from
     * fields only; the same holds for each annotated field below.
     */
    @SerializedName("incoming_request")
    private boolean incomingRequest;
    @SerializedName("is_bestie")
    private boolean isBestie;
    @SerializedName("is_private")
    private boolean isPrivate;
    @SerializedName("is_restricted")
    private boolean isRestricted;
    /**
     * Stands apart from incomingRequest; both can be true at once, as nothing here ties the flags
     * to each other.
     */
    @SerializedName("outgoing_request")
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

    /**
     * Returns the stored flag unchanged; false means the key was either false or absent, and the
     * model cannot tell the two apart.
     */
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
     * The setter repeats the getter's key, and so does the field. Change all three when a key
     * changes.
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
