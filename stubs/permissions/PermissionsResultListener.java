// Stand-in for androidx.core's ActivityCompat.OnRequestPermissionsResultCallback, under the name the library copy app.tasks.DispatchRunnable (case 4) gives it.
package permissions;

import androidx.core.app.ActivityCompat;

public interface PermissionsResultListener extends ActivityCompat.OnRequestPermissionsResultCallback {
}
