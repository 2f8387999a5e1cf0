/*
 * Title-less dialog that asks whether to leave the activity and can show a preloaded native ad.
 * onCreate inflates the layout and wires the exit and cancel labels to ExitDialogClickListener
 * with types 0 and 1; that listener reads the public activity field to finish it.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import video_downloader.video.downloader.R;
import video_downloader.video.downloader.ads.nativead.TemplateView;

public final class ExitDialog extends Dialog {

    public final Activity activity;
    public final NativeAd nativeAd;

    public ExitDialog(Activity activity, NativeAd nativeAd) {
        super(activity);
        this.activity = activity;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // The no-title feature has to be requested before setContentView adds content, otherwise
        // the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_exit);

        TextView tvExit = findViewById(R.id.tv_exit);
        TextView tvCancel = findViewById(R.id.tv_cancel);

        TemplateView template = findViewById(R.id.templateView);

        tvExit.setOnClickListener(new ExitDialogClickListener(this, 0));
        tvCancel.setOnClickListener(new ExitDialogClickListener(this, 1));

        // With no ad loaded the template is removed from layout so no empty ad slot shows.
        if (nativeAd == null) {
            template.setVisibility(View.GONE);
        } else {
            template.setVisibility(View.VISIBLE);
            template.setNativeAd(nativeAd);
        }
    }
}
