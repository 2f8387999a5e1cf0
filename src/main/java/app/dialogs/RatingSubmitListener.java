/*
 * Submits a star rating with review text from a dialog through FileDownloader.sendFeedback, then
 * closes the dialog. Empty or whitespace-only text shows a toast and leaves the dialog open so the
 * review can be filled in.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.fragment.app.FragmentActivity;

import util.FileDownloader;

public final class RatingSubmitListener implements View.OnClickListener {

    public final EditText reviewText;
    public final Activity activity;
    public final AppCompatRatingBar ratingBar;
    public final String appVersion;
    public final String deviceInfo;
    public final Dialog dialog;

    public RatingSubmitListener(final EditText reviewText, final FragmentActivity activity, final AppCompatRatingBar ratingBar, final String deviceInfo, final String appVersion, final Dialog dialog) {
        this.reviewText = reviewText;
        this.activity = activity;
        this.ratingBar = ratingBar;
        this.deviceInfo = deviceInfo;
        this.appVersion = appVersion;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        final String text = reviewText.getText().toString().trim();

        if (text.isEmpty()) Toast.makeText(activity, "Please fill review text", Toast.LENGTH_SHORT).show();
        else {
            // The rating is formatted to one decimal in the default locale; for 4 stars it starts
            // App Rating (4.0), followed by the device info, the app version, a blank-looking line
            // holding one space, and the review.
            FileDownloader.sendFeedback(activity, "App Rating (" + String.format("%.1f", ratingBar.getRating()) + ")\n" + deviceInfo + "\nApp " + appVersion + "\n \n" + text);
            dialog.dismiss();
        }
    }
}
