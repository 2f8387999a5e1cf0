// Stand-in for appcompat's internal serial executor, which the code names AdConfig and
// touches only to start its class (the value is never used).
package app.dispatch;

public class AdConfig {
    /** Starts the next queued task: the SerialExecutor step that app/dispatch/TaskRunnable.kt (kinds 0 and 4) calls. */
    public void scheduleNext() {
    }
}
