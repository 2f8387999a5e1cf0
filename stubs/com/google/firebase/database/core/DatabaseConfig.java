// Stand-in for firebase-database's core DatabaseConfig (Firebase is not served): here only its event target, the main
// thread, where listeners are called as on a device.
package com.google.firebase.database.core;

import android.os.Handler;
import android.os.Looper;

public final class DatabaseConfig {
    final Handler eventTarget = new Handler(Looper.getMainLooper());
}
