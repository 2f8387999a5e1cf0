/*
 * Serves as a template for a login dialog. onCreateDialog builds a Dialog from dialog_view in the
 * dialog style and calls the subclass hooks at fixed points, and bindViews runs later in
 * onActivityCreated, once dialogView exists. Neither the back key nor an outside touch can cancel
 * the dialog, so only code can close it.
 */
package app.login;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import video_downloader.video.downloader.R;

public abstract class LoginDialogFragment extends DialogFragment {
    public View dialogView;
    public FragmentActivity activity;

    public abstract void prepareViews();

    public abstract void configureWindow(Window w);

    public abstract void configureDialog();

    public abstract void onBeforeCreate();

    public abstract void bindViews();

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindViews();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity host = getActivity();
        this.activity = host;
        onBeforeCreate();

        Dialog dialog = new Dialog(host, R.style.dialog);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // prepareViews runs before inflation, so dialogView is still null when the dialog is first
        // created.
        prepareViews();
        dialogView = inflater.inflate(R.layout.dialog_view, null);
        dialog.setContentView(dialogView);
        // configureDialog runs twice, once before and once after setCancelable, so it must
        // tolerate repeat calls.
        configureDialog();
        dialog.setCancelable(false);
        configureDialog();
        dialog.setCanceledOnTouchOutside(false);
        Window w = dialog.getWindow();
        configureWindow(w);
        return dialog;
    }
}
