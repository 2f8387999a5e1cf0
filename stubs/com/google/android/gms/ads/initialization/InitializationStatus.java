// Stand-in for Google Mobile Ads' InitializationStatus (play-services-ads is not served): no member is called.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
