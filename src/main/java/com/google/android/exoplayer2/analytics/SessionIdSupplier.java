package com.google.android.exoplayer2.analytics;

import android.util.Base64;

import com.google.common.base.Supplier;

public final class SessionIdSupplier implements Supplier {
    @Override // com.google.common.base.Supplier
    public final Object get() {
        byte[] bytes = new byte[12];
        DefaultPlaybackSessionManager.ahx.nextBytes(bytes);
        // Flags 10 are URL_SAFE | NO_WRAP; 12 bytes encode to exactly 16 characters, with no
        // padding or newline.
        return Base64.encodeToString(bytes, 10);
    }
}
