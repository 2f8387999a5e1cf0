/*
 * Handles taps on the followers screen's two buttons, chosen by clickType: the reload button hides
 * itself and reruns FollowersFragment.loadFollowers, and the login button starts
 * InstagramLoginActivity from the fragment's activity.
 */
package app.ui.followers;

import android.content.Intent;
import android.view.View;

import video_downloader.video.downloader.activities.InstagramLoginActivity;

public final class FollowersClickListener implements View.OnClickListener {
    // 0: reload button, otherwise login button
    public final int clickType;
    public final FollowersFragment fragment;

    public FollowersClickListener(FollowersFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0 -> {
                this.fragment.binding.fab.setVisibility(View.GONE);
                this.fragment.loadFollowers();
            }
            // Any clickType other than 0 acts as the login button; requireActivity throws if the
            // fragment is no longer attached.
            default -> {
                this.fragment.startActivity(new Intent(this.fragment.requireActivity(), InstagramLoginActivity.class));
            }
        }
    }
}
