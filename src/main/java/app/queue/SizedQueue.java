/*
 * Joins the stream-handle and task-queue contracts and adds a capacity query, so a single object
 * serves both roles.
 */
package app.queue;

/** Queue that is also a stream handle and reports a capacity. */
public interface SizedQueue extends app.stream.StreamHandle, TaskQueue {
    int capacity();
}
