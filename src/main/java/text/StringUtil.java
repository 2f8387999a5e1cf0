/*
 * Concatenates three strings; a null part becomes the text "null".
 */
package text;

/** Joins three strings. */
public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
