/*
 * Keeps a lazily made ring-buffer queue of tasks for unconfined dispatch and a packed use count
 * that decides when the loop shuts down. dispatchUnconfined only enqueues, and
 * processUnconfinedEvent takes and runs a single task, so a caller loops on the latter until it
 * returns false. Subclasses supply the thread and what shutdown does.
 */
package kotlinx.coroutines

import app.queue.ArrayQueue

abstract class UnconfinedEventLoop : CoroutineDispatcher() {
    /**
     * Unconfined uses are counted in units of 1L shl 32, others in units of 1.
     */
    var useCount = 0L
    /**
     * Becomes true on the first non-unconfined use; this class only sets it and never clears it.
     */
    var shared = false
    var unconfinedQueue: ArrayQueue? = null

    abstract fun thread(): Thread?

    fun dispatchUnconfined(task: DispatchedRunnable) {
        var queue = this.unconfinedQueue
        if (queue == null) {
            // Starts at capacity 2; the masking below needs a power of two, and doubling keeps it
            // one.
            queue = ArrayQueue(2)
            this.unconfinedQueue = queue
        }
        // Ring buffer: store at the tail, then advance the tail within the power-of-two capacity
        val elements = queue.elements as Array<Any?>
        val tail = queue.tail
        elements[tail] = task
        // Wraps with a mask: at capacity 4, tail 3 advances to (3 + 1) and 3 = 0.
        val newTail = (elements.size - 1) and (tail + 1)
        queue.tail = newTail
        val head = queue.head
        // Equal head and tail after an insert means the queue is full, because an empty queue also
        // has head equal to tail. Trace: at capacity 2, two inserts move tail 0 to 1 to 0, which
        // equals head. The queue then grows to 4, copies both tasks to slots 0 and 1, and sets
        // tail to 2.
        if (newTail == head) {
            // Full: grow to twice the capacity with the head moved to 0
            val length = elements.size
            val grown = arrayOfNulls<Any>(length shl 1)
            elements.copyInto(grown, 0, head, elements.size)
            val current = queue.elements as Array<Any?>
            val currentHead = queue.head
            current.copyInto(grown, current.size - currentHead, 0, currentHead)
            queue.elements = grown
            queue.head = 0
            // After growing, the old entries fill 0 until length, so the next free slot is length.
            queue.tail = length
        }
    }

    fun processUnconfinedEvent(): Boolean {
        val queue = this.unconfinedQueue
        var ran = false
        if (queue != null) {
            val head = queue.head
            val tail = queue.tail
            var task: DispatchedRunnable? = null
            if (head != tail) {
                val elements = queue.elements as Array<Any?>
                val first = elements[head]
                // The slot is cleared so the queue keeps no reference to a task already taken.
                elements[head] = null
                queue.head = (head + 1) and (elements.size - 1)
                task = first as DispatchedRunnable
            }
            if (task != null) {
                // Runs at most one task per call; the result tells the caller whether anything
                // ran.
                task.run()
                ran = true
            }
        }
        return ran
    }

    /**
     * Unconfined uses go into the high 32 bits and others into the low bits, so two unconfined
     * uses and one other give 2 * 2^32 + 1.
     */
    fun incrementUseCount(unconfined: Boolean) {
        useCount += if (unconfined) 1L shl 32 else 1L
        // Only a non-unconfined use arms shutdown.
        if (!unconfined) shared = true
    }

    fun decrementUnconfinedUseCount() {
        // Each release takes 2^32 off. While one non-unconfined use is still counted, the total
        // stays at least 1 after the last unconfined release, so shutdown waits.
        useCount -= 1L shl 32
        // Shutdown needs both a total of zero or less and an earlier non-unconfined use.
        if (useCount <= 0L && shared) shutdown()
    }

    abstract fun shutdown()
}
