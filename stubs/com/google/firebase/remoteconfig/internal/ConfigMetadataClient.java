// Stand-in for Firebase (not served): only the members that the copies of Firebase internals call,
// under the names they call.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public abstract class ConfigMetadataClient {
    public final Object Ahx = new Object();
    public SharedPreferences aux;

    public abstract void YJMde();

    public abstract void YJN();
}
