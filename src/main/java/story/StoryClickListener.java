/*
 * Handles the clicks on a story tile. Kind 0 opens the URL in any app that can view it, and every
 * other kind downloads it as a .jpg named from the current time.
 */
package story;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.StatusAdapter;
import util.FileDownloader;

/** A story tile's buttons: kind 0 (the tile) opens the image, kind 1 (the action icon) downloads it. */
public final class StoryClickListener implements View.OnClickListener {
    public final StatusAdapter adapter;
    public final String url;
    public final int kind;

    public StoryClickListener(StatusAdapter adapter, String url, int kind) {
        this.adapter = adapter;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The adapter's host is cast, so it must be an Activity or the click throws.
        Activity activity = (Activity) adapter.host;
        switch (kind) {
            case 0:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                break;
            default:
                // Every kind other than 0 lands here. The .jpg extension sends the file to the
                // images folder, named Story_ followed by the millisecond clock.
                FileDownloader.download(activity, url, "Story_" + System.currentTimeMillis(), ".jpg");
                break;
        }
    }
}
