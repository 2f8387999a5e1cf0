/*
 * Immutable pair of the stored login ids, handed out through getters named after preference keys;
 * nothing here checks for the unset value.
 */
package video_downloader.video.downloader.models.instawithlogin;

/** The Instagram login kept by the app (app.ui2.InstagramPrefs): the user id and session id, "oopsDintWork" when unset. */
public class ModelInstagramPref {
    private final String userId;
    private final String sessionId;

    public ModelInstagramPref(String userId, String sessionId) {
        this.userId = userId;
        this.sessionId = sessionId;
    }

    public String getPREFERENCE_USERID() {
        return this.userId;
    }

    public String getPREFERENCE_SESSIONID() {
        return this.sessionId;
    }
}
