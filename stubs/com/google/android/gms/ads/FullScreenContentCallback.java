// Stand-in for Google Mobile Ads' com.google.android.gms.ads.FullScreenContentCallback (the ad
// SDK is not available to this build). Every method does nothing unless overridden; since the
// stand-in never loads a full-screen ad, nothing calls them.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
