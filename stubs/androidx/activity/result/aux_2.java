// Stand-in for androidx.activity's ActivityResultCallback, under the invented names the first commit's library copy app.tasks.DispatchRunnable (case 1) uses.
package androidx.activity.result;

public interface aux_2 {
    void Ahx(Object result);
}
