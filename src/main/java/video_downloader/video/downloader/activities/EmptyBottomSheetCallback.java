/*
 * Ignores every slide and state change of the bottom sheet it is attached to, since both overrides
 * are empty.
 */
package video_downloader.video.downloader.activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class EmptyBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
   @Override
   public final void onSlide(View bottomSheet, float slideOffset) {
   }

   @Override
   public final void onStateChanged(View bottomSheet, int newState) {
   }
}
