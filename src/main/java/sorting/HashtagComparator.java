/*
 * Orders HashtagItem objects by their subCategory, ignoring case.
 */
package sorting;

import java.util.Comparator;

import hashtags.HashtagItem;

/** Orders the hashtag categories by their sub-category title, ignoring case (kind 8). */
public final class HashtagComparator implements Comparator<Object> {
    public final int kind;

    public HashtagComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // Both arguments are cast, so anything but a HashtagItem throws ClassCastException, and a
        // null subCategory throws NullPointerException.
        return ((HashtagItem) first).subCategory.compareToIgnoreCase(((HashtagItem) second).subCategory);
    }
}
