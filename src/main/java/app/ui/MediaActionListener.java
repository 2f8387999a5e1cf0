/*
 * Handles dialog choices for two adapters, picked by mode. Mode 0 acts on a song delete
 * confirmation for a SongAdapter, with data a SongInfo. Any other mode treats data as the option
 * labels of an InstagramFilesAdapter row menu and views, deletes or shares the file at position.
 * Results and failures reach the user as toasts or a further dialog.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

import utils.ToastHelper;
import androidx.appcompat.app.AlertDialog;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.activities.FullImageActivity;
import video_downloader.video.downloader.models.SongInfo;

public final class MediaActionListener implements DialogInterface.OnClickListener {
    /**
     * Decides how adapter and data are cast, so a mode that does not match the passed objects
     * fails with ClassCastException.
     */
    public final int mode;
    public final androidx.recyclerview.widget.RecyclerView.Adapter adapter;
    public final Object data;
    /**
     * Index of the row in the adapter's list, fixed when the listener was built.
     */
    public final int position;

    public MediaActionListener(androidx.recyclerview.widget.RecyclerView.Adapter adapter, Object data, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                SongAdapter songAdapter = (SongAdapter) adapter;
                SongInfo song = (SongInfo) data;
                Activity context2 = songAdapter.activity;
                // BUTTON_NEGATIVE dismisses, BUTTON_POSITIVE deletes, and any other value is
                // ignored.
                if (which != DialogInterface.BUTTON_NEGATIVE) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        try {
                            // A file that could not be deleted keeps its row, and the failure
                            // toast shows.
                            if (!new File(song.getSongUrl()).delete()) {
                                context2.runOnUiThread(new DeleteToastRunnable(songAdapter, 1));
                                return;
                            }
                            // The row is removed before the callback and refresh. The callback
                            // gets a path rebuilt from the song URL, which still resolves to an
                            // absolute path after the file is gone.
                            songAdapter.songs.remove(position);
                            songAdapter.fileDeleter.onFileDeleted(new File(song.getSongUrl()).getAbsolutePath());
                            songAdapter.notifyDataSetChanged();
                            // Toasts go through runOnUiThread, so the success or failure message
                            // shows on the main thread wherever this runs.
                            context2.runOnUiThread(new DeleteToastRunnable(songAdapter, 0));
                            return;
                        } catch (Exception e) {
                            context2.runOnUiThread(new DeleteToastRunnable(songAdapter, 1));
                            return;
                        }
                    } else {
                        return;
                    }
                }
                dialogInterface.dismiss();
                return;

            default:
                InstagramFilesAdapter adapter2 = (InstagramFilesAdapter) adapter;
                // Here which is the chosen row's index into options. Labels are matched by contains
                // against translated strings, and the view-image test runs first.
                String[] options = (String[]) data;
                // An index past the options array throws here, outside any try.
                String option = options[which];
                Activity activity = adapter2.activity;
                if (option.contains(activity.getString(R.string.viewimage))) {
                    try {
                        // FullImageActivity receives the absolute path under the extra key
                        // myimgfile.
                        Intent intent = new Intent(activity, FullImageActivity.class);
                        intent.putExtra("myimgfile", ((File) adapter2.files.get(position)).getAbsolutePath());
                        activity.startActivity(intent);
                        return;
                    } catch (Exception e2) {
                        ToastHelper.showErrorToast(activity, activity.getResources().getString(R.string.somth_video_wrong));
                        Log.e("Errorisnewis", e2.getMessage());
                        return;
                    }
                } else if (options[which].contains(activity.getString(R.string.del_arr))) {
                    // Deleting asks for confirmation first. The positive button hands the row to
                    // FileDeleteClickListener with mode 1, cancel does nothing, and
                    // setCancelable(false) means only these buttons close the dialog.
                    new AlertDialog.Builder(activity).setTitle(activity.getString(R.string.del_arr)).setMessage(activity.getResources().getString(R.string.delete_confirm_image)).setCancelable(false).setPositiveButton(activity.getString(R.string.del_arr), new FileDeleteClickListener(adapter2, position, 1)).setNegativeButton(activity.getString(R.string.cancel_option), null).show();
                    return;
                } else {
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    // A missing file ends the share with no message.
                    if (!new File(((File) adapter2.files.get(position)).getAbsolutePath()).exists()) {
                        return;
                    }
                    try {
                        intent2.setType("image/*");
                        // Another app reads the file through the app's FileProvider.
                        intent2.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", (File) adapter2.files.get(position)));
                        intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent2.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.SharingimageSubject));
                        intent2.putExtra("android.intent.extra.TEXT", activity.getString(R.string.SharingimageBody));
                        // Only a missing handler for the chooser is caught. Other exceptions, such
                        // as FileProvider rejecting a path outside its configured roots,
                        // propagate.
                        activity.startActivity(Intent.createChooser(intent2, activity.getString(R.string.SharingimageTitle)));
                    } catch (ActivityNotFoundException e) {
                        ToastHelper.showErrorToast(activity, activity.getResources().getString(R.string.went_shARRE));
                    }
                    return;
                }
        }
    }
}
