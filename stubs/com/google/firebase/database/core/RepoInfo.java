// Stand-in for firebase-database's core RepoInfo (Firebase is not served): where the database is, here the path of the
// JSON document that holds it.
package com.google.firebase.database.core;

public final class RepoInfo {
    final String location;

    public RepoInfo(String location) {
        this.location = location;
    }
}
