// Stand-in for kotlinx-coroutines' internal DispatchedTask (a Runnable queued by an event loop), under the name that
// the first commit's kotlinx/coroutines/COm2_2.kt gives it; the real class is internal to kotlinx-coroutines-core.
package kotlinx.coroutines;

public abstract class prn_2 implements Runnable {
}
