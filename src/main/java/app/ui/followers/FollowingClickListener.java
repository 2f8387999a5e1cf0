/*
 * Handles taps on the following screen's buttons by clickType: the reload button hides itself and
 * calls FollowingFragment.loadFollowing, and the login button starts InstagramLoginActivity from
 * the fragment's activity.
 */
package app.ui.followers;

import android.content.Intent;
import android.view.View;

import video_downloader.video.downloader.activities.InstagramLoginActivity;

public final class FollowingClickListener implements View.OnClickListener {
    // 0: reload button, otherwise login button
    public final int clickType;
    public final FollowingFragment fragment;

    public FollowingClickListener(FollowingFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0 -> {
                this.fragment.binding.fab.setVisibility(View.GONE);
                this.fragment.loadFollowing();
            }
            // Any clickType other than 0 is treated as the login button.
            default -> {
                this.fragment.startActivity(new Intent(this.fragment.requireActivity(), InstagramLoginActivity.class));
            }
        }
    }
}
