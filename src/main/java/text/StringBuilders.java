/*
 * Appends two strings to a given builder and returns the builder's whole text.
 */
package text;

/** Joins two strings onto a builder's text. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String build(StringBuilder builder, String first, String second) {
        // The builder keeps what is appended, so reusing it carries earlier text into the next
        // result.
        return builder.append(first).append(second).toString();
    }

    /** The same join under the name the hashtag screen calls. */
    public static String concat(StringBuilder builder, String first, String second) {
        return build(builder, first, second);
    }
}
