// Stand-in for OneSignal's DraggableRelativeLayout.Params (OneSignal is not served), named by
// app/task/DelayedActionRunner.kt (kind 2). No member of it is used.
package com.onesignal;

public class COR_2 {
}
