/*
 * Function of seven Object arguments that returns an Object. Implementations may throw
 * IntentSender.SendIntentException, which callers must catch or declare.
 */
package app.functional;

import android.content.IntentSender;

public interface SeptenaryFunction {
    Object invoke(
            Object value01,
            Object value02,
            Object value03,
            Object value04,
            Object value05,
            Object value06,
            Object value07
    ) throws IntentSender.SendIntentException;
}
