// Stand-in for RxJava 2's ObservableSubscribeOn.SubscribeOnObserver, under the invented name the first commit's library copy androidx.appcompat.widget.MultiTaskRunnable (case 24) gives it.
package io.reactivex.internal.operators.observable;

public abstract class YhXde_2 {
}
