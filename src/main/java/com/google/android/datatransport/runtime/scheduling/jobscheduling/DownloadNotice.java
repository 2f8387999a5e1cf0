/*
 * Shows a message on the app's main download activity, chosen by a kind number fixed at
 * construction. Kind 0 shows nothing, kind 1 shows a toast about the expected link form, kind 3
 * shows a full-width dialog with accept and disclaimer buttons, and kind 4 shows a toast from a
 * resource string. Every other kind shows the shared generic message. Each branch reads
 * DownloadVideosMain.activity when run() executes, not at construction, so the activity current at
 * run time is the one used.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import common.MessageToast;
import app.dialogs.DismissClickListener;
import utils.ToastHelper;

import video_downloader.video.downloader.R;
import video_downloader.video.downloader.webservices.DownloadVideosMain;

/**
 * Runnable whose kind picks a UI action on DownloadVideosMain.activity. Most cases show the same
 * string resource through MessageToast.
 */
public final class DownloadNotice implements Runnable {
    /**
     * Fixed at construction and read only by run(). Values 0 to 28 have their own cases, but only
     * 0, 1, 3 and 4 behave differently from the rest.
     */
    public final int kind;

    /**
     * Any int is accepted with no range check; out-of-range values fall to the default branch.
     */
    public DownloadNotice(int kind) {
        this.kind = kind;
    }

    /**
     * No state besides kind is kept, so one instance can run any number of times, and each run
     * reads the activity afresh.
     */
    @Override
    public final void run() {
        // Every case reads the shared static activity. It must be set before run(), and run() must
        // be called on a thread that may create toasts and dialogs.
        switch (this.kind) {
            // Kind 0 shows nothing and returns at once.
            case 0:
                return;
            case 1:
                // Shows a toast telling the user which URL form to paste.
                ToastHelper.show(DownloadVideosMain.activity, "Please Use this url type \"https://www.kuaishou.com/short-video/\"");
                return;
            // Kind 2 passes the activity both as the context and as the third argument, with the
            // generic resource R.string.somthing.
            case 2:
                Activity activity = DownloadVideosMain.activity;
                MessageToast.show(activity, R.string.somthing, activity);
                return;
            // Kind 3 builds a dialog from R.layout.dialog_youtube; setCancelable(true) lets the
            // back key cancel it.
            case 3:

                final Activity mActivity = DownloadVideosMain.activity;
                final Dialog dialog = new Dialog(mActivity);
                // The feature must be requested before setContentView, otherwise the dialog throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_youtube);
                dialog.setCancelable(true);
                // The full width and content height are set on a copy of the window's current attributes.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                // Copying the window's attributes first keeps every other attribute as it was, so
                // only width and height change.
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                // MATCH_PARENT makes the dialog span the window's width, and WRAP_CONTENT sizes
                // its height to the layout.
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // tv_content, bt_accept and bt_disclaimer must all exist in dialog_youtube, or
                // findViewById returns null and the next call throws. The accept listener is built
                // with the dialog and 1, and the disclaimer listener with the activity, the dialog
                // and 2.
                TextView textView = (TextView) dialog.findViewById(R.id.tv_content);
                // Lets links inside the content text respond to taps.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                ((Button) dialog.findViewById(R.id.bt_accept)).setOnClickListener(new DismissClickListener(dialog, 1));
                ((Button) dialog.findViewById(R.id.bt_disclaimer)).setOnClickListener(new androidx.appcompat.widget.ItemClickListener(mActivity, dialog, 2));
                // The copied attributes are applied after show(), so the full-width size is set on
                // the window being shown.
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);

                return;
            // Kind 4 goes through ToastHelper rather than MessageToast, and its text is resolved
            // here from R.string.somthing_webiste_panele_block.
            case 4:
                // A Context is enough here, since only resources and the toast helper are used.
                Context context = DownloadVideosMain.activity;
                // The toast text is looked up from a string resource on the activity's resources.
                ToastHelper.show(context, context.getResources().getString(R.string.somthing_webiste_panele_block));
                return;
            // Kinds 5 through 28 repeat kind 2 exactly: same resource, same helper, and the
            // activity passed twice.
            case 5:
                Activity activity3 = DownloadVideosMain.activity;
                MessageToast.show(activity3, R.string.somthing, activity3);
                return;
            case 6:
                Activity activity4 = DownloadVideosMain.activity;
                MessageToast.show(activity4, R.string.somthing, activity4);
                return;
            case 7:
                Activity activity5 = DownloadVideosMain.activity;
                MessageToast.show(activity5, R.string.somthing, activity5);
                return;
            case 8:
                Activity activity6 = DownloadVideosMain.activity;
                MessageToast.show(activity6, R.string.somthing, activity6);
                return;
            case 9:
                Activity activity7 = DownloadVideosMain.activity;
                MessageToast.show(activity7, R.string.somthing, activity7);
                return;
            case 10:
                Activity activity8 = DownloadVideosMain.activity;
                MessageToast.show(activity8, R.string.somthing, activity8);
                return;
            case 11:
                Activity activity9 = DownloadVideosMain.activity;
                MessageToast.show(activity9, R.string.somthing, activity9);
                return;
            case 12:
                Activity activity10 = DownloadVideosMain.activity;
                MessageToast.show(activity10, R.string.somthing, activity10);
                return;
            case 13:
                Activity activity11 = DownloadVideosMain.activity;
                MessageToast.show(activity11, R.string.somthing, activity11);
                return;
            case 14:
                Activity activity12 = DownloadVideosMain.activity;
                MessageToast.show(activity12, R.string.somthing, activity12);
                return;
            case 15:
                Activity activity13 = DownloadVideosMain.activity;
                MessageToast.show(activity13, R.string.somthing, activity13);
                return;
            case 16:
                Activity activity14 = DownloadVideosMain.activity;
                MessageToast.show(activity14, R.string.somthing, activity14);
                return;
            case 17:
                Activity activity15 = DownloadVideosMain.activity;
                MessageToast.show(activity15, R.string.somthing, activity15);
                return;
            case 18:
                Activity activity16 = DownloadVideosMain.activity;
                MessageToast.show(activity16, R.string.somthing, activity16);
                return;
            case 19:
                Activity activity17 = DownloadVideosMain.activity;
                MessageToast.show(activity17, R.string.somthing, activity17);
                return;
            case 20:
                Activity activity18 = DownloadVideosMain.activity;
                MessageToast.show(activity18, R.string.somthing, activity18);
                return;
            case 21:
                Activity activity19 = DownloadVideosMain.activity;
                MessageToast.show(activity19, R.string.somthing, activity19);
                return;
            case 22:
                Activity activity20 = DownloadVideosMain.activity;
                MessageToast.show(activity20, R.string.somthing, activity20);
                return;
            case 23:
                Activity activity21 = DownloadVideosMain.activity;
                MessageToast.show(activity21, R.string.somthing, activity21);
                return;
            case 24:
                Activity activity22 = DownloadVideosMain.activity;
                MessageToast.show(activity22, R.string.somthing, activity22);
                return;
            case 25:
                Activity activity23 = DownloadVideosMain.activity;
                MessageToast.show(activity23, R.string.somthing, activity23);
                return;
            case 26:
                Activity activity24 = DownloadVideosMain.activity;
                MessageToast.show(activity24, R.string.somthing, activity24);
                return;
            case 27:
                Activity activity25 = DownloadVideosMain.activity;
                MessageToast.show(activity25, R.string.somthing, activity25);
                return;
            case 28:
                Activity activity26 = DownloadVideosMain.activity;
                MessageToast.show(activity26, R.string.somthing, activity26);
                return;
            // Any value outside 0 to 28 ends up here and shows the same resource as most other
            // cases.
            default:
                Activity activity27 = DownloadVideosMain.activity;
                MessageToast.show(activity27, R.string.somthing, activity27);
                return;
        }
    }
}
