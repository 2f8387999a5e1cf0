// Stand-in for androidx.activity's ActivityResultRegistry.CallbackAndContract (its callback), under the invented
// names the first commit's library copy app.tasks.DispatchRunnable (case 1) uses.
package androidx.activity.result;

public class YhXde_2 {
    public aux_2 aux;
}
