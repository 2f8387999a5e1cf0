// Stand-in for RxJava 2's ObservableSubscribeOn as its subscribe task sees it (its source), under the invented
// names the first commit's library copy androidx.appcompat.widget.MultiTaskRunnable (case 24) uses.
package io.reactivex.internal.operators.observable;

public abstract class YJN {
    public Source pRnki;

    public interface Source {
        void prN(YhXde_2 observer);
    }
}
