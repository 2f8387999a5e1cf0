/*
 * Carries a caller-chosen string resource id for rating text, stored in the constructor and read
 * back through getTextId.
 */
package app.rating;

public final class CustomRatingText implements RatingTextSource {

    private int textId;

    public CustomRatingText(int resId) {
        textId = resId;
    }

    public int getTextId() {
        return textId;
    }

}
