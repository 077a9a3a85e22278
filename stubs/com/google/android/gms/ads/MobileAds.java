// Stand-in for Google Mobile Ads' com.google.android.gms.ads.MobileAds (the ad SDK is not
// available to this build). Initialising does nothing.
package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.NonNull;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(@NonNull Context context) {
    }
}
