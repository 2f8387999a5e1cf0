package app.ui.followers;

import android.content.Intent;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import video_downloader.video.downloader.activities.InstagramLoginActivity;

/**
 * One listener class for two buttons. Type 0 hides the fab and loads the next page; any other
 * value opens the login screen.
 */
public final class FollowingClickListener implements View.OnClickListener {
    // 0: reload button, otherwise login button
    public final int clickType;
    public final FollowingFragment fragment;

    public FollowingClickListener(FollowingFragment followingFragment, int i) {
        this.clickType = i;
        this.fragment = followingFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0 -> {
                ((FloatingActionButton) this.fragment.binding.fab).setVisibility(8);
                this.fragment.loadFollowing();
            }
            default -> {
                int i = FollowingFragment.DEFAULT_FLAG;
                // Opening login does not reload; the list stays as it is.
                this.fragment.startActivity(new Intent(this.fragment.requireActivity(), InstagramLoginActivity.class));
            }
        }
    }
}
