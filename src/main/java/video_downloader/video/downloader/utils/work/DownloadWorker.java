/*
 * A WorkManager worker that runs one yt-dlp download synchronously on the worker's thread. It
 * reads the request from the input Data, builds the format and output options, and initialises
 * yt-dlp and ffmpeg. It then runs the download under taskId. A download that ends maps to
 * Result.success; any exception maps to Result.failure, with no retry asked for.
 */
package video_downloader.video.downloader.utils.work;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.yausername.ffmpeg.FFmpeg;
import com.yausername.youtubedl_android.YoutubeDL;
import com.yausername.youtubedl_android.YoutubeDLRequest;

import java.io.File;

/**
 * Saves the quality picked in the yt-dlp format list (DownloadClickListener 0) with yt-dlp as
 * Download/SnapLink/videos/NAME.EXT. A format without audio is merged with the best audio (ffmpeg).
 * The input is the work's data: url, name, formatId, acodec, vcodec, taskId, ext.
 */
public class DownloadWorker extends Worker {
    private static final String TAG = "DownloadWorker";

    public DownloadWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    @Override
    public Result doWork() {
        Data input = getInputData();
        String formatId = input.getString("formatId");
        // The folder sits under the public Downloads directory. The result of mkdirs is ignored,
        // so a folder that already exists is fine.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "SnapLink/videos");
        dir.mkdirs();
        YoutubeDLRequest request = new YoutubeDLRequest(input.getString("url"));
        // With formatId "137" and acodec "none" the selector becomes "137+bestaudio", so yt-dlp
        // fetches two streams and merges them. Any other acodec, including a missing one, keeps
        // "137" alone.
        request.addOption("-f", "none".equals(input.getString("acodec")) ? formatId + "+bestaudio" : formatId);
        // With name "clip" and ext "mp4" the output is .../Download/SnapLink/videos/clip.mp4. A
        // missing name or ext is concatenated as the text "null".
        request.addOption("-o", new File(dir, input.getString("name") + "." + input.getString("ext")).getAbsolutePath());
        try {
            // Both libraries are initialised on every run before execute. ffmpeg is what the
            // "+bestaudio" merge needs.
            YoutubeDL.getInstance().init(getApplicationContext());
            FFmpeg.getInstance().init(getApplicationContext());
            // execute blocks until yt-dlp exits. taskId names the process so that it can be told
            // apart from other downloads.
            YoutubeDL.getInstance().execute(request, input.getString("taskId"));
            return Result.success();
        } catch (Exception e) {
            Log.e(TAG, "yt-dlp download failed", e);
            return Result.failure();
        }
    }
}
