// Stand-in for Firebase (not served): only the members that the copies of Firebase internals call,
// under the names they call.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public abstract class ConfigFetchHandler {
    public static int[] CoYr4;
    public ConfigMetadataClient YJKfr;

    public abstract Object Ahx(long minimumFetchIntervalInSeconds, Task task, Map customHeaders);
}
