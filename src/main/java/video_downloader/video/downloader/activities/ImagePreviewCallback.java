/*
 * Decodes the file at path with BitmapFactory on whatever thread runs it, then posts a
 * TaskRunnable carrying the bitmap to the owner's UI thread.
 */
package video_downloader.video.downloader.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.dispatch.TaskRunnable;

/**
 * Loads the picture that FullImageActivity shows off the UI thread; the bitmap (null when the file
 * cannot be read as a picture) goes to owner's PhotoView on the UI thread (app.dispatch.TaskRunnable 20).
 */
public final class ImagePreviewCallback implements Runnable {
    public final FullImageActivity owner;
    public final String path;

    public ImagePreviewCallback(FullImageActivity owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void run() {
        // decodeFile returns null rather than throwing for a missing or unreadable file, so the UI
        // step has to handle a null bitmap.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        owner.runOnUiThread(new TaskRunnable(20, this, bitmap));
    }
}
