/*
 * Single-method callback; implementers receive both the list position and the tray shown at that
 * position.
 */
package callbacks;

import video_downloader.video.downloader.models.storymodels.ModelUsrTray;

/** A tapped user tray of the stories page (StoryTrayAdapter, app.ui.ItemClickListener). */
public interface StoryCallback {
    void onclickUserStoryListeItem(int position, ModelUsrTray tray);
}
