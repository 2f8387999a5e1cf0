package app.extrafeatures;

import android.view.View;
import android.webkit.JavascriptInterface;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import video_downloader.video.downloader.extraFeatures.TikTokWebview;

/**
 * Bridge for page script. Only methods annotated with JavascriptInterface can be called from the
 * page.
 */
public final class HtmlJsInterface {
   public final TikTokWebview webview;

   @JavascriptInterface
   public void showHTML(String str, String str2) {
      TikTokWebview tikTokWebview = this.webview;
      // Called on the browser's script thread, so the views are touched on the main thread.
      tikTokWebview.runOnUiThread(() -> {
      // Only HTML that differs from the last call shows the download button and is logged, so
      // repeated identical HTML is ignored. A null str2 throws.
      if (!str2.equals(tikTokWebview.videoUrl)) {
         ((FloatingActionButton) tikTokWebview.binding.downloadButton).setVisibility(View.VISIBLE);
         tikTokWebview.videoUrl = str2;
         System.out.println("myhtml URL is =" + str);
         System.out.println("myhtml res =" + str2);
      }
      });
   }

   public HtmlJsInterface(TikTokWebview tikTokWebview) {
      this.webview = tikTokWebview;
   }
}
