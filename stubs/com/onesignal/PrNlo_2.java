// Stand-in for OneSignal's auto-dismiss task of an in-app message (OneSignal is not served), under the name that
// app/task/DelayedActionRunner.kt (kind 2) builds it with (view, kind); it does nothing here.
package com.onesignal;

public class PrNlo_2 implements Runnable {
    public PrNlo_2(cOm6_2 messageView, int kind) {
    }

    @Override
    public void run() {
    }
}
