// Stand-in for ComponentActivity's ActivityResultRegistry (its dispatchResult).
package androidx.activity;

import android.content.Intent;

public abstract class ComponentActivityResultRegistry extends androidx.activity.result.ResultRegistry {
    /**
     * Abstract here, unlike the real registry, whose final dispatchResult returns false when no
     * callback holds the request code.
     */
    public abstract boolean dispatchResult(int requestCode, int resultCode, Intent data);
}
