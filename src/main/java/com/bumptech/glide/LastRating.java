/*
 * Static holder for a single float shared across the app.
 */
package com.bumptech.glide;

/** The app's last rating in the rating dialog (RatingListener keeps it). */
public final class LastRating {
    public static float value;

    private LastRating() {
    }
}
