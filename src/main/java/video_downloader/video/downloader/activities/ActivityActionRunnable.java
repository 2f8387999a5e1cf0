package video_downloader.video.downloader.activities;

/**
 * Kind 0 hides the progress view (8 is View.GONE) and shows the retry view (0 is View.VISIBLE) on
 * the NoInternetActivity held by an ActivityHolder. Other kinds expect a ThankYouActivity and call
 * finishAffinity on its host activity.
 */
public final class ActivityActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ActivityHolder activityHolder = (ActivityHolder) target;
                NoInternetActivity noInternetActivity = (NoInternetActivity) activityHolder.activity;
                noInternetActivity.progressView.setVisibility(8);
                NoInternetActivity demoActivity = (NoInternetActivity) activityHolder.activity;
                demoActivity.retryView.setVisibility(0);
                return;
            }
            default: {
                ThankYouActivity thankYouActivity = (ThankYouActivity) target;
                thankYouActivity.hostActivity.finishAffinity();
                return;
            }
        }
    }

    public ActivityActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
