/*
 * Drives a TikTokWebview's progress bar from page-load progress. A value below 100 reveals the bar
 * if it is GONE, every value is written to it, and 100 hides it again. Both kind branches run
 * identical steps.
 */
package app.extrafeatures;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import video_downloader.video.downloader.extraFeatures.TikTokWebview;

public final class ProgressChromeClient extends WebChromeClient {
   // Switch variable to choose between different implementations
   public final int kind;
   
   public final TikTokWebview webview;

   @Override
   public final void onProgressChanged(WebView webView, int progress) {
      switch (kind) {
         case 0:
            // Only GONE is checked, so a bar that is INVISIBLE stays hidden while its progress
            // still updates. For example, 40 shows the bar at 40, and a later 100 sets it to 100
            // and then hides it.
            if (progress < 100 && this.webview.binding.progressBar.getVisibility() == View.GONE) {
               this.webview.binding.progressBar.setVisibility(View.VISIBLE);
            }
            this.webview.binding.progressBar.setProgress(progress);
            if (progress == 100) {
               this.webview.binding.progressBar.setVisibility(View.GONE);
               return;
            }
            return;
         default:
            if (progress < 100 && this.webview.binding.progressBar.getVisibility() == View.GONE) {
               this.webview.binding.progressBar.setVisibility(View.VISIBLE);
            }
            this.webview.binding.progressBar.setProgress(progress);
            if (progress == 100) {
               this.webview.binding.progressBar.setVisibility(View.GONE);
               return;
            }
            return;
      }
   }

   public ProgressChromeClient(TikTokWebview tikTokWebview, int kind) {
      this.kind = kind;
      this.webview = tikTokWebview;
   }
}
