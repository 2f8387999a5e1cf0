// Stand-in for firebase-database's DatabaseException (Firebase is not served): the unchecked error the database throws.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
