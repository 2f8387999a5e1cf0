/*
 * Shows the error-occurred string as an error toast on the given settings screen when run; both
 * branches do the same thing, so the action number does not change the result.
 */
package video_downloader.video.downloader.activities;

import utils.ToastHelper;
import video_downloader.video.downloader.R;

public final class ErrorToastRunnable implements Runnable {
    /**
     * Only 0 has its own case; any other value takes the default branch, which shows the same
     * message.
     */
    public final int actionId;
    public final SettingActivity context;

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                SettingActivity settingActivity = this.context;
                ToastHelper.showErrorToast(settingActivity, settingActivity.getString(R.string.error_occ));
                return;
            default:
                SettingActivity activity = this.context;
                ToastHelper.showErrorToast(activity, activity.getString(R.string.error_occ));
                return;
        }
    }

    public ErrorToastRunnable(SettingActivity settingActivity, int actionId) {
        this.actionId = actionId;
        this.context = settingActivity;
    }
}
