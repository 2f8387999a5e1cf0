/*
 * Handles the two buttons of an app-rating prompt, chosen by mode. Mode 0 records that the prompt
 * should never show again, and every other mode asks RateHelper to schedule a later reminder. Both
 * paths null-check the context and button first and log the click. The button is not used beyond
 * that check.
 */
package app.dialog;

import app.rating.CustomRatingText;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import rate.RateHelper;
import util.FileDownloader;

public final class RateDialogClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final CustomRatingText button;
    /**
     * 0 means never; any other value means later.
     */
    public final int mode;
    public RateDialogClickListener(FragmentActivity activity, CustomRatingText button, int mode) {
        this.mode = mode;
        this.context = activity;
        this.button = button;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                FileDownloader.checkNotNull(context, "$context");
                FileDownloader.checkNotNull(button, "$button");
                Log.i("awesome_app_rating", "Rate never button clicked.");
                Log.d("awesome_app_rating", "Set do not show again.");
                SharedPreferences sharedPreferences = context.getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE);
                // Writing dialog_do_not_show_again as true in the awesome_app_rate file is the
                // only lasting effect of this branch.
                FileDownloader.checkNotNullValue(sharedPreferences, "context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                FileDownloader.checkNotNullValue(editor, "editor");
                editor.putBoolean("dialog_do_not_show_again", true);
                editor.apply();
                Log.i("awesome_app_rating", "Rate never button has no click listener.");
                return;
            default:
                FileDownloader.checkNotNull(context, "$context");
                FileDownloader.checkNotNull(button, "$rateLaterButton");
                Log.i("awesome_app_rating", "Rate later button clicked.");
                // Scheduling is left to RateHelper; nothing is written to preferences here.
                RateHelper.scheduleReminder(context);
                Log.i("awesome_app_rating", "Rate later button has no click listener.");
                return;
        }
    }

}
