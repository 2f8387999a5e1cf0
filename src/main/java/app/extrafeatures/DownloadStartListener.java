/*
 * Implements a DownloadListener whose onDownloadStart reads a static initFlag chosen by kind:
 * kinds 0 and 1 read the one on TikTokWebview, and any other value reads the one on
 * FacebookDownloadCloudBypassWebview_method_2. None of the download arguments is read.
 */
package app.extrafeatures;

import android.webkit.DownloadListener;

import video_downloader.video.downloader.extraFeatures.TikTokWebview;
import video_downloader.video.downloader.tiktok_methods.FacebookDownloadCloudBypassWebview_method_2;

public final class DownloadStartListener implements DownloadListener {
   // Switch variable to choose between different implementations
   public final int kind;

   @Override
   public final void onDownloadStart(
      String url, 
      String userAgent, 
      String contentDisposition, 
      String mimeType, 
      long contentLength
   ) {
      switch (kind) {
         case 0:
            int flag = TikTokWebview.initFlag;
            break;
            
         case 1:
            int secondFlag = TikTokWebview.initFlag;
            break;
            
         default:
            int facebookFlag = FacebookDownloadCloudBypassWebview_method_2.initFlag;
            break;
      }
   }

   /**
    * kind is fixed here for the life of the listener, and it decides which class's initFlag
    * onDownloadStart reads.
    */
   public DownloadStartListener(int kind) {
      this.kind = kind;
   }
}
