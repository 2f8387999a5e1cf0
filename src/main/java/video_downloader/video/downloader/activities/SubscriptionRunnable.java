/*
 * Runnable posted for a subscription screen. It reaches the SubscriptionActivity through the
 * listener's value field, then either shows a resource message with ToastHelper or tells
 * subscriptionHelper that its data changed.
 */
package video_downloader.video.downloader.activities;

import utils.ToastHelper;

import video_downloader.video.downloader.R;

/**
 * Kind 0 shows the R.string.yourasrediss message. Every other kind refreshes the subscription
 * helper. owner.value must be a SubscriptionActivity, or the cast throws.
 */
public final class SubscriptionRunnable implements Runnable {
    public final BillingAndWebListener owner;
    /**
     * Kind 1 and any other value take identical refresh paths, so only 0 behaves differently.
     */
    public final int kind;

    @Override
    public final void run() {
        BillingAndWebListener owner = this.owner;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // owner.value is read when run executes, not when the runnable is built, so
                // whatever value the field holds at that moment is used.
                SubscriptionActivity activity = (SubscriptionActivity) owner.value;
                ToastHelper.showMessage(activity, activity.getResources().getString(R.string.yourasrediss));
                return;
            }
            case 1: {
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) owner.value;
                subscriptionActivity.subscriptionHelper.notifyDataSetChanged();
                return;
            }
            default: {
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) owner.value;
                subscriptionActivity.subscriptionHelper.notifyDataSetChanged();
                return;
            }
        }
    }

    public SubscriptionRunnable(BillingAndWebListener owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
