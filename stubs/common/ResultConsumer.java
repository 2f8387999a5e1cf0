// Stand-in for androidx.core's CallbackWithHandler (package-private in androidx.core), the receiver of one
// font-request result, under the name the font-loader copy (app.typeface.tasks.CallbackDispatcher)
// gives it.
package common;

import app.typeface.tasks.TypefaceResult;

public interface ResultConsumer {
    void onResult(TypefaceResult result);
}
