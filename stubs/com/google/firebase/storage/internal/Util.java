// Stand-in for firebase-storage's internal Util (Firebase is not served): only normalize(), which
// NativeBannerAppsActivity calls: it turns "gs://bucket" into a Uri with the bucket name encoded.
package com.google.firebase.storage.internal;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class Util {
    public static Uri normalize(String url) throws UnsupportedEncodingException {
        if (!url.startsWith("gs://")) {
            throw new IllegalArgumentException("The storage Uri must start with gs://");
        }
        return Uri.parse("gs://" + URLEncoder.encode(url.substring(5), "UTF-8").replace("%2F", "/"));
    }
}
