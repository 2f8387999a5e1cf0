// Stand-in for the target type of a library's message processor (origin not identified), named by the first
// commit's library copy app.typeface.tasks.TaskRunnable (kind 4). No member of it is used.
package common;

public final class MessageTarget {
}
