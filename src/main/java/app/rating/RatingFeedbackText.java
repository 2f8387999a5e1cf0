/*
 * Supplies a fixed string resource id, the rating dialog's feedback submit button text, through
 * getTextId. The id is set in the constructor and no method changes it.
 */
package app.rating;

import video_downloader.video.downloader.R;

public final class RatingFeedbackText implements RatingTextSource {

    private int textId;

    public RatingFeedbackText() {
        textId = R.string.rating_dialog_feedback_custom_button_submit;
    }

    public int getTextId() {
        return textId;
    }

}
