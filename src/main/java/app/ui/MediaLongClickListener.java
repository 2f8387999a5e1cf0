/*
 * Handles a long press on a list row in one of two ways, chosen by kind. For a song it asks for
 * delete confirmation, and for a downloaded file it opens a three-option chooser (view or watch,
 * delete, share). Item, position and video flag are fixed when the listener is built. onLongClick
 * casts target to the adapter its kind expects, so kind 0 needs a SongAdapter and other kinds an
 * InstagramFilesAdapter.
 */
package app.ui;

import android.view.View;

import java.io.File;

import androidx.appcompat.app.AlertDialog;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.models.SongInfo;

public final class MediaLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object item;
    public final int position;
    public final androidx.recyclerview.widget.RecyclerView.Adapter target;
    public final boolean isVideo;

    /**
     * The item, position and (for a downloaded file) video type are captured when the listener is
     * created, so they describe the row as it was at bind time.
     */
    public MediaLongClickListener(androidx.recyclerview.widget.RecyclerView.Adapter target, Object item, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
        this.position = position;
        // Any adapter other than InstagramFilesAdapter gives false, so the image menu is used for
        // it.
        this.isVideo = target instanceof InstagramFilesAdapter && ((InstagramFilesAdapter) target).isVideo;
    }

    @Override
    public final boolean onLongClick(View view) {
        // kind 0: song list entry, otherwise a downloaded file
        switch (kind) {
            case 0: {
                SongAdapter adapter = (SongAdapter) target;
                SongInfo song = (SongInfo) item;
                adapter.getClass();
                // One listener instance is passed for both the Yes and No buttons.
                MediaActionListener listener = new MediaActionListener(adapter, song, position, 0);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(adapter.activity);
                String title = adapter.activity.getString(R.string.are_sure_del);
                dialogBuilder.setMessage(title);
                dialogBuilder.setPositiveButton(adapter.activity.getString(R.string.yes), listener);
                dialogBuilder.setNegativeButton(adapter.activity.getString(R.string.btn_no), listener);
                dialogBuilder.show();
                break;
            }
            default: {
                InstagramFilesAdapter filesAdapter = (InstagramFilesAdapter) target;
                File file = (File) item;
                if (isVideo) {
                    // The same three-entry array given to setItems is passed to the listener, so
                    // the listener sees the labels in the order shown.
                    final String[] options = {
                            filesAdapter.activity.getString(R.string.watch_arr),
                            filesAdapter.activity.getString(R.string.del_arr),
                            filesAdapter.activity.getString(R.string.share_arr)
                    };
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(filesAdapter.activity);
                    dialogBuilder.setTitle(R.string.choose);
                    // Video files go to FileActionDialogListener, which gets the File itself along
                    // with the position.
                    dialogBuilder.setItems(options, new FileActionDialogListener(filesAdapter, options, file, position));
                    dialogBuilder.show();
                } else {
                    final String[] options = {
                            filesAdapter.activity.getString(R.string.viewimage),
                            filesAdapter.activity.getString(R.string.del_arr),
                            filesAdapter.activity.getString(R.string.share_arr)
                    };
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(filesAdapter.activity);
                    dialogBuilder.setTitle(R.string.choose);
                    // Image files go to MediaActionListener in mode 1, which gets the labels and
                    // position but not the File.
                    dialogBuilder.setItems(options, new MediaActionListener(filesAdapter, options, position, 1));
                    dialogBuilder.show();
                }
                break;
            }
        }
        // Returning false reports the long press as not consumed.
        return false;
    }
}
