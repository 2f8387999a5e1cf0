// Stand-in for Firebase Performance's AppStartTrace (Firebase is not served): its transport manager, to which the
// library copy app/dispatch/TaskRunnable.kt (kind 18) hands a metric; the stand-in sends nothing.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;

public class AppStartTrace {
    public TransportManager transportManager;

    /** Firebase Performance's TransportManager, as far as kind 18 calls it. */
    public static class TransportManager {
        public void log(TraceMetric metric, ApplicationProcessState state) {
        }
    }
}
