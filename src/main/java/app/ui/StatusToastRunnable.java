/*
 * Shows one of seven fixed status messages as a toast for a MultiTypeAdapter, using the adapter's
 * context, which must be a BaseActivity or the cast fails. Modes 0 to 2 use the plain toast, while
 * 3 to 5 and any other value use the error toast. Each message is a string resource with an empty
 * string prepended.
 */
package app.ui;

import utils.ToastHelper;
import app.dispatch.BaseActivity;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.activities.MultiTypeAdapter;

public final class StatusToastRunnable implements Runnable {
    public final int mode;
    public final MultiTypeAdapter adapter;

    public StatusToastRunnable(MultiTypeAdapter multiTypeAdapter, int mode) {
        this.mode = mode;
        this.adapter = multiTypeAdapter;
    }

    @Override
    public final void run() {
        BaseActivity baseActivity = (BaseActivity) this.adapter.context;
        switch (this.mode) {
            case 0:
                ToastHelper.showToast(baseActivity, "" + baseActivity.getResources().getString(R.string.billunavaliable));
                return;
            case 1:
                ToastHelper.showToast(baseActivity, "" + baseActivity.getResources().getString(R.string.developererrer));
                return;
            case 2:
                ToastHelper.showToast(baseActivity, "" + baseActivity.getResources().getString(R.string.featurenotsupp));
                return;
            case 3:
                ToastHelper.showErrorToast(baseActivity, "" + baseActivity.getResources().getString(R.string.alreadowned));
                return;
            case 4:
                ToastHelper.showErrorToast(baseActivity, "" + baseActivity.getResources().getString(R.string.servicediss));
                return;
            case 5:
                ToastHelper.showErrorToast(baseActivity, "" + baseActivity.getResources().getString(R.string.servicetime));
                return;
            // Any value outside 0 to 5, negative ones included, lands here.
            default:
                ToastHelper.showErrorToast(baseActivity, "" + baseActivity.getResources().getString(R.string.itemunaval));
                return;
        }
    }
}
