/*
 * Base screen for loading a page with a login's cookies. Steps arrive as handler messages on the
 * main looper, so CookieLoader work and the wait dialog always run on the UI thread. retryCount,
 * pending, url, params and callback are the state those steps share. Message 6 resets retryCount,
 * so the next load starts with all its retries.
 */
package app.login;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import app.dispatch.BaseActivity;
import session.CookieSession;
import utils.ToastHelper;
import video_downloader.video.downloader.R;

/**
 * A screen that loads a page with the cookies of a login (CookieLoader, session.CookieSession):
 * handler message 1 shows the wait dialog, 3 loads the page again, 4 applies the pending cookies
 * again, 6 ends the load with its error; the page goes to callback (SuccessRunnable).
 */
public abstract class LoginActivity extends BaseActivity {
    /** The retries that CookieLoader.retryOrFail allows. */
    public static int retryLimit = 2;

    public interface Callback {
        void onSuccess(String result);
    }

    public int retryCount;
    public final CookieSession session = new CookieSession(this);
    public Object pending;
    public String url;
    public String params;
    public Callback callback;
    /**
     * Because the handler is bound to the main looper, a message sent from any thread is handled
     * on the UI thread; handleMessage returns true for every what, and unknown values do nothing.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), this::handleMessage);
    private WaitDialog waitDialog;

    private boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1 -> {
                // The null check keeps a repeated message 1 from stacking a second dialog.
                if (waitDialog == null) {
                    waitDialog = new WaitDialog();
                    waitDialog.show(getSupportFragmentManager(), "login");
                }
            }
            case 3 -> new CookieLoader(this).reload();
            // Message 4 needs pending to hold a String; any other type makes this cast throw
            // ClassCastException.
            case 4 -> new CookieLoader(this).applyCookies((String) pending);
            case 6 -> {
                dismissWaitDialog();
                retryCount = 0;
                ToastHelper.showToast(this, getString(R.string.error_occ));
            }
        }
        return true;
    }

    public void dismissWaitDialog() {
        if (waitDialog != null) {
            // Dismissing while allowing state loss avoids an exception after the activity has
            // saved its state, and clearing the field lets a later message 1 show a new dialog.
            waitDialog.dismissAllowingStateLoss();
            waitDialog = null;
        }
    }

    /** The wait dialog (LoginDialogFragment: dialog_view, style dialog) while the page loads. */
    public static class WaitDialog extends LoginDialogFragment {
        @Override
        public void prepareViews() {
        }

        @Override
        public void configureWindow(Window w) {
        }

        @Override
        public void configureDialog() {
        }

        @Override
        public void onBeforeCreate() {
        }

        @Override
        public void bindViews() {
        }
    }
}
