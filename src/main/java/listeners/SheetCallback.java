/*
 * Keeps the hashtag screen's handle and the sheet's visibility in step with the bottom sheet's
 * state and drag position.
 */
package listeners;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import video_downloader.video.downloader.hashtagsfinder.activities.HashTagActivity;

/**
 * The hashtag screen's bottom sheet of selected hashtags: the "slide up" handle fades while the
 * sheet opens, and a hidden sheet leaves the layout.
 */
public final class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final HashTagActivity activity;

    public SheetCallback(HashTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            activity.bottomSheetLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        // slideOffset runs from -1 when hidden to 1 when expanded. Negative values are clamped to
        // 0, so alpha is 1 at or below the peek height, 0.5 halfway open and 0 fully open.
        activity.slideUpLayout.setAlpha(1.0f - Math.max(0.0f, slideOffset));
    }
}
