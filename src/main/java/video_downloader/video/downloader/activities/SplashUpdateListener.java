/*
 * Success listener for Play Core app-update checks on the splash screen. Index 0 resumes an update
 * that the developer has already started. Any other index logs the update state, starts an
 * immediate update flow when one is available and allowed, and otherwise calls
 * proceedWithoutUpdate.
 */
package video_downloader.video.downloader.activities;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class SplashUpdateListener implements OnSuccessListener {
    public final SplashActivity activity;
    public final int switchIndex;

    /**
     * Any non-zero switchIndex selects the initial check, not only 1.
     */
    public SplashUpdateListener(SplashActivity splashActivity, int switchIndex) {
        this.switchIndex = switchIndex;
        this.activity = splashActivity;
    }

    @Override
    public final void onSuccess(Object result) {
        SplashActivity splashActivity = this.activity;
        switch (this.switchIndex) {
            case 0:
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) result;
                // An update is already in progress: resume its flow.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    try {
                        // Request code 1009 is what the activity receives back with the flow's
                        // result. Both branches use it, so their results cannot be told apart by
                        // code.
                        splashActivity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, splashActivity, 1009);
                        return;
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                // With no update in progress, this branch does nothing at all, and the splash is
                // not moved on from here.
                return;
            default:
                AppUpdateInfo appUpdateInfo2 = (AppUpdateInfo) result;
                System.out.println("mysjdjhdjkh " + appUpdateInfo2.updateAvailability());
                System.out.println("mysjdjhdjkh " + appUpdateInfo2.availableVersionCode());
                // Without an update that may be installed at once, the splash goes on.
                if (appUpdateInfo2.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE || !appUpdateInfo2.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    splashActivity.proceedWithoutUpdate();
                    return;
                }
                try {
                    splashActivity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo2, AppUpdateType.IMMEDIATE, splashActivity, 1009);
                    return;
                } catch (IntentSender.SendIntentException e2) {
                    // If the flow fails to start, the exception is only printed and
                    // proceedWithoutUpdate is not called.
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
