/*
 * When run, shows a toast through ToastHelper using the adapter's context. Codes 0 to 4 show the
 * noApp_f warning, and any other code shows the file_del message.
 */
package app.ui;

import android.content.Context;

import utils.ToastHelper;

import video_downloader.video.downloader.R;
import video_downloader.video.downloader.activities.MultiTypeAdapter;

public final class ToastRunnable implements Runnable {
    public final int action;
    /**
     * Only its context field is used, and it is read each time run executes.
     */
    public final MultiTypeAdapter adapter;

    @Override
    public void run() {
        Context context;
        switch (this.action) {
            case 0:
                context = this.adapter.context;
                ToastHelper.showWarning(context, context.getString(R.string.noApp_f));
                return;
            case 1:
                context = this.adapter.context;
                ToastHelper.showWarning(context, context.getString(R.string.noApp_f));
                return;
            case 2:
                context = this.adapter.context;
                ToastHelper.showWarning(context, context.getString(R.string.noApp_f));
                return;
            case 3:
                context = this.adapter.context;
                ToastHelper.showWarning(context, context.getString(R.string.noApp_f));
                return;
            case 4:
                context = this.adapter.context;
                ToastHelper.showWarning(context, context.getString(R.string.noApp_f));
                return;
            // Any code outside 0 to 4, negatives included, lands here and uses showMessage rather
            // than showWarning.
            default:
                context = this.adapter.context;
                ToastHelper.showMessage(context, context.getString(R.string.file_del));
        }
    }

    /**
     * Arguments come as adapter then action, the reverse of ActionClickListener, which takes its
     * code first.
     */
    public ToastRunnable(MultiTypeAdapter adapter, int action) {
        this.action = action;
        this.adapter = adapter;
    }
}
