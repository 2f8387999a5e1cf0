// Stand-in for an RxJava 2 scheduler internal that MultiTaskRunnable's case 25 (which only throws) casts to; no member is used.
package io.reactivex.internal.schedulers;

public final class nJR_2 {
}
