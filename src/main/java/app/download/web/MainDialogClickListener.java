/*
 * Handles a button press on a dialog, chosen by an integer action fixed at construction. Codes 0
 * and 1 hand the dialog and the pressed button to static DownloadMainFragment handlers. Every
 * other code dismisses the dialog and has the fragment start the login activity for a result.
 */
package app.download.web;

import android.content.DialogInterface;
import android.content.Intent;

import video_downloader.video.downloader.activities.InstagramLoginActivity;
import video_downloader.video.downloader.fragments.DownloadMainFragment;

public final class MainDialogClickListener implements DialogInterface.OnClickListener {


    public final DownloadMainFragment fragment;
    public final int action;

    public MainDialogClickListener(DownloadMainFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Codes 2 to 7 and the default branch are identical. So DownloadMainRunnable's login
        // prompts, which pass codes 3 to 8, all behave the same.
        switch (action) {
            case 0 -> DownloadMainFragment.onConfirmClick(fragment, dialog, which);
            case 1 -> DownloadMainFragment.onDismissClick(fragment, dialog, which);

            case 2 -> {
                dialog.dismiss();
                // Request code 200 is what the fragment's onActivityResult receives when the login
                // activity finishes. startActivityForResult throws if the fragment is no longer
                // attached to an activity.
                fragment.startActivityForResult(
                    new Intent(fragment.myselectedActivity, InstagramLoginActivity.class),
                    200
                );
            }

            case 3 -> {
                dialog.dismiss();
                fragment.startActivityForResult(
                    new Intent(fragment.myselectedActivity, InstagramLoginActivity.class),
                    200
                );
            }

            case 4 -> {
                dialog.dismiss();
                fragment.startActivityForResult(
                    new Intent(fragment.myselectedActivity, InstagramLoginActivity.class),
                    200
                );
            }

            case 5 -> {
                dialog.dismiss();
                fragment.startActivityForResult(
                    new Intent(fragment.myselectedActivity, InstagramLoginActivity.class),
                    200
                );
            }

            case 6 -> {
                dialog.dismiss();
                fragment.startActivityForResult(
                    new Intent(fragment.myselectedActivity, InstagramLoginActivity.class),
                    200
                );
            }

            case 7 -> {
                dialog.dismiss();
                fragment.startActivityForResult(
                    new Intent(fragment.myselectedActivity, InstagramLoginActivity.class),
                    200
                );
            }

            default -> {
                dialog.dismiss();
                fragment.startActivityForResult(
                    new Intent(fragment.myselectedActivity, InstagramLoginActivity.class),
                    200
                );
            }
        }
    }
}
