// Stand-in for Firestore's Document (Firebase is not on Maven Central): only getKey(), which the
// library copy app.typeface.tasks.MultiComparator calls.
package com.google.firebase.firestore.model;

public interface Document {
    DocumentKey getKey();
}
