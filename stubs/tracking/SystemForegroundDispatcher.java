// Stand-in for WorkManager's SystemForegroundDispatcher as its constraint-tracking runnable sees it, as
// the library copy androidx.appcompat.widget.MultiTaskRunnable (case 11) uses it.
package tracking;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class SystemForegroundDispatcher {
    public final Object lock = new Object();
    public Store store;
    public final Map specsByKey = new LinkedHashMap();
    public final Set trackedSpecs = new LinkedHashSet();
    public Observer observer;

    public static class Store {
        public Specs specs;
    }

    public interface Specs {
        core.WorkSpec findById(String id);
    }

    public interface Observer {
        void update(Collection workSpecs);
    }
}
