// Stand-in for Google's User Messaging Platform (UMP) ConsentInformation (UMP is not served): only the failure
// listener that com.google.android.exoplayer2.extractor.mp3.MultiFactory implements.
package com.google.android.ump;

public interface ConsentInformation {
    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
