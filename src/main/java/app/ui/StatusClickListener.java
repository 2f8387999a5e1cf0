/*
 * Handles a status row's clicks for StatusAdapter, whose host must be an Activity or the cast
 * throws. Kind 0 opens the status. Every other kind copies it on a background thread into
 * Downloads/SnapLink/statuses, the folder SavedMediaFragment lists, and posts SavedToastRunnable
 * to the UI thread only after the whole copy succeeds.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import video_downloader.video.downloader.activities.FullImageActivity;
import video_downloader.video.downloader.models.WAStoryModel;

/**
 * A status row's clicks: kind 0 (the picture) opens the status, kind 1 (the row's save button)
 * copies it into the saved-statuses folder and then shows where it went.
 */
public final class StatusClickListener implements View.OnClickListener {
    public final StatusAdapter adapter;
    public final WAStoryModel model;
    public final int kind;

    public StatusClickListener(StatusAdapter adapter, WAStoryModel model, int kind) {
        this.adapter = adapter;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Activity activity = (Activity) adapter.host;
        switch (kind) {
            case 0:
                // The choice rests only on the URI text ending in .mp4; anything else, including a
                // URI with text after the extension, goes to the image viewer by file path.
                if (model.getUri().toString().endsWith(".mp4")) {
                    // The player app reads the video through the app's FileProvider.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).setDataAndType(
                            FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(model.getUri().getPath())), "video/*"));
                } else {
                    activity.startActivity(new Intent(activity, FullImageActivity.class).putExtra("myimgfile", model.getUri().getPath()));
                }
                break;
            default:
                String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/SnapLink/statuses/";
                new Thread(() -> {
                    File dir = new File(path);
                    // The result of mkdirs is not checked; if the folder can't be made, the
                    // FileOutputStream below fails and the copy ends in the catch.
                    dir.mkdirs();
                    try (InputStream in = activity.getContentResolver().openInputStream(model.getUri());
                         OutputStream out = new FileOutputStream(new File(dir, model.getFilename()))) {
                        // Only the n bytes each read returned are written; a 20000-byte file might
                        // arrive as reads of 8192, 8192 and 3616.
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    activity.runOnUiThread(new SavedToastRunnable(adapter, path, model, 0));
                }).start();
                break;
        }
    }
}
