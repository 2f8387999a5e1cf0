/*
 * Answers a choice in a dialog about a saved media file, in one of two modes fixed by the
 * constructor. Mode 0 comes from a MultiTypeAdapter delete confirmation. It deletes the file,
 * tells the adapter's owner callback, removes the row, shows a toast and rescans the path so the
 * media store forgets it. Mode 1 comes from an InstagramFilesAdapter options list and maps the
 * picked option to watch, delete (after a second confirmation) or share. The file and position are
 * captured when the dialog is built, so the list must not have shifted before the click.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import video_downloader.video.downloader.R;
import video_downloader.video.downloader.activities.MultiTypeAdapter;
import video_downloader.video.downloader.activities.VideoPlayActivity;

public final class FileActionDialogListener implements DialogInterface.OnClickListener {
    public final File file;
    /**
     * Holds a String path in mode 0 and the String[] of option labels in mode 1; onClick casts it
     * back by kind.
     */
    public final Serializable payload;
    public final int position;
    public final int kind;
    public final androidx.recyclerview.widget.RecyclerView.Adapter adapter;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) adapter;
                String path = (String) payload;
                Activity context = multiTypeAdapter.context;
                List<Object> list = multiTypeAdapter.items;
                try {
                    // A file that could not be deleted stays listed.
                    if (file.exists() && file.delete()) {
                        // The adapter's owner must implement FileCallback. Otherwise the cast
                        // throws, the catch below swallows it and the dialog stays open.
                        callbacks.FileCallback fileCallback = (callbacks.FileCallback) multiTypeAdapter.owner;
                        fileCallback.onFileDeleted(file.getAbsolutePath());
                        list.remove(position);
                        multiTypeAdapter.notifyItemRemoved(position);
                        // Rebinds every row from the removed position on, because rows below now
                        // sit one index lower and their listeners hold old positions. Example:
                        // removing row 2 of 6 leaves 5 items and rebinds from index 2.
                        multiTypeAdapter.notifyItemRangeChanged(position, list.size());
                        multiTypeAdapter.notifyDataSetChanged();
                        context.runOnUiThread(new ToastRunnable(multiTypeAdapter, 5));
                        // The same path is listed once per MIME type, so the scanner checks it
                        // both as an image and as a video.
                        MediaScannerConnection.scanFile(context, new String[]{path, path}, new String[]{"image/jpg", "video/mp4"}, new MediaScanListener());
                    }
                    dialog.dismiss();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                InstagramFilesAdapter instagramFilesAdapter = (InstagramFilesAdapter) adapter;
                String[] options = (String[]) payload;
                instagramFilesAdapter.getClass();
                // which is the index of the tapped entry, so options must be the same array the
                // dialog showed.
                String option = options[which];
                Activity activity = instagramFilesAdapter.activity;
                // Options are matched by whether they contain the localized label, and watch is
                // tested first. Labels must not contain one another, or the wrong branch can win.
                if (option.contains(activity.getString(R.string.watch_arr))) {
                    try {
                        dialog.dismiss();
                        // Any path containing ".gif" anywhere, not only at its end, counts as a
                        // GIF and gets a toast instead of the player.
                        if (!file.getAbsolutePath().contains(".gif")) {
                            Intent intent = new Intent(activity, VideoPlayActivity.class).putExtra("videourl", file.getAbsolutePath());
                            activity.startActivity(intent);
                        } else {
                            utils.ToastHelper.show(activity, activity.getString(R.string.preview_not));
                        }
                    } catch (Exception e) {
                        utils.ToastHelper.show(activity, activity.getResources().getString(R.string.somth_video_wrong));
                        Log.e("Errorisnewis", e.getMessage());
                    }
                } else if (options[which].contains(activity.getString(R.string.del_arr))) {
                    // Deletion needs a second confirmation; its positive button hands the adapter
                    // and position to FileDeleteClickListener with kind 0.
                    new androidx.appcompat.app.AlertDialog.Builder(activity).setTitle(activity.getString(R.string.del_arr)).setMessage(activity.getResources().getString(R.string.delete_confirm)).setCancelable(false).setPositiveButton(activity.getString(R.string.del_arr), new FileDeleteClickListener(instagramFilesAdapter, position, 0)).setNegativeButton(activity.getString(R.string.cancel_option), null).show();
                } else {
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    // A missing file is skipped with no toast.
                    if (!new File(file.getAbsolutePath()).exists()) {
                        return;
                    }
                    try {
                        shareIntent.setType("video/mp4");
                        // Another app reads the file through the app's FileProvider.
                        shareIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file));
                        // Without this flag the receiving app could not open the content URI.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareIntent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.SharingVideoSubject));
                        shareIntent.putExtra("android.intent.extra.TEXT", activity.getString(R.string.SharingVideoBody));
                        activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.SharingVideoTitle)));
                    } catch (ActivityNotFoundException e) {
                        utils.ToastHelper.show(activity, activity.getResources().getString(R.string.went_shARRE));
                    }
                }
                return;
        }
    }

    public FileActionDialogListener(InstagramFilesAdapter instagramFilesAdapter, String[] options, File file, int position) {
        this.kind = 1;
        this.adapter = instagramFilesAdapter;
        this.payload = options;
        this.file = file;
        this.position = position;
    }

    public FileActionDialogListener(MultiTypeAdapter multiTypeAdapter, File file, int position, String path) {
        this.kind = 0;
        this.adapter = multiTypeAdapter;
        this.file = file;
        this.position = position;
        this.payload = path;
    }
}
