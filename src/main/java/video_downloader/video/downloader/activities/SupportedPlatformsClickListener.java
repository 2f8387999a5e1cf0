/*
 * Handles clicks on the supported platforms screen. Type 0 shows a dialog that lists everything
 * supported, and any other type acts as back.
 */
package video_downloader.video.downloader.activities;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import video_downloader.video.downloader.R;

public final class SupportedPlatformsClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final SuppportedPlatformsActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                try {
                    // No dialog is shown once the activity is finishing. Any exception while
                    // building or showing the dialog is printed and dropped.
                    if (!activity.isFinishing()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle("All Supported List");
                        String message = activity.getSupportedListText();
                        builder.setMessage(message);
                        // Cancel uses DialogActionListener 1, which only dismisses the dialog.
                        builder.setNegativeButton(activity.getString(R.string.cancel), new DialogActionListener(1));
                        builder.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                activity.onBackPressed();
        }

    }

    public SupportedPlatformsClickListener(SuppportedPlatformsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
