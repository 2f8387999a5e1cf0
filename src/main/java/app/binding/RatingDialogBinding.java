/*
 * Binds the rating dialog's stars, feedback text and submit button from one root view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatRatingBar;

import video_downloader.video.downloader.R;

/** The rating dialog's views (dialog_rating): the stars, the feedback text and the submit button. */
public final class RatingDialogBinding {

    public final View root;
    public final AppCompatRatingBar ratingBar;
    public final EditText feedbackText;
    public final Button submitButton;

    /**
     * The public constructor accepts any already inflated view; views missing from it leave their
     * fields null.
     */
    public RatingDialogBinding(final View rootView) {
        this.root = rootView;
        this.ratingBar = rootView.findViewById(R.id.rating_bar);
        this.feedbackText = rootView.findViewById(R.id.feedback_text);
        this.submitButton = rootView.findViewById(R.id.btn_submit);
    }

    public static RatingDialogBinding inflate(final LayoutInflater layoutInflater) {
        // Inflated with no parent, so the caller decides where the view is attached.
        return new RatingDialogBinding(layoutInflater.inflate(R.layout.dialog_rating, null, false));
    }
}
