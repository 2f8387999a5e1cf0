// Stand-in for androidx.activity's ActivityResultRegistry.CallbackAndContract (private in the served activity): its callback.
package androidx.activity.result;

public class CallbackAndContract {
    public ActivityResultCallback callback;
}
