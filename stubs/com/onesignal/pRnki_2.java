// Stand-in for OneSignal's drag listener of an in-app message (OneSignal is not served), under the name that
// app/task/DelayedActionRunner.kt (kind 2) builds it with (view, kind). No member of it is used.
package com.onesignal;

public class pRnki_2 {
    public pRnki_2(cOm6_2 messageView, int kind) {
    }
}
