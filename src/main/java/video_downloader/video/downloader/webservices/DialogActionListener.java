/*
 * Handles a click on a download-choice dialog: the listener holds one dialog, one URL and one
 * action code, and every branch dismisses that dialog first. The code then chooses one of four
 * routes: opening a WebView activity with the URL as an extra, handing the URL to
 * DownloadVideosMain.handleVideoUrl, opening DLApiActivity, or running a UrlDownloadRunnable on
 * its own background thread with a mode number. All launches go through the static
 * DownloadVideosMain.activity, so it must be set before any click arrives.
 */
package video_downloader.video.downloader.webservices;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import video_downloader.video.downloader.activities.DLApiActivity;
import video_downloader.video.downloader.activities.GetLinkThroughWebView;
import video_downloader.video.downloader.tiktok_methods.FacebookDownloadCloudBypassWebview_method_1;
import video_downloader.video.downloader.tiktok_methods.FacebookDownloadCloudBypassWebview_method_3;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_2;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_3;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_4;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; several codes map to the same route, for example 3 and 8 both
     * call handleVideoUrl.
     */
    public final int actionCode;
    public final Dialog dialog;
    public final String url;

    /**
     * The three values are fixed here and never change, so one listener always repeats the same
     * action on every click.
     */
    public DialogActionListener(Dialog dialog, String url, int actionCode) {
        this.actionCode = actionCode;
        this.dialog = dialog;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionCode) {
            case 0:
                dialog.dismiss();
                System.out.println("wojfdjhfdjh myfgsdyfsfus=" + url);
                // Called just before the intent is built in every branch that opens a WebView
                // activity.
                DownloadVideosMain.prepareWebViewLaunch();
                Intent intent = new Intent(DownloadVideosMain.activity, GetLinkThroughWebView.class);
                // This branch uses the extra key "myurlis", while the other WebView branches use
                // "myvidurl".
                intent.putExtra("myurlis", url);
                // Only this branch asks for a result; it comes back to
                // DownloadVideosMain.activity's onActivityResult with request code 2.
                DownloadVideosMain.activity.startActivityForResult(intent, 2);
                return;
            case 1:
                dialog.dismiss();
                System.out.println("wojfdjhfdjh myfgsdyfsfus=" + url);
                DownloadVideosMain.prepareWebViewLaunch();
                Intent intent2 = new Intent(DownloadVideosMain.activity, FacebookDownloadCloudBypassWebview_method_1.class);
                intent2.putExtra("myvidurl", url);
                // The activity is started with no result expected, unlike code 0.
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                DownloadVideosMain.activity.startActivity(intent2);
                return;
            case 2:
                dialog.dismiss();
                System.out.println("wojfdjhfdjh myfgsdyfsfus=" + url);
                DownloadVideosMain.prepareWebViewLaunch();
                Intent intent3 = new Intent(DownloadVideosMain.activity, FacebookDownloadCloudBypassWebview_method_3.class);
                intent3.putExtra("myvidurl", url);
                intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                DownloadVideosMain.activity.startActivity(intent3);
                return;
            case 3:
                dialog.dismiss();
                // Codes 3 and 8 differ only in that 8 also prints the URL first.
                DownloadVideosMain.handleVideoUrl(url);
                return;
            case 4:
                dialog.dismiss();
                try {
                    System.out.println("myurliss = " + url);
                    // Each click makes a new single-thread executor, so downloads from separate
                    // clicks can run at the same time.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    // Code 4 passes mode 4 to the runnable; code 9 passes 5 and the default passes
                    // 2.
                    executor.submit(new UrlDownloadRunnable(url, 4));
                    // shutdown lets the task already submitted finish and then lets the worker
                    // thread end; no more tasks can be added.
                    executor.shutdown();
                    return;
                } catch (Exception e) {
                    // This catch sees only exceptions thrown while creating the executor or
                    // submitting the task, on the UI thread. An exception inside the runnable is
                    // kept in the Future that submit returns, and that Future is not read.
                    System.out.println("myurliss err dialog 4= " + e.getLocalizedMessage());
                    e.printStackTrace();
                    DownloadVideosMain.onDownloadFailed();
                    return;
                }
            case 5:
                dialog.dismiss();
                System.out.println("wojfdjhfdjh myfgsdyfsfus=" + url);
                DownloadVideosMain.prepareWebViewLaunch();
                Intent intent4 = new Intent(DownloadVideosMain.activity, TikTokDownloadCloudBypassWebview_method_2.class);
                intent4.putExtra("myvidurl", url);
                intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                DownloadVideosMain.activity.startActivity(intent4);
                return;
            case 6:
                dialog.dismiss();
                System.out.println("wojfdjhfdjh myfgsdyfsfus=" + url);
                DownloadVideosMain.prepareWebViewLaunch();
                Intent intent5 = new Intent(DownloadVideosMain.activity, TikTokDownloadCloudBypassWebview_method_3.class);
                intent5.putExtra("myvidurl", url);
                intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                DownloadVideosMain.activity.startActivity(intent5);
                return;
            case 7:
                dialog.dismiss();
                System.out.println("wojfdjhfdjh myfgsdyfsfus=" + url);
                DownloadVideosMain.prepareWebViewLaunch();
                Intent intent6 = new Intent(DownloadVideosMain.activity, TikTokDownloadCloudBypassWebview_method_4.class);
                intent6.putExtra("myvidurl", url);
                intent6.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                DownloadVideosMain.activity.startActivity(intent6);
                return;
            case 8:
                dialog.dismiss();
                System.out.println("wojfdjhfdjh myfgsdyfsfus=" + url);
                DownloadVideosMain.handleVideoUrl(url);
                return;
            case 9:
                dialog.dismiss();
                try {
                    System.out.println("myurliss = " + url);
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.submit(new UrlDownloadRunnable(url, 5));
                    executor.shutdown();
                    return;
                } catch (Exception e2) {
                    System.out.println("myurliss err dialog 4= " + e2.getLocalizedMessage());
                    e2.printStackTrace();
                    DownloadVideosMain.onDownloadFailed();
                    return;
                }
            case 11:
                // The DL-API's results for the link, a row each to save.
                dialog.dismiss();
                // Unlike codes 1, 2, 5, 6 and 7, this intent gets no FLAG_ACTIVITY_NEW_TASK.
                DownloadVideosMain.activity.startActivity(new Intent(DownloadVideosMain.activity, DLApiActivity.class).putExtra("myvidurl", url));
                return;
            // Any other code, including negatives and values above 9 but 11, downloads with mode 2.
            default:
                dialog.dismiss();
                try {
                    System.out.println("myurliss = " + url);
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    // For example, an actionCode of 10 or -1 reaches this line and starts the
                    // download with mode 2.
                    executor.submit(new UrlDownloadRunnable(url, 2));
                    executor.shutdown();
                    return;
                } catch (Exception e3) {
                    System.out.println("myurliss err dialog 4= " + e3.getLocalizedMessage());
                    e3.printStackTrace();
                    DownloadVideosMain.onDownloadFailed();
                    return;
                }
        }
    }
}
