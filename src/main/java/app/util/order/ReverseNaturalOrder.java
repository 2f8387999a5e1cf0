/*
 * Compares two Comparable values in descending natural order; reversed returns NaturalOrder's
 * singleton.
 */
package app.util.order;

import java.util.Comparator;

import util.FileDownloader;

public final class ReverseNaturalOrder implements Comparator {
    public static final ReverseNaturalOrder INSTANCE = new ReverseNaturalOrder();

    @Override
    public final Comparator reversed() {
        return NaturalOrder.INSTANCE;
    }

    @Override
    public final int compare(Object item, Object item2) {
        Comparable comparable = (Comparable) item;
        Comparable comparable2 = (Comparable) item2;
        FileDownloader.checkNotNull(comparable, "a");
        FileDownloader.checkNotNull(comparable2, "b");
        // Swapped receiver: for 1 and 2 this returns a positive result, so 2 sorts before 1.
        return comparable2.compareTo(comparable);
    }
}
