// Stand-in for Google's User Messaging Platform (UMP) UserMessagingPlatform (UMP is not served): only the
// form-load failure listener that com.google.android.exoplayer2.extractor.mp3.MultiFactory
// implements.
package com.google.android.ump;

public final class UserMessagingPlatform {
    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
