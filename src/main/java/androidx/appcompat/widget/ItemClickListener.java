/*
 * Dispatches a click by kind. Kind 2 dismisses the Dialog in arg, and kind 4 toggles a hashtag in
 * the adapter's selection and pushes the list to the adapter's callback and to the screen. Kind 5
 * opens a link, and any other kind does nothing.
 */
package androidx.appcompat.widget;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import video_downloader.video.downloader.moreapps.model.AppNativeBannerModel;

/**
 * The app's click listener (under a library package name); kind picks the action. Kind 2 is the
 * Disclaimer button of the YouTube dialog (DownloadNotice case 3): it closes the dialog. Kind 5 (a "more
 * apps" row, arg its AppNativeBannerModel) opens the app's link. Kind 4 (a hashtag row, arg its
 * HashTagModel) selects that hashtag on the hashtag screen, or unselects it if it was selected.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ItemClickListener(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Same as the other constructor with kind given first. Both set identical fields.
     */
    public ItemClickListener(int kind, Object target, Object arg) {
        this(target, arg, kind);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                ((Dialog) arg).dismiss();
                break;
            case 4:
                app.adapter.HashTagAdapter adapter = (app.adapter.HashTagAdapter) target;
                video_downloader.video.downloader.hashtagsfinder.model.HashTagModel tag =
                        (video_downloader.video.downloader.hashtagsfinder.model.HashTagModel) arg;
                java.util.ArrayList selected = adapter.callback.getSelectedHashtags();
                // Removal matches by name, so removeIf drops every selected entry with this tag's
                // name. For example, two selected entries both named "travel" are removed
                // together.
                if (app.adapter.HashTagAdapter.containsTag(selected, tag)) {
                    selected.removeIf(item -> ((video_downloader.video.downloader.hashtagsfinder.model.HashTagModel) item).getName().equals(tag.getName()));
                } else {
                    selected.add(tag);
                }
                // The list changed in place goes first to the adapter's callback and then to the
                // screen. adapter.context must implement TagDisplayCallback, or the cast on the
                // next line throws.
                adapter.callback.updateHashtagLists(selected);
                ((callbacks.TagDisplayCallback) adapter.context).displayTags(selected);
                break;
            case 5:
                // A "more apps" row opens the app's link.
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((AppNativeBannerModel) arg).getAppLink())));
                break;
            default:
                break;
        }
    }
}
