/*
 * Maps a flat JSON object onto public fields through Jackson, with each @JsonProperty key equal to
 * its field name. Most fields are boolean flags or strings, with two int fields; the class only
 * stores the values and has no behaviour, so every rule about them lives in the code that reads
 * it.
 */
package video_downloader.video.downloader.models;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Public fields with explicit keys let Jackson bind without setters; a key missing from the JSON
 * leaves its field at the Java default, false for booleans, 0 for ints and null for strings.
 */
public class ValueModel {
    @JsonProperty("admin_attached")
    public boolean admin_attached;
    @JsonProperty("ads_enable")
    public boolean ads_enable;
    @JsonProperty("api_key")
    public String api_key;
    /**
     * Slots app1 to app5 each repeat the same five keys: banner, description, icon, package and
     * title. Adding a sixth slot means adding all five fields with matching keys, since nothing
     * here loops over the slots.
     */
    @JsonProperty("app1_banner")
    public String app1_banner;
    @JsonProperty("app1_description")
    public String app1_description;
    @JsonProperty("app1_icon")
    public String app1_icon;
    @JsonProperty("app1_package")
    public String app1_package;
    @JsonProperty("app1_title")
    public String app1_title;
    @JsonProperty("app2_banner")
    public String app2_banner;
    @JsonProperty("app2_description")
    public String app2_description;
    @JsonProperty("app2_icon")
    public String app2_icon;
    @JsonProperty("app2_package")
    public String app2_package;
    @JsonProperty("app2_title")
    public String app2_title;
    @JsonProperty("app3_banner")
    public String app3_banner;
    @JsonProperty("app3_description")
    public String app3_description;
    @JsonProperty("app3_icon")
    public String app3_icon;
    @JsonProperty("app3_package")
    public String app3_package;
    @JsonProperty("app3_title")
    public String app3_title;
    @JsonProperty("app4_banner")
    public String app4_banner;
    @JsonProperty("app4_description")
    public String app4_description;
    @JsonProperty("app4_icon")
    public String app4_icon;
    @JsonProperty("app4_package")
    public String app4_package;
    @JsonProperty("app4_title")
    public String app4_title;
    @JsonProperty("app5_banner")
    public String app5_banner;
    @JsonProperty("app5_description")
    public String app5_description;
    @JsonProperty("app5_icon")
    public String app5_icon;
    @JsonProperty("app5_package")
    public String app5_package;
    @JsonProperty("app5_title")
    public String app5_title;
    @JsonProperty("app_open_ad")
    public boolean app_open_ad;
    @JsonProperty("app_status")
    public boolean app_status;
    @JsonProperty("app_version")
    public String app_version;
    @JsonProperty("contact_link")
    public String contact_link;
    @JsonProperty("dev_id")
    public String dev_id;
    @JsonProperty("dialog_app_promotion_enabled")
    public boolean dialog_app_promotion_enabled;
    /**
     * One of only two int fields, with interstitial_token; code reading it gets 0 when the key is
     * absent.
     */
    @JsonProperty("download_interstitial_token")
    public int download_interstitial_token;
    @JsonProperty("hashtag_generator")
    public boolean hashtag_generator;
    @JsonProperty("interstitial")
    public boolean interstitial;
    @JsonProperty("interstitial_start")
    public boolean interstitial_start;
    @JsonProperty("interstitial_token")
    public int interstitial_token;
    @JsonProperty("native_main")
    public boolean native_main;
    @JsonProperty("notification_handler")
    public boolean notification_handler;
    @JsonProperty("privacy_policy_url")
    public String privacy_policy_url;
    @JsonProperty("redirect_description")
    public String redirect_description;
    /**
     * redirect_enabled and the four redirect strings around it are independent keys; nothing in
     * the model checks that the strings are set when the flag is true.
     */
    @JsonProperty("redirect_enabled")
    public boolean redirect_enabled;
    @JsonProperty("redirect_icon")
    public String redirect_icon;
    @JsonProperty("redirect_title")
    public String redirect_title;
    @JsonProperty("redirect_url")
    public String redirect_url;
    @JsonProperty("show_author")
    public boolean show_author;
    @JsonProperty("show_thankyou")
    public boolean show_thankyou;
}
