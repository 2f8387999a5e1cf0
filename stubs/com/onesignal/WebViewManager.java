// Stand-in for OneSignal's WebViewManager (OneSignal is not served): only its in-app message display position (top,
// bottom, center, full screen, in the order that app/task/DelayedActionRunner.kt (kind 2)'s ordinal switch reads).
package com.onesignal;

public class WebViewManager {
    public enum Position {
        TOP_BANNER,
        BOTTOM_BANNER,
        CENTER_MODAL,
        FULL_SCREEN
    }
}
