/*
 * Routes taps to one of seven actions chosen by an int code: opening a user's profile, downloading
 * a video or a format, opening a story, forwarding a dialog option or clipboard tap to
 * DownloadMainFragment, or toggling a bottom sheet. Each code expects target and data of fixed
 * types, and they are cast on every click. A listener built with the wrong pair therefore fails
 * with a ClassCastException only when it is tapped. Beyond its three final fields the instance
 * keeps no state.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import util.FileDownloader;
import stories.StoryListAdapter;
import storyitems.StoryItem;

import video_downloader.video.downloader.activities.BulkDownloaderProfileActivity;
import video_downloader.video.downloader.fragments.DownloadMainFragment;
import video_downloader.video.downloader.fragments.InstaFbStatusFragment;
import video_downloader.video.downloader.models.bulkdownloader.UserUser;
import video_downloader.video.downloader.models.dlapismodels.Format;
import video_downloader.video.downloader.models.dlapismodels.Video;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch: 0 to 5 as listed below, and any other value toggles the bottom sheet.
     */
    public final int action;
    public final Object data;
    /**
     * Caller-side object for the action, such as the adapter, download request, dialog, clipboard
     * manager or bottom sheet.
     */
    public final Object target;

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                // open the profile of the tapped user
                UserListAdapter userListAdapter = (UserListAdapter) target;
                UserUser userInfoList = (UserUser) data;
                Activity activity = userListAdapter.activity;
                // The user's username and pk reach the profile screen as the "username" and "pkId"
                // extras.
                activity.startActivity(new Intent(activity, BulkDownloaderProfileActivity.class)
                        .putExtra("username", userInfoList.username).putExtra("pkId", userInfoList.pk));
                return;
            case 1:
                // download a video, named after its title
                DownloadRequest videoRequest = (DownloadRequest) target;
                Video video = (Video) data;
                // Extension "com" or empty saves as .mp4. Any other extension, gif included, saves
                // with a dot before it, so "webm" gives ".webm". getEXT() must not be null,
                // because equals is called on it.
                if (video.getEXT().equals("com") || video.getEXT().equals("")) {
                    // The name is prefix, underscore, title: prefix "fb" and title "clip" give
                    // "fb_clip".
                    FileDownloader.download(
                            videoRequest.context,
                            video.getURL(),
                            videoRequest.namePrefix + "_" + video.getTitle(),
                            ".mp4"
                    );
                } else if (video.getEXT().equals("gif")) {
                    FileDownloader.download(videoRequest.context, video.getURL(), videoRequest.namePrefix + "_" + video.getTitle(), "." + video.getEXT());
                } else {
                    FileDownloader.download(videoRequest.context, video.getURL(), videoRequest.namePrefix + "_" + video.getTitle(), "." + video.getEXT());
                }

                return;
            case 2:
                // download a format, named after the current time
                DownloadRequest request = (DownloadRequest) target;
                Format mediaModel = (Format) data;
                // Same extension rule as the video case.
                if (mediaModel.getEXT().equals("com") || mediaModel.getEXT().equals("")) {
                    // Uses the current time in milliseconds in place of a title. Two downloads
                    // with one prefix get distinct names unless they are made in the same
                    // millisecond.
                    FileDownloader.download(
                            request.context,
                            mediaModel.getURL(),
                            request.namePrefix + "_" + System.currentTimeMillis(),
                            ".mp4"
                    );
                } else if (mediaModel.getEXT().equals("gif")) {
                    FileDownloader.download(request.context, mediaModel.getURL(), request.namePrefix + "_" + System.currentTimeMillis(), "." + mediaModel.getEXT());
                } else {
                    FileDownloader.download(request.context, mediaModel.getURL(), request.namePrefix + "_" + System.currentTimeMillis(), "." + mediaModel.getEXT());
                }

                return;
            case 3:
                StoryListAdapter storyAdapter = (StoryListAdapter) target;
                StoryItem story = (StoryItem) data;

                String link = story.link;
                // Passes the story's link to InstaFbStatusFragment.openStory, together with the
                // fragment held by the adapter's owner.
                InstaFbStatusFragment.openStory(storyAdapter.owner.fragment, link);
                return;
            case 4:
                DownloadMainFragment fragment = (DownloadMainFragment) data;
                Dialog bottomSheetDialog = (Dialog) target;
                // The clicked view is passed on, so the fragment's handler receives the tapped
                // view as well as the dialog.
                DownloadMainFragment.onDialogOptionClick(bottomSheetDialog, fragment, view);
                return;
            case 5:
                ClipboardManager clipboard = (ClipboardManager) target;
                DownloadMainFragment mainFragment = (DownloadMainFragment) data;
                // Hands the clipboard manager and the tapped view to the fragment's static
                // clipboard handler.
                DownloadMainFragment.onClipboardClick(clipboard, mainFragment, view);
                return;
            default:
                // toggle the bottom sheet between expanded and collapsed
                Button toggleButton = (Button) data;
                BottomSheetDialog bottomSheet = (BottomSheetDialog) target;

                // Expanded switches to collapsed, and any other state to expanded. The button turns
                // 180 degrees on every toggle, so an even number of taps returns it to its start.
                if (bottomSheet.getBehavior().getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheet.getBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
                    // Both branches set the peek height back to automatic after changing the
                    // state.
                    bottomSheet.getBehavior().setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);
                    toggleButton.animate().rotationBy(180.0f).start();
                } else {
                    bottomSheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                    bottomSheet.getBehavior().setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);
                    toggleButton.animate().rotationBy(180.0f).start();
                }
        }
    }

    /**
     * Arguments come as action, target, data, with the acted-on object before the payload.
     */
    public ActionClickListener(final int action, final Object target, final Object data) {
        this.action = action;
        this.target = target;
        this.data = data;
    }
}
