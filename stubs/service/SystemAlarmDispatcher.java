// Stand-in for WorkManager's SystemAlarmDispatcher (its add of a command intent), as the library copy
// app.tasks.DispatchRunnable (case 7) calls it.
package service;

import android.content.Intent;

public interface SystemAlarmDispatcher {
    void add(int startId, Intent intent);
}
