// Stand-in for firebase-database's core Repo (Firebase is not served): the database itself, read from the JSON document
// its RepoInfo names. A value listener gets the value at its path, read when it is added, on the event target; a
// document that does not exist is an empty database, one that cannot be read or parsed cancels the listener.
package com.google.firebase.database.core;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public final class Repo {
    private final RepoInfo info;
    private final DatabaseConfig config;

    Repo(RepoInfo info, DatabaseConfig config) {
        this.info = info;
        this.config = config;
    }

    public void addValueListener(Path path, ValueEventListener listener) {
        DataSnapshot snapshot;
        try {
            JsonElement node = readRoot();
            String key = null;
            for (String child : path.keys) {
                key = child;
                if (node == null) {
                    break;
                }
                if (node.isJsonObject()) {
                    node = node.getAsJsonObject().get(child);
                } else if (node.isJsonArray() && child.matches("\\d+") && Integer.parseInt(child) < node.getAsJsonArray().size()) {
                    node = node.getAsJsonArray().get(Integer.parseInt(child));
                } else {
                    node = null;
                }
            }
            snapshot = new DataSnapshot(key, node);
        } catch (Exception e) {
            DatabaseError error = DatabaseError.fromException(e);
            config.eventTarget.post(() -> listener.onCancelled(error));
            return;
        }
        DataSnapshot result = snapshot;
        // The listener hears only this one value, read when it was added; Firebase calls it again
        // after every later change.
        config.eventTarget.post(() -> listener.onDataChange(result));
    }

    private JsonElement readRoot() throws Exception {
        File file = new File(info.location);
        if (!file.exists()) {
            return null;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }
}
