// Stand-in for firebase-database's core RepoManager (Firebase is not served): one Repo for each database location,
// made by createRepo, which NativeBannerAppsActivity calls.
package com.google.firebase.database.core;

import java.util.HashMap;
import java.util.Map;

public final class RepoManager {
    private static final Map<String, Repo> repos = new HashMap<>();

    public static synchronized Repo createRepo(RepoInfo info, DatabaseConfig config) {
        Repo repo = repos.get(info.location);
        if (repo == null) {
            repo = new Repo(info, config);
            repos.put(info.location, repo);
        }
        return repo;
    }
}
