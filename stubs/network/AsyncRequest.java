// Stand-in for fast-android-networking's ANRequest as its error delivery sees it (the library is not served):
// the delivered flag, the three listeners and finish(), under the name the copy of that delivery
// (app.typeface.tasks.TaskRunnable, kind 5) gives it.
package network;

import listener.ErrorListener;

public class AsyncRequest {
    public boolean delivered;
    public ErrorListener requestListener;
    public ErrorListener responseListener;
    public ErrorListener errorListener;

    public void finish() {
    }
}
