/*
 * Decides from two preference keys whether the rating prompt is due, then chains two dialogs made
 * by one factory. The first dialog takes the stars and offers never and later. Its submit button
 * opens the second, which collects text and hands it to a listener chosen from the stored rating.
 * scheduleReminder writes the timestamp that showRatingDialogIfDue compares against, so calling it
 * puts off the next prompt by REMIND_INTERVAL.
 */
package rate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.LastRating;

import java.util.concurrent.TimeUnit;

import app.binding.RatingDialogBinding;
import app.dialog.DialogClickListener;
import app.dialog.RateDialogClickListener;
import app.dialog.RatingListener;
import app.dialogs.DialogDismissListener;
import app.dialogs.FeedbackSubmitListener;
import app.dialogs.RatingSubmitListener;
import app.dispatch.ActionDialog;
import app.rating.CustomRatingText;
import app.rating.RatingFeedbackText;
import app.rating.RatingOverviewText;
import kotlinx.coroutines.NJT;
import video_downloader.video.downloader.R;

/**
 * The rating dialog of the main screen, kept in the preferences file "awesome_app_rate": it is offered
 * until "never" is chosen (dialog_do_not_show_again), and "later" puts it off for three days. Once the
 * stars are confirmed, a rating under three asks what went wrong (FeedbackSubmitListener) and a higher
 * one asks for a review with the stars (RatingSubmitListener); both go out as feedback.
 */
public final class RateHelper {
    private static final String PREF_FILE_NAME = "awesome_app_rate";
    /**
     * Three days in milliseconds, 259,200,000: the least time that must pass after the stored
     * reminder before the prompt shows again.
     */
    private static final long REMIND_INTERVAL = TimeUnit.DAYS.toMillis(3);

    private RateHelper() {
    }

    /**
     * Stores the current time as remind_timestamp, so the prompt stays hidden until three days
     * have passed.
     */
    public static void scheduleReminder(Context context) {
        context.getSharedPreferences(PREF_FILE_NAME, 0).edit().putLong("remind_timestamp", System.currentTimeMillis()).apply();
    }

    public static void showRatingDialogIfDue(FragmentActivity activity) {
        SharedPreferences prefs = activity.getSharedPreferences(PREF_FILE_NAME, 0);
        // A missing remind_timestamp reads as 0, so the elapsed time is the whole clock value and
        // the prompt is due. A timestamp set one day ago gives one day, which is under three, so
        // the method returns.
        if (prefs.getBoolean("dialog_do_not_show_again", false)
                || System.currentTimeMillis() - prefs.getLong("remind_timestamp", 0) < REMIND_INTERVAL) {
            return;
        }
        ActionDialog overview = ratingDialog(activity, R.string.rating_dialog_title, new RatingOverviewText().getTextId());
        // The first dialog only takes stars, so the text box of the shared layout is hidden.
        overview.binding.feedbackText.setVisibility(View.GONE);
        overview.binding.ratingBar.setOnRatingBarChangeListener(new RatingListener(overview));
        CustomRatingText never = new CustomRatingText(R.string.rating_dialog_button_never);
        CustomRatingText later = new CustomRatingText(R.string.rating_dialog_button_later);
        // Never and later share RateDialogClickListener and are told apart by its last argument, 0
        // and 1.
        overview.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(never.getTextId()), new RateDialogClickListener(activity, never, 0));
        overview.setButton(DialogInterface.BUTTON_NEUTRAL, activity.getString(later.getTextId()), new RateDialogClickListener(activity, later, 1));
        // Submit closes this dialog first, then opens the feedback dialog and passes it this
        // dialog's rating bar.
        overview.binding.submitButton.setOnClickListener(v -> {
            new DialogDismissListener(overview, 1).onClick(v);
            showFeedbackDialog(activity, overview.binding.ratingBar);
        });
        overview.show();
    }

    private static void showFeedbackDialog(FragmentActivity activity, AppCompatRatingBar ratingBar) {
        // The feedback dialog reuses the same layout but hides the stars and enables submit at
        // once, since it only asks for text.
        ActionDialog feedback = ratingDialog(activity, R.string.rating_dialog_feedback_title, new RatingFeedbackText().getTextId());
        feedback.binding.ratingBar.setVisibility(View.GONE);
        feedback.binding.submitButton.setEnabled(true);
        String version = NJT.versionName(activity);
        // The listener is picked once, when the dialog is built, from LastRating.value. For
        // example, 2 gives FeedbackSubmitListener, while 3 or more gives RatingSubmitListener,
        // which also gets the first dialog's rating bar.
        feedback.binding.submitButton.setOnClickListener(LastRating.value < 3
                ? new FeedbackSubmitListener(feedback.binding.feedbackText, Build.MODEL, version, feedback, activity)
                : new RatingSubmitListener(feedback.binding.feedbackText, activity, ratingBar, "Device (" + Build.MODEL + ")", version, feedback));
        CustomRatingText noFeedback = new CustomRatingText(R.string.rating_dialog_button_no_feedback);
        feedback.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(noFeedback.getTextId()), new DialogClickListener(noFeedback, 0));
        feedback.show();
    }

    /**
     * Builds an ActionDialog and inflates a fresh RatingDialogBinding into it. The binding must be
     * set before setView and before callers touch its views.
     */
    private static ActionDialog ratingDialog(FragmentActivity activity, int title, int submitText) {
        ActionDialog dialog = new ActionDialog(activity);
        dialog.binding = RatingDialogBinding.inflate(activity.getLayoutInflater());
        dialog.setTitle(title);
        dialog.setView(dialog.binding.root);
        dialog.binding.submitButton.setText(submitText);
        return dialog;
    }
}
