/*
 * Handles the positive button of the image-delete confirmation. It deletes the file at position in
 * the adapter's files list and passes the deleted path to the adapter's callback. It then drops
 * that entry and refreshes the list.
 */
package app.ui;

import android.content.DialogInterface;

import java.io.File;
import java.util.ArrayList;

public final class FileDeleteClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final InstagramFilesAdapter adapter;
    public final int position;

    public FileDeleteClickListener(InstagramFilesAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // A failure anywhere below is only printed, leaving the list and the display unchanged. A
        // file that could not be deleted stays listed.
        ArrayList files = this.adapter.files;
        try {
            if (!((File) files.get(this.position)).delete()) {
                return;
            }
            System.out.println("mudatauriis = " + ((File) files.get(this.position)).getAbsolutePath());
            this.adapter.callback.onFileDeleted(((File) files.get(this.position)).getAbsolutePath());
            // Removal comes after the callback because the callback still needs
            // files.get(position) to resolve the deleted entry's path.
            files.remove(this.position);
            this.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
