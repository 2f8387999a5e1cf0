/*
 * Delivers a font-loading TypefaceResult either to one CallbackWithHandler or to every Consumer
 * queued under a String id in TypefaceLoader.pendingCallbacks. The queued list is taken out and
 * removed while TypefaceLoader.lock is held, and the listeners run after the lock is released.
 */
package app.typeface.tasks;

import androidx.core.util.Consumer;

import java.util.ArrayList;

/**
 * Kind 0 hands one result to a CallbackWithHandler. Any other kind fans the result out to every
 * listener waiting on the id held in target.
 */
public final class CallbackDispatcher implements Consumer
{

    /**
     * A CallbackWithHandler when kind is 0, otherwise the String id used as the key into
     * pendingCallbacks.
     */
    public final Object target;
    public final int kind;

    public CallbackDispatcher(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object t)
    {

        // Both branches cast to TypefaceResult, so any other argument throws ClassCastException
        // before dispatch runs.
        switch (kind) {
            case 0:
                dispatch((TypefaceResult)t);
                return;
            default:
                dispatch((TypefaceResult)t);
                return;
        }
    }

    public final void dispatch(TypefaceResult t)
    {

        switch (kind) {
            case 0:
                CallbackWithHandler consumer = (CallbackWithHandler) target;
                // A null result becomes code -3, the same code TypefaceLoader returns when a font
                // cannot be built.
                TypefaceResult r = t == null ? new TypefaceResult(-3) : t;
                consumer.onTypefaceResult(r);
            return;

            default:
                ArrayList<Consumer> listeners;
                String id = (String) target;
                synchronized (TypefaceLoader.lock) {
                    listeners = (ArrayList) TypefaceLoader.pendingCallbacks.getOrDefault(id, null);
                    if (listeners == null) {
                        return;
                    }
                    // Removing the entry under the lock means each list is delivered at most once;
                    // a second dispatch for the same id finds null and returns.
                    TypefaceLoader.pendingCallbacks.remove(id);
                }

                // Listeners get the result unchanged, null included; there is no -3 substitution
                // on this path.
                for (int index = 0; index < listeners.size(); index++) {
                    listeners.get(index).accept(t);
                }
                return;
        }
    }
}
