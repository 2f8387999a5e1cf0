// Stand-in for RxJava 2's ObservableSubscribeOn as its subscribe task sees it (its source is protected in the served RxJava).
package io.reactivex.internal.operators.observable;

public abstract class SubscribeOnOperator {
    public Source source;

    public interface Source {
        void subscribe(SubscribeOnObserver observer);
    }
}
