/*
 * One chrome client class serves several screens, and type picks the screen and the behaviour.
 * Type 0 belongs to GetLinkThroughWebView, type 3 to InstagramLoginActivity and type 4 to
 * DownloadMainFragment. Types 1 and 2 only log console output. The value object is cast to the
 * class its type needs, so a mismatch throws ClassCastException. Type 4 reads URLs out of console
 * messages and starts downloads for those that look like images or like token-bearing videos.
 */
package video_downloader.video.downloader.activities;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.MimeTypeMap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import org.apache.commons.text.StringEscapeUtils;

import app.dispatch.TaskRunnable;
import util.FileDownloader;
import utils.ToastHelper;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.fragments.DownloadMainFragment;

public final class WebChromeHandler extends WebChromeClient {
    // The screen this client belongs to; its class depends on type.
    public final Object value;
    public final int type;

    public WebChromeHandler(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        switch (this.type) {
            case 0:
                // Type 0 replaces the default video poster with a new 50 by 50 ARGB bitmap whose
                // pixels start out transparent.
                return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
            default:
                return super.getDefaultVideoPoster();
        }
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        switch (type) {
            case 0:
                // Each report at 100 or more posts a TaskRunnable 21 to run two seconds later and
                // stores it in loadRunnable. A second report at 100 replaces only the stored
                // reference.
                if (newProgress >= 100) {
                    GetLinkThroughWebView context = (GetLinkThroughWebView) value;
                    TaskRunnable runnable = context.loadRunnable = new TaskRunnable(21, this, view);
                    context.handler.postDelayed(runnable, 2000L);
                }

                break;
            case 3:
                InstagramLoginActivity loginActivity = (InstagramLoginActivity) value;
                SwipeRefreshLayout refreshLayout = loginActivity.binding.swipeRefreshLayout;
                // The refresh spinner runs while progress is below 100 and stops at exactly 100.
                refreshLayout.setRefreshing(newProgress != 100);
                break;
            default:
                super.onProgressChanged(view, newProgress);
        }

    }

    @Override
    public final void onReceivedTitle(WebView view, final String title) {
        switch (type) {
            case 0:
                ((GetLinkThroughWebView) value).getWindow().setTitle(title);
                break;
            case 3:
                ((InstagramLoginActivity) value).getWindow().setTitle(title);
                break;
            default:
                super.onReceivedTitle(view, title);
        }
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage message) {
        switch (this.type) {
            // Types 1 and 2 log the raw message and the first URL found after HTML unescaping, if any.
            case 1:
                Log.d("chromium-A-WebView", message.message());
                for (String url : ToastHelper.extractUrls(StringEscapeUtils.unescapeHtml4(message.message()))) {
                    Log.d("chromium-A-WebView222 ", url);
                    break;
                }
                // Returning true marks the message as handled by this client.
                return true;
            case 2:
                Log.d("chromium-WebView", message.message());
                for (String url : ToastHelper.extractUrls(StringEscapeUtils.unescapeHtml4(message.message()))) {
                    Log.d("chromium-WebView222 ", url);
                    break;
                }
                return true;
            case 3:
                Log.d("chromium-A-INSTA", message.message());
                return true;
            case 4:
                try {
                    Log.d("chromium-A-WebView-insta", message.message());
                    // Type 4 unescapes with the commons-lang3 unescaper, unlike types 1 and 2,
                    // which use commons-text.
                    ArrayList allurls = ToastHelper.extractUrls(org.apache.commons.lang3.StringEscapeUtils.unescapeHtml4(message.message()));
                    int size = allurls.size();

                    for (int i = 0; i < size; i++) {
                        Log.d("chromium-A-WebView-insta URLSS=", (String) allurls.get(i));
                        // The name carries the current time in milliseconds, taken afresh for each
                        // URL.
                        String fileName = "Instagram_webvv_" + System.currentTimeMillis();
                        String mimeType = null;
                        try {
                            // The extension is taken from the URL. A failed lookup or an unknown
                            // extension leaves mimeType null.
                            String extension = MimeTypeMap.getFileExtensionFromUrl((String) allurls.get(i));
                            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                        } catch (Exception ignored) {
                        }

                        System.err.println("chromium 5 = " + mimeType);
                        // Store links are skipped; images need a known image type, videos carry a token.
                        if (!kotlin.text.StringsKt.contains((CharSequence) allurls.get(i), "https://play.google.com", false)) {
                            if (mimeType != null) {
                                Log.d("chromium-A-WebView-insta SuccessIMG=", (String) allurls.get(i));
                                // A known type that is not an image, such as video/mp4, is
                                // skipped, even if the URL contains token=.
                                if (kotlin.text.StringsKt.startsWith(mimeType, "image/", false)) {
                                    // Images are saved with a .jpg suffix whatever their real
                                    // type, so a URL ending in .png is still saved as .jpg.
                                    FileDownloader.downloadFile(((DownloadMainFragment) value).myselectedActivity,
                                            (String) allurls.get(i), fileName, ".jpg");
                                }
                            } else {
                                // Example: a URL with no recognizable extension but containing
                                // token= is downloaded with a .mp4 suffix.
                                if (kotlin.text.StringsKt.contains((CharSequence) allurls.get(i), "token=", false)) {
                                    Log.d("chromium-A-WebView-insta SuccessIMG=", (String) allurls.get(i));
                                    FileDownloader.downloadFile(((DownloadMainFragment) value).myselectedActivity,
                                            (String) allurls.get(i), fileName, ".mp4");
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // An exception stops the remaining URLs, closes the fragment's dialog and
                    // shows an error toast. The message is still reported as handled.
                    DownloadMainFragment fragment = (DownloadMainFragment) value;
                    fragment.dismissMyDialogFrag();
                    System.err.println("workkkkkkkkk 5 " + e.getMessage());
                    e.printStackTrace();
                    FragmentActivity activity = fragment.myselectedActivity;
                    ToastHelper.showToast(activity, fragment.getString(R.string.error_occ));
                }
                return true;
            default:
                // Types outside 1 to 4, type 0 included, leave console messages to the default
                // handling.
                return super.onConsoleMessage(message);
        }
    }

}
