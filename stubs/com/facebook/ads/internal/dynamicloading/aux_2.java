// Stand-in for an internal int of Facebook Audience Network's dynamic loading (the library is not served), under the
// name that app/download/web/DownloadMainRunnable reads only to start the class; the value is never used.
package com.facebook.ads.internal.dynamicloading;

public final class aux_2 {
    public static int COZ;
}
