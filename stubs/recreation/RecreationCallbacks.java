// Stand-in for appcompat's ActivityRecreator.LifecycleCheckCallbacks (private in appcompat), under the name
// the library copy androidx.appcompat.widget.MultiTaskRunnable (cases 3 and 4) gives it.
package recreation;

import android.app.Application;

public abstract class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object target;
}
