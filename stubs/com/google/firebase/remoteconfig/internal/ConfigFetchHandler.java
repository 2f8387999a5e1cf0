// Stand-in for Firebase (not served): only the members that the copies of Firebase internals call,
// under the names they call.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public abstract class ConfigFetchHandler {
    public ConfigMetadataClient frcMetadata;

    public abstract Object fetchIfCacheExpiredAndNotThrottled(long minimumFetchIntervalInSeconds, Task task, Map customHeaders);
}
