/*
 * Routes a row click to one of three adapters chosen by kind. Kind 0 asks the user to confirm
 * deleting a status-saver gallery file and hands the answer to FileActionDialogListener. Kind 1
 * passes the tapped highlight tray item to the HighlightsAdapter's fragment. Any other kind passes
 * the story tray item to the StoryTrayAdapter's fragment. The position is captured when the
 * listener is made, so it must still index the adapter's list at click time.
 */
package app.ui;

import android.view.View;

import java.io.File;
import java.util.ArrayList;

import video_downloader.video.downloader.R;
import video_downloader.video.downloader.activities.MultiTypeAdapter;
import video_downloader.video.downloader.activities.DialogActionListener;
import video_downloader.video.downloader.models.StatusSaverGalleryModel;
import video_downloader.video.downloader.models.storymodels.ModelHighlightsUsrTray;
import video_downloader.video.downloader.models.storymodels.ModelUsrTray;

public final class ItemClickListener implements View.OnClickListener {

    public final int kind;
    public final int position;
    public final androidx.recyclerview.widget.RecyclerView.Adapter adapter;

    public ItemClickListener(androidx.recyclerview.widget.RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ModelUsrTray modelUsrTray;
        switch (kind) {
            case 0:
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) adapter;
                // items must be an ArrayList of StatusSaverGalleryModel for these casts to
                // succeed.
                String path = ((StatusSaverGalleryModel) ((ArrayList) multiTypeAdapter.items).get(position)).getPath();
                File file = new File(path);
                androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(multiTypeAdapter.context);
                dialogBuilder.setTitle(R.string.del_tit);
                dialogBuilder.setMessage(R.string.are_sure_del);
                // Cancelable, so tapping outside closes the dialog without deleting anything.
                dialogBuilder.setCancelable(true);
                // The file, position and path go to the listener, which deletes only when the
                // positive button is pressed.
                dialogBuilder.setPositiveButton(R.string.yyy, new FileActionDialogListener(multiTypeAdapter, file, position, path));
                dialogBuilder.setNegativeButton(R.string.nn, new DialogActionListener(2));
                dialogBuilder.create().show();
                return;
            case 1:
                HighlightsAdapter highlightsAdapter = (HighlightsAdapter) adapter;
                highlightsAdapter.getClass();
                System.out.println("response1122ff334455:   workingggg");
                ModelHighlightsUsrTray modelHighlightsUsrTray = (ModelHighlightsUsrTray) highlightsAdapter.items.get(position);
                highlightsAdapter.fragment.onclickUserHighlightsListItem(position, modelHighlightsUsrTray);
                return;
            default:
                StoryTrayAdapter storyTrayAdapter = (StoryTrayAdapter) adapter;
                storyTrayAdapter.getClass();
                System.out.println("response1122ff334455:   workingggg");
                modelUsrTray = (ModelUsrTray) storyTrayAdapter.trayList.get(position);
                storyTrayAdapter.fragment.onclickUserStoryListeItem(position, modelUsrTray);
                return;
        }
    }
}
