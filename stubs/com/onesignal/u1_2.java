// Stand-in for OneSignal's in-app message display position (OneSignal is not served), under the name that
// app/task/DelayedActionRunner.kt (kind 2) gives it: top, bottom, center, full screen, in the order that
// kind's ordinal switch reads.
package com.onesignal;

public enum u1_2 {
    TOP_BANNER,
    BOTTOM_BANNER,
    CENTER_MODAL,
    FULL_SCREEN
}
