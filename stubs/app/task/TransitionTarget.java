// Stand-in for a library's transition target, named by the library
// copy app/task/DelayedActionRunner.kt (kind 0). No member of it is used.
package app.task;

public final class TransitionTarget {
}
