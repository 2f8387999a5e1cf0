// Stand-in for Room's InvalidationTracker.Observer, under the name that the first commit's library copy
// app/dispatch/TaskRunnable.kt (kind 3) gives it. No member of it is used.
package androidx.room;

public class coVde_2 {
}
