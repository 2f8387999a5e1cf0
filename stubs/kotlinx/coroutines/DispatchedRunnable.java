// Stand-in for kotlinx-coroutines' DispatchedTask (internal to kotlinx-coroutines-core), as UnconfinedEventLoop queues it.
package kotlinx.coroutines;

public abstract class DispatchedRunnable implements Runnable {
}
