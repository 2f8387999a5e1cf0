/*
 * Callback of a quality or track request: onResult with a list on success, onFailure otherwise.
 */
package app.results;

import java.util.ArrayList;

/** Receives the qualities or tracks that a link's site answered, or the failure. */
public interface ResultListener {
    void onResult(ArrayList list, boolean many);

    void onFailure();
}
