// Stand-in for Firebase Crashlytics' CrashlyticsReportPersistence (Firebase is not served): only the file-name
// prefix length, which the library copy app.typeface.tasks.MultiComparator
// reads.
package com.google.firebase.crashlytics.internal.persistence;

public final class CrashlyticsReportPersistence {
    // The length of an event file name's "event" prefix and its 10-digit counter.
    public static final int EVENT_NAME_LENGTH = 15;
}
