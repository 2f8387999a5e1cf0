// Stand-in for appcompat's ActivityRecreator reflective handles to ActivityThread's performStopActivity
// (private in appcompat), under the name the library copy androidx.appcompat.widget.MultiTaskRunnable (case 5) gives them. Here they are not looked up, so they stay null.
package recreation;

import java.lang.reflect.Method;

public final class StopActivityMethods {
    public static Method performStopWithReason;
    public static Method performStop;
}
