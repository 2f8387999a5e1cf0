// Stand-in for RxJava 2's ObservableSubscribeOn.SubscribeOnObserver (package-private in the served RxJava).
package io.reactivex.internal.operators.observable;

public abstract class SubscribeOnObserver {
}
