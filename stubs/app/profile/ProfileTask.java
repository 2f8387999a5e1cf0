// Stand-in for profileinstaller's private background-write task of ProfileInstallerInitializer, under the name that
// the library copy app/dispatch/TaskRunnable.kt (kind 2) builds it with (context, kind): it writes
// the profile through profileinstaller's public API.
package app.profile;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

public class ProfileTask implements Runnable {
    private final Context context;

    public ProfileTask(Context context, int kind) {
        this.context = context;
    }

    @Override
    public void run() {
        ProfileInstaller.writeProfile(context);
    }
}
