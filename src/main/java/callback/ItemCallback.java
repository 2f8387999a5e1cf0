/*
 * Receives a tapped highlight together with its position in the highlights list.
 */
package callback;

import video_downloader.video.downloader.models.storymodels.ModelHighlightsUsrTray;

/** A tapped highlight of the stories page (HighlightsAdapter, app.ui.ItemClickListener 1). */
public interface ItemCallback {
    void onclickUserHighlightsListItem(int position, ModelHighlightsUsrTray highlight);
}
