/*
 * Holds device and app identity strings in public fields; Serializable, so an instance can be
 * stored or passed whole.
 */
package video_downloader.video.downloader.models;

import java.io.Serializable;

public class DeviceInfo implements Serializable {
    public String app_version;
    public String device_id;
    public String device_name;
    public String os_version;
    public String regid;
    public String regid_one_signal;
}
