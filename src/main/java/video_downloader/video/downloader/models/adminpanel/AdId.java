package video_downloader.video.downloader.models.adminpanel;

import androidx.annotation.Keep;

import java.io.Serializable;

/** An entry of the admin panel's "adids" list; the app reads none of its fields. */
@Keep
public class AdId implements Serializable {
}
