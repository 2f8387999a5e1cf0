// Stand-in for firebase-database's core Path (Firebase is not served): a location as its list of keys.
package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.List;

public final class Path {
    final List<String> keys = new ArrayList<>();

    public Path(String path) {
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
    }
}
