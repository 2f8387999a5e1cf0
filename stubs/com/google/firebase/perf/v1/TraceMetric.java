// Stand-in for Firebase Performance's TraceMetric (Firebase is not served): its builder, which the
// library copy app/dispatch/TaskRunnable.kt (kind 18) builds.
package com.google.firebase.perf.v1;

public class TraceMetric {
    public static class Builder {
        public TraceMetric build() {
            return new TraceMetric();
        }
    }
}
