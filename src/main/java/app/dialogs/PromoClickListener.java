/*
 * Opens a promotion link from a dialog, with behaviour fixed by which constructor built it. Mode
 * 0, from the Activity constructor, dismisses and opens the url, toasting when the url is empty or
 * no app handles it. Mode 1, from the ActionDialog constructor, dismisses, opens the url and
 * stores a flag in private preferences, printing any failure.
 */
package app.dialogs;

import app.dispatch.ActionDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public final class PromoClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final Context context;
    public final String url;

    /**
     * Final and set only by the constructors: 0 for the Dialog and Activity form, 1 for the
     * ActionDialog form.
     */
    public final int mode;

    public PromoClickListener(Dialog dialog, String url, Activity activity) {
        this.dialog=dialog;
        this.url=url;
        this.context=activity;
        this.mode=0;
    }

    public PromoClickListener(ActionDialog dialog, Context context, String url) {
        this.dialog=dialog;
        this.context=context;
        this.url=url;
        this.mode=1;
    }

    @Override
    public void onClick(View v) {
        switch (mode){
            case 1:
                dialog.dismiss();
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    // The flag is written only after startActivity returns, so a thrown failure
                    // leaves the preference unchanged.
                    context.getSharedPreferences("app_promo_preferences", Context.MODE_PRIVATE).edit().putInt("dialog_app_token", 1)
                            .apply();
                } catch (Throwable th) {
                    th.printStackTrace();
                }

                break;
            case 0:
            default:
                dialog.dismiss();
                // The casts to Activity hold because mode 0 comes only from the constructor that
                // takes an Activity.
                if (url.equals("")) Toast.makeText(((Activity) context).getApplicationContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                    else {
                        try {
                            ((Activity) context).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (ActivityNotFoundException ignored) {
                            // No app opens the link: the same toast as for an empty url.
                            Toast.makeText(((Activity) context).getApplicationContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                        }
                    }
        }
    }
}
