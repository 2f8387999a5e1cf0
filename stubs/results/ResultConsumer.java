// Stand-in for the font-request consumer that the library copy app.tasks.DispatchRunnable's kind-5 constructor stores and never reads.
package results;

public interface ResultConsumer {
}
