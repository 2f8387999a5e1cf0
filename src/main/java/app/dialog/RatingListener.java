/*
 * Enables the rating dialog's submit button once a rating changes, and stores the value in a
 * static field that other code can read.
 */
package app.dialog;

import app.dispatch.ActionDialog;

import android.widget.RatingBar;

import util.FileDownloader;

public final class RatingListener implements RatingBar.OnRatingBarChangeListener {
    public final ActionDialog dialog;

    public RatingListener(ActionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        FileDownloader.checkNotNull(dialog, "$dialog");
        com.bumptech.glide.LastRating.value = rating;
        dialog.binding.submitButton.setEnabled(true);
    }
}
