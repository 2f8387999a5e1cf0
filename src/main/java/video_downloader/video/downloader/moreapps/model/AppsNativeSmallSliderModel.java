/*
 * Holds one app entry for a compact slider layout: the same keys as the banner model except the
 * banner image. With no constructor declared, Java's implicit public no-argument constructor is
 * the one the Firebase mapper uses. It fills the five fields through their @PropertyName keys or
 * setters.
 */
package video_downloader.video.downloader.moreapps.model;

import com.google.firebase.database.PropertyName;

public class AppsNativeSmallSliderModel {
    /**
     * Every field stays null when its key is missing from the database record.
     */
    @PropertyName("randomID")
    private String randomID;

    @PropertyName("appName")
    private String appName;

    @PropertyName("appIcon")
    private String appIcon;

    @PropertyName("appLink")
    private String appLink;

    @PropertyName("appDesc")
    private String appDesc;

    public String getAppDesc() {
        return appDesc;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public String getAppLink() {
        return appLink;
    }

    public String getAppName() {
        return appName;
    }

    public String getRandomID() {
        return randomID;
    }

    public void setAppDesc(String appDesc) {
        this.appDesc = appDesc;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setRandomID(String randomID) {
        this.randomID = randomID;
    }
}
