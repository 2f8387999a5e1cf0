// Stand-in for firebase-database's core.utilities.Validation (Firebase is not served): only validatePathString, which
// NativeBannerAppsActivity calls. Keys may not hold '.', '#', '$', '[' or ']'.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;

import java.util.regex.Pattern;

public final class Validation {
    private static final Pattern INVALID_PATH = Pattern.compile("[\\[\\]\\.#$]");

    public static void validatePathString(String path) {
        if (INVALID_PATH.matcher(path).find()) {
            throw new DatabaseException("Invalid Firebase Database path: " + path
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }
}
