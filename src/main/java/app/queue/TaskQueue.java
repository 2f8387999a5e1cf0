/*
 * Minimal queue contract that adds and removes one value at a time and can also be emptied all at
 * once.
 */
package app.queue;

/** Minimal queue contract. */
public interface TaskQueue {
    boolean offer(Object value);
    Object poll();
    boolean isEmpty();
    void clear();
}
