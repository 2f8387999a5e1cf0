// Stand-in for firebase-database's DatabaseError (Firebase is not served): why a read was cancelled, here a JSON
// document that could not be read.
package com.google.firebase.database;

/**
 * Has no getCode() or toException(), unlike Firebase's DatabaseError.
 */
public final class DatabaseError {
    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    public static DatabaseError fromException(Throwable e) {
        return new DatabaseError(e.toString());
    }

    public String getMessage() {
        return message;
    }
}
