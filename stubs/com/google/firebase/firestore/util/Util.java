// Stand-in for Firestore's Util (Firebase is not served): only the constant that the library copy
// app.typeface.tasks.MultiComparator reads.
package com.google.firebase.firestore.util;

public final class Util {
    public static int aux;
}
