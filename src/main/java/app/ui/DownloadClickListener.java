package app.ui;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewManager;

import com.yausername.youtubedl_android.mapper.VideoFormat;

import java.util.HashMap;

import video_downloader.video.downloader.fragments.DownloadMainFragment;
import video_downloader.video.downloader.utils.work.DownloadWorker;
import video_downloader.video.downloader.webservices.DownloadVideosMain;
import work.MessageProcessor;

public final class DownloadClickListener implements View.OnClickListener {

    public final Object firstArg;
    public final Object receiver;
    public final Object secondArg;
    public final int kind;

    public DownloadClickListener(String mimeType, String url, String baseName) {
        this.kind = 2;
        this.secondArg = mimeType;
        this.receiver = url;
        this.firstArg = baseName;
    }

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
                hashMap.put("taskId", taskId + "_" + suffix);
                hashMap.put("ext", videoFormat.getExt());

                androidx.work.EJFgt_2 data = new androidx.work.EJFgt_2(hashMap);
                androidx.work.EJFgt_2.ahx(data);
                androidx.work.Com5w2_2 requestBuilder = new androidx.work.NJJhy_2(DownloadWorker.class).aux(taskId);
                requestBuilder.Ahx.YhXde = data;
                final androidx.work.nJH_2 request = requestBuilder.Ahx();

                Activity activity = downloadRequest.activity;
                MessageProcessor workManager = MessageProcessor.getInstance(activity);
                workManager.enqueue(taskId, request);

                activity.runOnUiThread(new androidx.activity.Ahx_2(downloadRequest, 18));
                return;
            case 1:
                DownloadMainFragment.onItemClick((DownloadMainFragment) this.receiver, (androidx.biometric.NJJhy_2) this.firstArg, (androidx.biometric.nJY_2) this.secondArg, view);
                return;
            default:
                String mimeType = (String) this.secondArg;
                String url = (String) this.receiver;
                String baseName = (String) this.firstArg;
                ViewManager viewManager = DownloadVideosMain.windowManager;
                if (viewManager != null) {
                    try {
                        viewManager.removeView(DownloadVideosMain.overlayView);
                    } catch (Exception e) {
                        Log.i("LOGClipboard111111", "error is " + e.getMessage());
                    }
                }
                if (mimeType.equals("audio/mp4")) {
                    download.DownloadLauncher.start(DownloadVideosMain.context, url, text.StringUtil.concat(baseName, "_", mimeType), ".mp3");
                } else {
                    download.DownloadLauncher.start(DownloadVideosMain.context, url, text.StringUtil.concat(baseName, "_", mimeType), ".mp4");
                }
                DownloadVideosMain.dialog.dismiss();
                return;
        }
    }
}
