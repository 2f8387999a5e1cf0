// Stand-in for Firestore's DocumentKey (Firebase is not on Maven Central): a comparable document path, as the
// library copy app.typeface.tasks.MultiComparator compares it.
package com.google.firebase.firestore.model;

public final class DocumentKey implements Comparable<DocumentKey> {
    public final String path;

    public DocumentKey(String path) {
        this.path = path;
    }

    @Override
    public int compareTo(DocumentKey other) {
        // Whole-string order: "a-c" precedes "a/b" here, while Firestore's segment order puts
        // "a/b" first.
        return path.compareTo(other.path);
    }
}
