// Stand-in for androidx.activity's ActivityResultRegistry as its result dispatch sees it (its maps are private in the served activity).
package androidx.activity.result;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class ResultRegistry {
    public final Map rcToKey = new HashMap();
    public final Map keyToCallback = new HashMap();
    public final Set launchedKeys = new HashSet();
    /**
     * A Bundle in the real registry.
     */
    public final Map pendingResults = new HashMap();
    public final Map parsedPendingResults = new HashMap();
}
