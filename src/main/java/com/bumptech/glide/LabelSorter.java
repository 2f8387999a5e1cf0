/*
 * Static helper that sorts a list in place by its elements' natural ordering.
 */
package com.bumptech.glide;

import java.util.ArrayList;
import java.util.Collections;

/** The app's own list helper (in a library-named package). */
public final class LabelSorter {
    /**
     * Private constructor keeps this static-only class from being instantiated.
     */
    private LabelSorter() {
    }

    /** Puts a list of app.order.NaturalOrderLabel in their natural order ("360p" before "720p") and returns it. */
    public static ArrayList sortNatural(ArrayList list) {
        // Sorts the given list in place; elements that are not mutually Comparable make this throw
        // ClassCastException.
        Collections.sort(list);
        // Returns the same instance it was given, so the caller's own list is the one reordered.
        return list;
    }
}
