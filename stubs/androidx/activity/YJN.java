// Stand-in for ComponentActivity's ActivityResultRegistry (dispatchResult), under the invented names the first commit's library copy app.tasks.DispatchRunnable (cases 1
// and 2) uses.
package androidx.activity;

import android.content.Intent;

public abstract class YJN extends androidx.activity.result.YJMde_2 {
    public abstract boolean aux(int requestCode, int resultCode, Intent data);
}
