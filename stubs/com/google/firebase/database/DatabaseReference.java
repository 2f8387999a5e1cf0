// Stand-in for firebase-database's DatabaseReference (Firebase is not served): a location in the database, with the
// constructor and addValueEventListener that NativeBannerAppsActivity calls.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;

public class DatabaseReference {
    private final Repo repo;
    private final Path path;

    public DatabaseReference(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
    }

    /** The listener gets the value at this location on the main thread. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        repo.addValueListener(path, listener);
        return listener;
    }
}
