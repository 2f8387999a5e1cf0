// Stand-in for androidx.activity's ActivityResultRegistry as its result dispatch sees it (its request-code, callback,
// launched-key and pending-result maps, private in the served activity), under the invented names the first commit's library copy app.tasks.DispatchRunnable (case 1) uses.
package androidx.activity.result;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class YJMde_2 {
    public final Map Ahx = new HashMap();
    public final Map YJN = new HashMap();
    public final Set YhXde = new HashSet();
    public final Map YJKfr = new HashMap();
    public final Map YJMde = new HashMap();
}
