/*
 * Routes results from a ResultListener source into a WindowDataTask: a single result goes to
 * handleItem and a whole list to handleList. Failures hide the progress and post a runnable to the
 * activity's UI thread, so callbacks may arrive on any thread. Mode 0 and other modes differ in
 * the null-list path and in which failure runnable they post.
 */
package video_downloader.video.downloader.webservices;

import java.util.ArrayList;

import app.order.NaturalOrderLabel;
import app.results.ResultListener;

/**
 * Passes parsed results to the WindowDataTask handler. Only mode 0 handles a null list, when
 * many is true.
 */
public final class ResponseHandler implements ResultListener {
    public final int mode;
    public final WindowDataTask handler;

    public ResponseHandler(WindowDataTask windowDataTask,int mode) {
        this.mode = mode;
        handler = windowDataTask;
    }

    /**
     * When many is false, a single item at index 0 is handled. When many is true, the whole list
     * is handled.
     */
    public final void onResult(ArrayList arrayList, boolean many) {
        switch (mode) {
            case 0: {
                // Element 0 is cast to NaturalOrderLabel, so it must be one, and the list must
                // have at least one element.
                if (!many) {
                    System.out.println("myresponseis111 exp122 "+arrayList.get(0));
                    handler.handleItem((NaturalOrderLabel) arrayList.get(0));
                } else if (arrayList != null) {
                    System.out.println("myresponseis111 exp133 "+arrayList.get(0));
                    handler.handleList(arrayList);
                } else {
                    DownloadVideosMain.hideProgress();
                    DownloadVideosMain.activity.runOnUiThread(new com.google.android.datatransport.runtime.scheduling.jobscheduling.DownloadNotice(28));
                }
                break;
            }
            default:{
                // In modes other than 0, element 0 is read for logging before branching, so a null
                // or empty list throws before handleItem or handleList runs.
                System.out.println("myresponseis111 exp133 "+arrayList.get(0));
                if (!many) {
                    System.out.println("myresponseis111 exp122 "+arrayList.get(0));
                    handler.handleItem((NaturalOrderLabel) arrayList.get(0));
                } else {
                    System.out.println("myresponseis111 exp133 "+arrayList.get(0));
                    handler.handleList(arrayList);
                }
                break;
            }
        }
    }

    public final void onFailure() {
        // Both branches hide the progress first. Mode 0 then posts a DownloadNotice built with 29,
        // and other modes post a ShowErrorRunnable built with 0.
        switch (mode){
            case 0: {
                DownloadVideosMain.hideProgress();
                DownloadVideosMain.activity.runOnUiThread(new com.google.android.datatransport.runtime.scheduling.jobscheduling.DownloadNotice(29));
                break;
            }
            default:{
                DownloadVideosMain.hideProgress();
                DownloadVideosMain.activity.runOnUiThread(new ShowErrorRunnable(0));
                break;
            }
        }
    }

}
