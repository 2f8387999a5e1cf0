// Stand-in for the target type of a library's message processor, named by the
// library copy app.typeface.tasks.TaskRunnable (kind 4). No member of it is used.
package common;

public final class MessageTarget {
}
