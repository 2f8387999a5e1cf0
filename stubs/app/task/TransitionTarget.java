// Stand-in for a library's transition target (its origin is not identified), named by the first commit's library
// copy app/task/DelayedActionRunner.kt (kind 0). No member of it is used.
package app.task;

public final class TransitionTarget {
}
