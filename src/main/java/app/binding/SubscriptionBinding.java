/*
 * Inflates the subscription screen layout and resolves its back button, loading text and list once
 * in the private constructor, which is reachable only through inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import video_downloader.video.downloader.R;

/** The views of activities.SubscriptionActivity (layout activity_subscription). */
public final class SubscriptionBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final TextView loadingText;
    public final RecyclerView recyclerView;

    private SubscriptionBinding(LinearLayout root) {
        this.root = root;
        this.backButton = root.findViewById(R.id.back_button);
        this.loadingText = root.findViewById(R.id.loading_text);
        // These lookups rely on this layout's snake_case ids; renaming one there leaves its field
        // null.
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    public static SubscriptionBinding inflate(LayoutInflater layoutInflater) {
        return new SubscriptionBinding((LinearLayout) layoutInflater.inflate(R.layout.activity_subscription, null, false));
    }
}
