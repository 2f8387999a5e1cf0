package video_downloader.video.downloader.extraFeatures;

import app.dispatch.BaseActivity;

/** A screen of the app; only the members that other files use so far (its job arrives with its own issue). */
public class TikTokWebview extends BaseActivity {
    public static int initFlag;
    public String videoUrl;
    /** The page HTML last reported by the page script (HtmlJsInterface). */
    public String lastHtml;

    public app.binding.TikTokWebviewBinding binding;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = app.binding.TikTokWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
    }
}
