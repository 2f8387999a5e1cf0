/*
 * Starts a Facebook video fetch by one of three numbered methods. The constructor stores the URL
 * and method number, and it writes the context to a static field. DownloadVideo copies the URL
 * into the static downlink and then starts the async task for that method. If starting the task
 * throws, it closes the shared progress dialog and posts an error runnable to the main thread.
 */
package video_downloader.video.downloader.webservices;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import video_downloader.video.downloader.R;

@Keep
public class FbVideoDownloader {

    /**
     * Static, so each new instance replaces it, and getContext returns the context of the most
     * recent instance.
     */
    private static Context context;


    private final String videoUrl;
    /**
     * Shared by all instances; the most recent DownloadVideo call sets it.
     */
    public static String downlink ;
    private String videoTitle;

    int method ;

    public FbVideoDownloader(final Context context, final String url  ,int method) {
        FbVideoDownloader.context = context;
        videoUrl = url ;

        this.method = method ;
    }
    // Returns the index of the (n + 1)-th occurrence of substr, or -1
    private static int ordinalIndexOf(String str, String substr, int n) {
        int pos = str.indexOf(substr);
        // Example: for str "a.b.c", substr "." and n 1, pos starts at 1 and one loop pass moves it
        // to 3, the second dot.
        while (n-- > 0 && pos != -1)
            pos = str.indexOf(substr, pos + 1);
        return pos;
    }
    String matag;

    public void DownloadVideo() {
        try  {
            downlink = videoUrl  ;

            // Methods 1 and 2 both build a VideoPageFetchTask, differing only in the extra null
            // argument. Any other value starts nothing and raises no error.
            switch (method) {
                case 1:
                    //start new method one
                    new VideoPageFetchTask(this, null).execute();

                    break;
                case 2:
                    //start new method 2
                    new VideoPageFetchTask(this).execute();

                    break;
                case 3 :
                    //start method 3
                    new FbMethod3Task(1).execute();



                    break ;
                default:
                    break;
            }


        } catch (Exception e) {
            // The dialog is kept open when dialogDisabled is set.
            if ( !DownloadVideosMain.dialogDisabled) {
                Dialog dialog = DownloadVideosMain.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            // Posted to the main looper so the runnable runs on the UI thread whichever thread
            // DownloadVideo was called from.
            new Handler(Looper.getMainLooper()).post(new ShowErrorRunnable(13));
        }
    }

    private static void showErrorToast() {
        // Reads the string through DownloadVideosMain.activity, so that activity must be set when
        // this runs.
        utils.ToastHelper.show(DownloadVideosMain.activity, DownloadVideosMain.activity.getResources().getString(R.string.somthing));
    }

    public String getVideoId(String vidurl) {
        // Returns the URL unchanged.
        return vidurl;
    }


    public static Context getContext() {
        return context;
    }

    public static void showErrorMessage() {
        showErrorToast();
    }
}
