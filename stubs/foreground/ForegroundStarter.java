// Stand-in for WorkManager's ForegroundProcessor, under the name that the library copy
// app/task/DelayedActionRunner.kt (kind 1) gives it; kind 1 casts it to processing.TaskProcessor.
package foreground;

public interface ForegroundStarter {
}
