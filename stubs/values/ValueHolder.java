// Stand-in for androidx.activity's ActivityResultContract.SynchronousResult (its value), under the name the library copy app.tasks.DispatchRunnable (case 1)
// gives it.
package values;

public class ValueHolder {
    public Object value;
}
