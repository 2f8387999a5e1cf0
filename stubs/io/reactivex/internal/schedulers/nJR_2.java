// Stand-in for an RxJava 2 scheduler internal under the invented name that the first commit's library copy
// androidx.appcompat.widget.MultiTaskRunnable (case 25, which only throws) casts to. No member of it is used.
package io.reactivex.internal.schedulers;

public final class nJR_2 {
}
