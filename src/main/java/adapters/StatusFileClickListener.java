/*
 * Turns a tap on a saved status into one of three actions picked by kind. Kind 0 looks at the file
 * name: a video goes to the saved-media page's path callback, and anything else goes to
 * FullImageActivity with the absolute path. Kinds 1 and 2 build the same ACTION_SEND intent,
 * carrying a FileProvider URI with a read grant, and differ only in where it is sent.
 */
package adapters;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import app.download.web.RefreshCallbacks;
import app.download.web.SavedMediaFragment;
import utils.ToastHelper;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.activities.FullImageActivity;
import video_downloader.video.downloader.activities.MultiTypeAdapter;
import video_downloader.video.downloader.models.StatusSaverGalleryModel;

/**
 * A saved status's buttons in MultiTypeAdapter's gallery list: kind 0 (the picture) opens it (a video
 * in VideoPlayActivity, through the page's RefreshCallbacks.onPathResult), kind 1
 * reposts it to WhatsApp, kind 2 shares it through the chooser.
 */
public final class StatusFileClickListener implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    public final File file;
    public final StatusSaverGalleryModel model;
    public final int kind;

    /**
     * Shorthand for kind 0, the open action. model is stored, but onClick never reads it.
     */
    public StatusFileClickListener(MultiTypeAdapter adapter, StatusSaverGalleryModel model, File file) {
        this(adapter, file, model, 0);
    }

    public StatusFileClickListener(MultiTypeAdapter adapter, File file, StatusSaverGalleryModel model, int kind) {
        this.adapter = adapter;
        this.file = file;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Activity activity = adapter.context;
        // Only names ending exactly in ".mp4" or ".webm" count as video. The result picks both the
        // open path for kind 0 and the MIME type that is shared.
        boolean video = file.getName().endsWith(".mp4") || file.getName().endsWith(".webm");
        // adapter.owner must be a SavedMediaFragment here, or the cast below throws
        // ClassCastException.
        if (kind == 0 && video) {
            // A video plays in the app's player, through the saved-media page's path callback.
            new RefreshCallbacks((SavedMediaFragment) adapter.owner).onPathResult(file.getAbsolutePath());
            return;
        }
        if (kind == 0) {
            // FullImageActivity gets the absolute path under the extra key "myimgfile", so the
            // receiving screen must read that same key.
            activity.startActivity(new Intent(activity, FullImageActivity.class).putExtra("myimgfile", file.getAbsolutePath()));
            return;
        }
        // Another app reads the file through the app's FileProvider (a file: URI is refused from Android 7 on).
        Intent intent = new Intent(Intent.ACTION_SEND).setType(video ? "video/*" : "image/*")
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // Kind 1 pins the intent to the WhatsApp package, and any other non-zero kind wraps it
            // in a chooser. When no activity can take it, startActivity throws
            // ActivityNotFoundException and an error toast is shown instead.
            activity.startActivity(kind == 1 ? intent.setPackage("com.whatsapp") : Intent.createChooser(intent, null));
        } catch (ActivityNotFoundException e) {
            ToastHelper.showErrorToast(activity, activity.getString(R.string.error_occ));
        }
    }
}
