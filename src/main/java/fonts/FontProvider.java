package fonts;

import video_downloader.video.downloader.R;

/** The attributes of the native-ad TemplateView: index 0 is the template layout to inflate. */
public final class FontProvider {
    public static int[] templateViewAttrs = R.styleable.TemplateView;

    private FontProvider() {
    }
}
