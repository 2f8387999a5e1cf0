// Stand-in for androidx.core's CallbackWithHandler as its failure runnable sees it (the font request callback,
// private in androidx.core), under the name the library copy app.tasks.DispatchRunnable (case 5) gives it.
package requests;

public class RequestHolder {
    public Object code;
}
