// Stand-in for the stream-handle type that the first commit's app/queue/SizedQueue extends (library code under an
// invented name): it adds no members.
package app.stream;

public interface StreamHandle {
}
