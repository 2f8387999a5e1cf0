/*
 * One hashtag entry's fields, plus the app-wide last generated selection.
 */
package hashtags;

public final class HashtagItem {
    public static String generatedHashtags ="";

    public String hashtag;
    public String category;
    public String subCategory;
    public int thumbnail;
}
