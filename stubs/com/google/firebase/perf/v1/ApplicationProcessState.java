// Stand-in for Firebase Performance's ApplicationProcessState (Firebase is not served): the state that the
// library copy app/dispatch/TaskRunnable.kt (kind 18) reports with.
package com.google.firebase.perf.v1;

/**
 * Only one constant here; Firebase's enum also has FOREGROUND, BACKGROUND and an unknown state.
 */
public enum ApplicationProcessState {
    FOREGROUND_BACKGROUND
}
