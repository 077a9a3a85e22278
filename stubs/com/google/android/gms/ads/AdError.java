// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdError (the ad SDK is not available
// to this build): a code and a message.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, @NonNull String message, @NonNull String domain) {
        this.code = code;
        this.message = message;
    }

    @NonNull
    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
