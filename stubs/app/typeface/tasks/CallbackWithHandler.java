// Stand-in for androidx.core's CallbackWithHandler (package-private in androidx.core): the font request callback
// that its result and failure runnables read, and the receiver of one font-request result, as the font-loader copies
// (app.typeface.tasks.CallbackDispatcher, TaskRunnable) and app.tasks.DispatchRunnable (case 5) use it.
package app.typeface.tasks;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

public abstract class CallbackWithHandler {
    public FontRequestCallback callback;

    public abstract void onTypefaceResult(TypefaceResult result);
}
