// Stand-in for Firebase (not served): only what the library copy
// com.google.android.exoplayer2.extractor.mp3.MultiFactory calls, under the names it calls.
package com.google.firebase.crashlytics.internal.model.serialization;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public final class CrashlyticsReportJsonTransform {
    public static Encoder aux;

    public interface Encoder {
        String Ahx(CrashlyticsReport report);
    }
}
