// Stand-in for Google Mobile Ads' com.google.android.gms.ads.LoadAdError (the ad SDK is not
// available to this build). The stand-in loaders report every load as failed with NO_FILL.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class LoadAdError extends AdError {
    /** The code used when no ad is available for a request. */
    static final int NO_FILL_CODE = 3;
    static final String DOMAIN = "com.google.android.gms.ads";

    public LoadAdError(int code, @NonNull String message, @NonNull String domain) {
        super(code, message, domain);
    }

    /** The error every stand-in load ends with: no ad was available. */
    @NonNull
    public static LoadAdError noFill() {
        return new LoadAdError(NO_FILL_CODE, "No fill: ads are not served in this build.", DOMAIN);
    }
}
