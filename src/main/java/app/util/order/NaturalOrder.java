/*
 * Compares two Comparable values in their natural order; reversed returns ReverseNaturalOrder's
 * singleton, which reverses back to this one.
 */
package app.util.order;

import java.util.Comparator;

import util.FileDownloader;

public final class NaturalOrder implements Comparator {
    public static final NaturalOrder INSTANCE = new NaturalOrder();

    @Override
    public final Comparator reversed() {
        return ReverseNaturalOrder.INSTANCE;
    }

    @Override
    public final int compare(Object item, Object item2) {
        // An argument that is not Comparable throws ClassCastException here.
        Comparable comparable = (Comparable) item;
        Comparable comparable2 = (Comparable) item2;
        FileDownloader.checkNotNull(comparable, "a");
        FileDownloader.checkNotNull(comparable2, "b");
        return comparable.compareTo(comparable2);
    }
}
