package com.bumptech.glide;

/** The app's last rating in the rating dialog (RatingListener keeps it; the decompiled code names the class so). */
public final class YJN {
    public static float cOPde;

    private YJN() {
    }
}
