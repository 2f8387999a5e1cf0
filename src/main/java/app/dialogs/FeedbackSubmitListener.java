/*
 * Sends typed feedback when the submit button is clicked, prefixing the trimmed text with device
 * model and app version before handing it to FileDownloader.sendFeedback. Blank input keeps the
 * dialog open and shows a toast instead.
 */
package app.dialogs;

import app.dispatch.ActionDialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import util.FileDownloader;
import video_downloader.video.downloader.R;

public final class FeedbackSubmitListener implements View.OnClickListener {

    public final ActionDialog dialog;
    public final Activity activity;
    public final EditText feedbackText;
    public final String deviceModel;
    public final String appVersion;

    public FeedbackSubmitListener(EditText feedbackText, String deviceModel, String appVersion, ActionDialog dialog, Activity activity) {
        this.feedbackText = feedbackText;
        this.deviceModel = deviceModel;
        this.appVersion = appVersion;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final String text = feedbackText.getText().toString().trim();

        // Built before the emptiness check but used only for non-empty text; for model X, version
        // 1.0 and text hi it reads Device (X), newline, App 1.0, a newline, a space, a newline,
        // then hi.
        final String msg = "Device (" + deviceModel + ")\nApp " + appVersion + "\n \n" + text;
        if (!TextUtils.isEmpty(text)) {
            // The dialog closes before sending, so it is gone whatever sendFeedback then does.
            dialog.dismiss();
            FileDownloader.sendFeedback(activity, msg);
        } else {
            Toast.makeText(activity,""+activity.getString(R.string.empty_feedback), Toast.LENGTH_SHORT).show();
        }
    }
}
