// Stand-in for WorkManager's ForegroundInfo, under the invented name the first commit's library copy androidx.appcompat.widget.MultiTaskRunnable (case 13) gives it.
package androidx.work;

public abstract class cOPde_2 {
}
