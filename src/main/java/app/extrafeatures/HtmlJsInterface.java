package app.extrafeatures;

import android.view.View;
import android.webkit.JavascriptInterface;

import video_downloader.video.downloader.extraFeatures.TikTokWebview;

/**
 * Bridge for page script. Only methods annotated with JavascriptInterface can be called from the
 * page.
 */
public final class HtmlJsInterface {
   public final TikTokWebview webview;

   @JavascriptInterface
   public void showHTML(String pageUrl, String mediaUrl) {
      TikTokWebview tikTokWebview = this.webview;
      // Called on the browser's script thread, so the views are touched on the main thread.
      tikTokWebview.runOnUiThread(() -> {
      // Only a media url that differs from the last call shows the download button and is logged,
      // so a repeated one is ignored. A null mediaUrl throws.
      if (!mediaUrl.equals(tikTokWebview.videoUrl)) {
         tikTokWebview.binding.downloadButton.setVisibility(View.VISIBLE);
         tikTokWebview.videoUrl = mediaUrl;
         System.out.println("myhtml URL is =" + pageUrl);
         System.out.println("myhtml res =" + mediaUrl);
      }
      });
   }

   public HtmlJsInterface(TikTokWebview tikTokWebview) {
      this.webview = tikTokWebview;
   }
}
