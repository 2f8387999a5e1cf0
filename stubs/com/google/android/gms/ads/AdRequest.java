// Stand-in for Google Mobile Ads' AdRequest (play-services-ads is not served): a plain request, built by its Builder.
package com.google.android.gms.ads;

public class AdRequest {
    /** ERROR_CODE_NO_FILL: the answer to every request here. */
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
