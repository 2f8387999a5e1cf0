/*
 * Groups the views of a ScrollView-rooted layout into public final fields assigned once in the
 * constructor. These are title, subtitle, status and detail texts, a round avatar, a progress bar
 * and a list.
 */
package app.binding;

import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DownloadListBinding {

    public final TextView title;
    public final TextView subtitle;
    public final CircleImageView avatar;
    public final ProgressBar progress;
    public final TextView statusText;
    public final TextView detailText;
    public final RecyclerView list;

    /**
     * Arguments are stored as given. title, subtitle, statusText and detailText are all TextView,
     * so swapping two of them compiles but binds the wrong text.
     */
    public DownloadListBinding(final ScrollView rootView,
                               final TextView title,
                               final TextView subtitle,
                               final CircleImageView avatar,
                               final ProgressBar progress,
                               final TextView statusText,
                               final TextView detailText,
                               final RecyclerView list) {

        this.title = title;
        this.subtitle = subtitle;
        this.avatar = avatar;
        this.progress = progress;
        this.statusText = statusText;
        this.detailText = detailText;
        this.list = list;
    }


}
