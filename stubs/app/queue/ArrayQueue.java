// Stand-in for kotlinx-coroutines' internal ArrayQueue (a ring buffer of queued tasks), under the name that
// kotlinx/coroutines/UnconfinedEventLoop.kt gives it; the real class is internal to kotlinx-coroutines-core.
package app.queue;

public class ArrayQueue {
    public Object[] elements;
    public int head;
    public int tail;

    public ArrayQueue(int capacity) {
        elements = new Object[capacity];
    }
}
