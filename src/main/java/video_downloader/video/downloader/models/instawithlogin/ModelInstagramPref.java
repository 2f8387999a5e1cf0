package video_downloader.video.downloader.models.instawithlogin;

/** The Instagram login kept by the app (app.ui2.InstagramPrefs): the user id and session id, "oopsDintWork" when unset. */
public class ModelInstagramPref {
    private final String PREFERENCE_USERID;
    private final String PREFERENCE_SESSIONID;

    public ModelInstagramPref(String userId, String sessionId) {
        this.PREFERENCE_USERID = userId;
        this.PREFERENCE_SESSIONID = sessionId;
    }

    public String getPREFERENCE_USERID() {
        return this.PREFERENCE_USERID;
    }

    public String getPREFERENCE_SESSIONID() {
        return this.PREFERENCE_SESSIONID;
    }
}
