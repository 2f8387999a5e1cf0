/*
 * Looks the text up through context but shows the toast through owner, so the two contexts may
 * differ.
 */
package common;

import android.content.Context;
import android.widget.Toast;

/** Shows one of the app's messages (a string resource) to the user. */
public final class MessageToast {
    private MessageToast() {
    }

    public static void show(Context context, int resId, Context owner) {
        Toast.makeText(owner, context.getString(resId), Toast.LENGTH_SHORT).show();
    }
}
