// Stand-in for a library's transition description (its origin is not identified), named by the first commit's
// library copy app/task/DelayedActionRunner.kt (kind 0). No member of it is used.
package common;

public final class TransitionSpec {
}
