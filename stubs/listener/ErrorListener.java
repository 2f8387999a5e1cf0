// Stand-in for the error side of fast-android-networking's request listeners (the library is not served), under
// the name the copy of its error delivery (app.typeface.tasks.TaskRunnable, kind 5) gives it.
package listener;

import com.androidnetworking.error.ANError;

public interface ErrorListener {
    void onError(ANError anError);
}
