// Stand-in for OneSignal's auto-dismiss task of an in-app message (OneSignal is not served), which
// app/task/DelayedActionRunner.kt (kind 2) builds with (view, kind); it does nothing here.
package com.onesignal;

public class InAppMessageDismissTask implements Runnable {
    public InAppMessageDismissTask(InAppMessageView messageView, int kind) {
    }

    @Override
    public void run() {
    }
}
