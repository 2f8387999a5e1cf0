// Stand-in for firebase-database's FirebaseDatabase (Firebase is not served): the default instance, with the fields
// and the method NativeBannerAppsActivity uses. The database is a JSON document on this
// machine, named by the system property firebase.database.json (see FirebaseOptions).
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.core.DatabaseConfig;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.RepoInfo;

public final class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /** The config (event target). */
    public final DatabaseConfig config;
    /** Where the database is. */
    public final RepoInfo repoInfo;
    /** The repo, made on first use by the caller through RepoManager. */
    public Repo repo;

    private FirebaseDatabase(RepoInfo repoInfo, DatabaseConfig config) {
        this.repoInfo = repoInfo;
        this.config = config;
    }

    /** The instance for the default app. */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            String location = FirebaseApp.getInstance().options.databaseUrl;
            if (location == null) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: set firebase.database.json to the database's JSON file.");
            }
            // The location's form is not checked here; Firebase parses it as a URL and throws
            // DatabaseException on a bad one.
            instance = new FirebaseDatabase(new RepoInfo(location), new DatabaseConfig());
        }
        return instance;
    }
}
