// Stand-in for Play Billing (not served here): no purchase is ever made unless a test records one.
package com.google.android.gms.internal.play_billing;

/** Play Billing's precondition check. */
public final class zzm {
    public static void zzc(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
