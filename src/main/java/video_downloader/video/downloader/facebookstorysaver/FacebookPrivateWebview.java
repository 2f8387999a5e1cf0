package video_downloader.video.downloader.facebookstorysaver;

import java.util.HashMap;
import java.util.Map;

import app.binding.CloudBypassWebviewBinding;
import app.dispatch.BaseActivity;

/** A screen of the app; only the members that other files use so far (its job arrives with its own issue). */
public class FacebookPrivateWebview extends BaseActivity {
    public CloudBypassWebviewBinding binding;
    public final Map<String, String> extraHeaders = new HashMap<>();
}
