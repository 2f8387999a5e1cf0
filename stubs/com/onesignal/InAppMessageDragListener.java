// Stand-in for OneSignal's drag listener of an in-app message (OneSignal is not served), which
// app/task/DelayedActionRunner.kt (kind 2) builds with (view, kind). No member of it is used.
package com.onesignal;

public class InAppMessageDragListener {
    public InAppMessageDragListener(InAppMessageView messageView, int kind) {
    }
}
