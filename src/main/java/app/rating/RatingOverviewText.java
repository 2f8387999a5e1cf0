/*
 * Supplies a fixed string resource id, the rating dialog's overview confirm button text, through
 * getTextId. The id is set in the constructor and no method changes it.
 */
package app.rating;

import video_downloader.video.downloader.R;

public final class RatingOverviewText implements RatingTextSource {

    private int textId;

    public RatingOverviewText() {
        textId = R.string.rating_dialog_overview_button_confirm;
    }

    public int getTextId() {
        return textId;
    }

}
