// Stand-in for Firebase Performance's DeviceCacheManager (Firebase is not served): the shared preferences field
// that the library copy app/dispatch/TaskRunnable.kt (kind 17) fills.
package com.google.firebase.perf.config;

import android.content.SharedPreferences;

public class DeviceCacheManager {
    public SharedPreferences sharedPref;
}
