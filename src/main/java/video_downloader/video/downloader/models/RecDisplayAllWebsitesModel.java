/*
 * Read-only holder for one supported-site row: four strings that stay null unless something
 * outside the class fills them, since it has neither constructor arguments nor setters.
 */
package video_downloader.video.downloader.models;

/** A row of the supported-platforms list: the site's icon link, name, its "working" status and whether it is shown ("true"/"false"). */
public class RecDisplayAllWebsitesModel {
    private String websiteurl;
    private String websitename;
    private String websitestatue;
    private String websitesshowtatue;

    public String getWebsiteurl() {
        return websiteurl;
    }

    public String getWebsitename() {
        return websitename;
    }

    public String getWebsitestatue() {
        return websitestatue;
    }

    /**
     * Returned as the raw string; nothing here turns it into a boolean.
     */
    public String getWebsitesshowtatue() {
        return websitesshowtatue;
    }
}
