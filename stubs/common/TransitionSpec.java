// Stand-in for a library's transition description, named by the
// library copy app/task/DelayedActionRunner.kt (kind 0). No member of it is used.
package common;

public final class TransitionSpec {
}
