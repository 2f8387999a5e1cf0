/*
 * Keeps the gallery lock flag in step with a switch: on each check change it copies the switch
 * state into GalleryActivity.lockEnabled, stores it under "isBio" in the given preferences, then
 * hands a follow-up task to the activity's UI thread.
 */
package video_downloader.video.downloader.activities;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final GalleryActivity activity;
    public final SwitchCompat switchView;
    public final SharedPreferences prefs;

    public SwitchCheckListener(GalleryActivity activity, SwitchCompat switchView, SharedPreferences prefs) {
        this.activity = activity;
        this.switchView = switchView;
        this.prefs = prefs;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        GalleryActivity galleryActivity = this.activity;
        SwitchCompat switchCompat = this.switchView;
        galleryActivity.lockEnabled = switchCompat.isChecked();
        switchCompat.setChecked(checked);
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("isBio", galleryActivity.lockEnabled);
        // The gallery lock toggle in ClickDispatcher writes the same "isBio" key, so both paths
        // share one stored setting.
        editor.apply();
        galleryActivity.runOnUiThread(new androidx.activity.TaskRunnable(galleryActivity, 16));
    }
}
