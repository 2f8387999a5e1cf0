// Stand-in for WorkManager's ForegroundInfo, under the invented name the first commit's library copy androidx.appcompat.widget.CoYr4_2 (case 13) gives it.
package androidx.work;

public abstract class cOPde_2 {
}
