// Stand-in for androidx.core's CallbackWithHandler as its success runnable sees it (the font request callback,
// private in androidx.core), under the name the library copy app.typeface.tasks.TaskRunnable (kind 0)
// gives it.
package request;

public class RequestHolder {
    public Object callback;
}
