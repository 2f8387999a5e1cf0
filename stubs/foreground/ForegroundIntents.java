// Stand-in for SystemForegroundDispatcher.createStartForegroundIntent of WorkManager, under the name that the
// library copy app/task/DelayedActionRunner.kt (kind 1) gives it: an intent for WorkManager's foreground
// service.
package foreground;

import android.content.Context;
import android.content.Intent;

import androidx.work.ForegroundInfo;
import androidx.work.impl.foreground.SystemForegroundService;

import common.WorkGenerationalId;

public final class ForegroundIntents {
    private ForegroundIntents() {
    }

    public static Intent startIntent(Context context, WorkGenerationalId id, ForegroundInfo foregroundInfo) {
        return new Intent(context, SystemForegroundService.class);
    }
}
