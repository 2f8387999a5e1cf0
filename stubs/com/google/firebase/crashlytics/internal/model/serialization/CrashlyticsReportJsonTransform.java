// Stand-in for Firebase (not served): only what the library copy
// com.google.android.exoplayer2.extractor.mp3.MultiFactory calls, under the names it calls.
package com.google.firebase.crashlytics.internal.model.serialization;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public final class CrashlyticsReportJsonTransform {
    /**
     * Null until a caller assigns it; Crashlytics builds its encoder once, statically.
     */
    public static Encoder CRASHLYTICS_REPORT_JSON_ENCODER;

    public interface Encoder {
        String encode(CrashlyticsReport report);
    }
}
