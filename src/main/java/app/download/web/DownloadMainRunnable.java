/*
 * Carries out one of many fragment UI updates when run, picked by an integer code fixed at
 * construction. Codes 0 to 9 delegate to static helpers on DownloadMainFragment. Several codes
 * show a generic toast or relabel the link-generation progress dialog. Codes 17 to 22 replace the
 * fragment's own dialog with a login prompt whose buttons pass further numeric codes to
 * MainDialogClickListener and DialogActionListener. It shows dialogs and toasts and edits a dialog
 * message, so it must run on the main thread.
 */
package app.download.web;

import android.content.DialogInterface;

import app.dispatch.ActionDialog;
import app.dispatch.ActionDialogBuilder;
import utils.ToastHelper;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.activities.DialogActionListener;
import video_downloader.video.downloader.fragments.DownloadMainFragment;

public final class DownloadMainRunnable implements Runnable {

    /**
     * Target fragment; its myselectedActivity supplies the context for the toast and login-prompt
     * codes, so it must be non-null when those codes run.
     */
    public final DownloadMainFragment fragment;
    /**
     * Code selecting the branch in run; values with no case, such as negatives or 23 and above,
     * show the generic toast.
     */
    public final int action;

    public DownloadMainRunnable(DownloadMainFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Cases 0 to 9 only pass the fragment to a static DownloadMainFragment helper and do no
        // work here.
        switch (action) {
            case 0 -> DownloadMainFragment.showGeneratingLinkProgress(fragment);
            case 1 -> DownloadMainFragment.dismissGeneratingLinkProgress(fragment);
            case 2 -> DownloadMainFragment.showDownloadStarted(fragment);
            case 3 -> DownloadMainFragment.showInvalidLink(fragment);
            case 4 -> DownloadMainFragment.showNoMediaFound(fragment);
            case 5 -> DownloadMainFragment.clearLinkInput(fragment);
            case 6 -> DownloadMainFragment.showLoginRequired(fragment);
            case 7 -> DownloadMainFragment.refreshDownloads(fragment);
            case 8 -> DownloadMainFragment.showNetworkError(fragment);
            case 9 -> DownloadMainFragment.showDownloadFailed(fragment);

            // Codes 10, 14, 15 and 16 and the default branch all show the same toast, the
            // activity's somthing string, so an unknown code shows this message instead of
            // failing.
            case 10 -> {
                ToastHelper.show(
                    fragment.myselectedActivity,
                    fragment.myselectedActivity.getResources().getString(R.string.somthing)
                );
            }

            // Codes 11, 12 and 13 set the same fixed message on the dialog returned by
            // getGeneratingLinkProgress. That result is used without a null check, so the dialog
            // must exist before any of these codes runs.
            case 11 -> {
                fragment.getGeneratingLinkProgress().setMessage("Method 1 failed trying method 2");
            }

            case 12 -> {
                fragment.getGeneratingLinkProgress().setMessage("Method 1 failed trying method 2");
            }

            case 13 -> {
                fragment.getGeneratingLinkProgress().setMessage("Method 1 failed trying method 2");
            }

            case 14 -> {
                ToastHelper.show(
                    fragment.myselectedActivity,
                    fragment.myselectedActivity.getResources().getString(R.string.somthing)
                );
            }

            case 15 -> {
                ToastHelper.show(
                    fragment.myselectedActivity,
                    fragment.myselectedActivity.getResources().getString(R.string.somthing)
                );
            }

            case 16 -> {
                ToastHelper.show(
                    fragment.myselectedActivity,
                    fragment.myselectedActivity.getResources().getString(R.string.somthing)
                );
            }

            // Codes 17 to 22 differ only in the codes given to the two buttons, and the negative
            // code is always the positive code plus five: for example, 17 gives 3 and 8, and 20
            // gives 7 and 12.
            case 17 -> {
                // The fragment's current dialog is dismissed first and unconditionally, so it
                // closes even when the prompt below is skipped.
                fragment.dismissMyDialogFrag();
                // Showing a dialog on a finishing activity can fail with a bad-token error, so the
                // prompt is only built while the activity is still live.
                if (!fragment.myselectedActivity.isFinishing()) {
                    ActionDialogBuilder builder =
                        new ActionDialogBuilder(fragment.myselectedActivity);
                    // The builder is only used to create the dialog; the title, message and
                    // buttons are set on the created ActionDialog before show.
                    ActionDialog alertDialog = builder.create();
                    alertDialog.setTitle(fragment.getString(R.string.logininsta));
                    alertDialog.setMessage(
                        fragment.getString(R.string.urlisprivate)
                    );
                    // MainDialogClickListener codes 3 to 8 all dismiss the dialog and start the
                    // login activity with request code 200, so the positive button acts the same
                    // in every one of these cases.
                    alertDialog.setButton(
                        DialogInterface.BUTTON_POSITIVE, fragment.getString(R.string.logininsta),
                        new MainDialogClickListener(fragment, 3)
                    );
                    // The negative button's behaviour is decided by DialogActionListener from code
                    // 8.
                    alertDialog.setButton(
                        DialogInterface.BUTTON_NEGATIVE, fragment.getString(R.string.cancel),
                        new DialogActionListener(8)
                    );
                    alertDialog.show();
                }
            }

            case 18 -> {
                // Same prompt as code 17, with button codes 4 and 9.
                fragment.dismissMyDialogFrag();
                if (!fragment.myselectedActivity.isFinishing()) {
                    ActionDialogBuilder builder =
                        new ActionDialogBuilder(fragment.myselectedActivity);
                    ActionDialog alertDialog = builder.create();
                    alertDialog.setTitle(fragment.getString(R.string.logininsta));
                    alertDialog.setMessage(
                        fragment.getString(R.string.urlisprivate)
                    );
                    alertDialog.setButton(
                        DialogInterface.BUTTON_POSITIVE, fragment.getString(R.string.logininsta),
                        new MainDialogClickListener(fragment, 4)
                    );
                    alertDialog.setButton(
                        DialogInterface.BUTTON_NEGATIVE, fragment.getString(R.string.cancel),
                        new DialogActionListener(9)
                    );
                    alertDialog.show();
                }
            }

            case 19 -> {
                // Same prompt, with button codes 5 and 10.
                fragment.dismissMyDialogFrag();
                if (!fragment.myselectedActivity.isFinishing()) {
                    ActionDialogBuilder builder =
                        new ActionDialogBuilder(fragment.myselectedActivity);
                    ActionDialog alertDialog = builder.create();
                    alertDialog.setTitle(fragment.getString(R.string.logininsta));
                    alertDialog.setMessage(
                        fragment.getString(R.string.urlisprivate)
                    );
                    alertDialog.setButton(
                        DialogInterface.BUTTON_POSITIVE, fragment.getString(R.string.logininsta),
                        new MainDialogClickListener(fragment, 5)
                    );
                    alertDialog.setButton(
                        DialogInterface.BUTTON_NEGATIVE, fragment.getString(R.string.cancel),
                        new DialogActionListener(10)
                    );
                    alertDialog.show();
                }
            }

            case 20 -> {
                // Button codes 7 and 12 sit ahead of case 21's 6 and 11, so the button codes do
                // not rise in step with the case number.
                fragment.dismissMyDialogFrag();
                if (!fragment.myselectedActivity.isFinishing()) {
                    ActionDialogBuilder builder =
                        new ActionDialogBuilder(fragment.myselectedActivity);
                    ActionDialog alertDialog = builder.create();
                    alertDialog.setTitle(fragment.getString(R.string.logininsta));
                    alertDialog.setMessage(
                        fragment.getString(R.string.urlisprivate)
                    );
                    alertDialog.setButton(
                        DialogInterface.BUTTON_POSITIVE, fragment.getString(R.string.logininsta),
                        new MainDialogClickListener(fragment, 7)
                    );
                    alertDialog.setButton(
                        DialogInterface.BUTTON_NEGATIVE, fragment.getString(R.string.cancel),
                        new DialogActionListener(12)
                    );
                    alertDialog.show();
                }
            }

            case 21 -> {
                // Button codes 6 and 11.
                fragment.dismissMyDialogFrag();
                if (!fragment.myselectedActivity.isFinishing()) {
                    ActionDialogBuilder builder =
                        new ActionDialogBuilder(fragment.myselectedActivity);
                    ActionDialog alertDialog = builder.create();
                    alertDialog.setTitle(fragment.getString(R.string.logininsta));
                    alertDialog.setMessage(
                        fragment.getString(R.string.urlisprivate)
                    );
                    alertDialog.setButton(
                        DialogInterface.BUTTON_POSITIVE, fragment.getString(R.string.logininsta),
                        new MainDialogClickListener(fragment, 6)
                    );
                    alertDialog.setButton(
                        DialogInterface.BUTTON_NEGATIVE, fragment.getString(R.string.cancel),
                        new DialogActionListener(11)
                    );
                    alertDialog.show();
                }
            }

            case 22 -> {
                // Button codes 8 and 13. MainDialogClickListener has no case 8, so its default
                // branch handles the positive button, with the same effect as codes 2 to 7.
                fragment.dismissMyDialogFrag();
                if (!fragment.myselectedActivity.isFinishing()) {
                    ActionDialogBuilder builder =
                        new ActionDialogBuilder(fragment.myselectedActivity);
                    ActionDialog alertDialog = builder.create();
                    alertDialog.setTitle(fragment.getString(R.string.logininsta));
                    alertDialog.setMessage(
                        fragment.getString(R.string.urlisprivate)
                    );
                    alertDialog.setButton(
                        DialogInterface.BUTTON_POSITIVE, fragment.getString(R.string.logininsta),
                        new MainDialogClickListener(fragment, 8)
                    );
                    alertDialog.setButton(
                        DialogInterface.BUTTON_NEGATIVE, fragment.getString(R.string.cancel),
                        new DialogActionListener(13)
                    );
                    alertDialog.show();
                }
            }

            // Reached for any code outside 0 to 22.
            default -> {
                ToastHelper.show(
                    fragment.myselectedActivity,
                    fragment.myselectedActivity.getResources().getString(R.string.somthing)
                );
            }
        }
    }
}
