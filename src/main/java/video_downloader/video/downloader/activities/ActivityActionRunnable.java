package video_downloader.video.downloader.activities;

import android.view.View;

/**
 * Kind 0 hides the progress view and shows the retry view on the NoInternetActivity held by an
 * ActivityHolder. Other kinds expect a ThankYouActivity and call its finishAffinity.
 */
public final class ActivityActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                ActivityHolder activityHolder = (ActivityHolder) target;
                NoInternetActivity noInternetActivity = (NoInternetActivity) activityHolder.activity;
                noInternetActivity.progressView.setVisibility(View.GONE);
                noInternetActivity.retryView.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                ThankYouActivity thankYouActivity = (ThankYouActivity) target;
                thankYouActivity.finishAffinity();
                return;
            }
        }
    }

    public ActivityActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
