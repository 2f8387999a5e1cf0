// Stand-in for the stream-handle type that app/queue/SizedQueue extends (library code):
// it adds no members.
package app.stream;

public interface StreamHandle {
}
