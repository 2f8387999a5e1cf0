/*
 * Handles a click on a download choice in one of two ways, selected by kind. Kind 0 builds
 * WorkManager input from a DownloadRequest and a chosen VideoFormat. It enqueues a DownloadWorker
 * as unique work named by the request's task id, then posts a UI task back to the activity. Any
 * other kind, set by the three-string constructor, removes the floating overlay from
 * DownloadVideosMain's window manager, starts a direct file download through FileDownloader and
 * dismisses DownloadVideosMain's dialog. The three generic fields hold different types per kind
 * and are cast back in onClick.
 */
package app.ui;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewManager;

import com.yausername.youtubedl_android.mapper.VideoFormat;

import java.util.HashMap;

import video_downloader.video.downloader.utils.work.DownloadWorker;
import video_downloader.video.downloader.webservices.DownloadVideosMain;

public final class DownloadClickListener implements View.OnClickListener {

    public final Object firstArg;
    public final Object receiver;
    public final Object secondArg;
    public final int kind;

    /**
     * Used for the direct-download path: kind 2 falls to the default branch, which reads url from
     * receiver, baseName from firstArg and mimeType from secondArg.
     */
    public DownloadClickListener(String mimeType, String url, String baseName) {
        this.kind = 2;
        this.secondArg = mimeType;
        this.receiver = url;
        this.firstArg = baseName;
    }

    /**
     * Generic form. For kind 0 the caller must pass a DownloadRequest, a VideoFormat and a String
     * suffix in that order, or the casts in onClick throw ClassCastException.
     */
    public DownloadClickListener(Object receiver, int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DownloadRequest downloadRequest = (DownloadRequest) this.receiver;
                VideoFormat videoFormat = (VideoFormat) this.firstArg;
                String suffix = (String) this.secondArg;
                downloadRequest.getClass();
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("url", downloadRequest.url);
                hashMap.put("name", downloadRequest.fileName + suffix);
                hashMap.put("formatId", videoFormat.getFormatId());
                hashMap.put("acodec", videoFormat.getAcodec());
                hashMap.put("vcodec", videoFormat.getVcodec());
                String taskId = downloadRequest.taskId;
                // Example: taskId "abc" and suffix "720" give "abc_720" for the worker, while the
                // work request itself keeps the plain "abc" as its tag and unique name.
                hashMap.put("taskId", taskId + "_" + suffix);
                hashMap.put("ext", videoFormat.getExt());

                androidx.work.Data data = new androidx.work.Data(hashMap);
                // Serializing here makes WorkManager's size check run now, so oversized input
                // fails before anything is enqueued.
                androidx.work.Data.toByteArrayInternal(data);
                androidx.work.OneTimeWorkRequest.Builder requestBuilder = new androidx.work.OneTimeWorkRequest.Builder(DownloadWorker.class).addTag(taskId);
                requestBuilder.setInputData(data);
                final androidx.work.OneTimeWorkRequest request = requestBuilder.build();

                Activity activity = (Activity) downloadRequest.context;
                androidx.work.WorkManager workManager = androidx.work.WorkManager.getInstance(activity);
                // With KEEP, a second click while work named taskId is still pending or running is
                // dropped, even if it picks a different format of the same request.
                workManager.enqueueUniqueWork(taskId, androidx.work.ExistingWorkPolicy.KEEP, request);

                activity.runOnUiThread(new androidx.activity.TaskRunnable(downloadRequest, 18));
                return;
            default:
                String mimeType = (String) this.secondArg;
                String url = (String) this.receiver;
                String baseName = (String) this.firstArg;
                ViewManager viewManager = DownloadVideosMain.windowManager;
                // The overlay may not be attached; a removeView failure is only logged, so the
                // download still starts.
                if (viewManager != null) {
                    try {
                        viewManager.removeView(DownloadVideosMain.overlayView);
                    } catch (Exception e) {
                        Log.i("LOGClipboard111111", "error is " + e.getMessage());
                    }
                }
                // Only the exact string "audio/mp4" gets the .mp3 extension; every other type,
                // including other audio types, is saved as .mp4.
                if (mimeType.equals("audio/mp4")) {
                    util.FileDownloader.download(DownloadVideosMain.activity, url, text.StringUtil.concat(baseName, "_", mimeType), ".mp3");
                } else {
                    util.FileDownloader.download(DownloadVideosMain.activity, url, text.StringUtil.concat(baseName, "_", mimeType), ".mp4");
                }
                DownloadVideosMain.dialog.dismiss();
                return;
        }
    }
}
