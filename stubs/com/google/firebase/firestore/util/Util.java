// Stand-in for Firestore's Util (Firebase is not served): only the constant that the first commit's library copy
// app.typeface.tasks.MultiComparator reads.
package com.google.firebase.firestore.util;

public final class Util {
    public static int aux;
}
