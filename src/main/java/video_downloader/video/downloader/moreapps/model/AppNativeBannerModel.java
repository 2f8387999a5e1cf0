/*
 * Holds one promoted app's id, name, banner, icon, link and description for Firebase Realtime
 * Database mapping. Each @PropertyName ties a field to the database key of the same spelling. The
 * empty constructor and setters let the database mapper fill an instance from a snapshot. The
 * six-argument constructor builds one directly in that fixed order.
 */
package video_downloader.video.downloader.moreapps.model;

import com.google.firebase.database.PropertyName;

public class AppNativeBannerModel {
    @PropertyName("randomID")
    private String randomID;

    @PropertyName("appName")
    private String appName;

    @PropertyName("appBanner")
    private String appBanner;

    @PropertyName("appIcon")
    private String appIcon;

    @PropertyName("appLink")
    private String appLink;

    @PropertyName("appDesc")
    private String appDesc;

    /**
     * Argument order matters because all six parameters are Strings, so a swap compiles silently.
     */
    public AppNativeBannerModel(String randomID, String appName, String appBanner, String appIcon, String appLink, String appDesc) {
        this.randomID = randomID;
        this.appName = appName;
        this.appBanner = appBanner;
        this.appIcon = appIcon;
        this.appLink = appLink;
        this.appDesc = appDesc;
    }

    /**
     * The Firebase object mapper needs this public no-argument constructor to create instances
     * before setting fields.
     */
    public AppNativeBannerModel() {

    }

    public String getAppBanner() {
        return appBanner;
    }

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

    /**
     * A field absent from the snapshot stays null, so callers should expect null from any getter.
     */
    public String getRandomID() {
        return randomID;
    }

    public void setAppBanner(String appBanner) {
        this.appBanner = appBanner;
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
