// Stand-in for WorkManager's SystemAlarmDispatcher (its add of a command intent), under the name and method name
// that the library copy app.tasks.DispatchRunnable (case 7) uses.
package service;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(int startId, Intent intent);
}
