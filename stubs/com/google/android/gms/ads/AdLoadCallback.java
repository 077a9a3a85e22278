// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdLoadCallback (the ad SDK is not
// available to this build): the base of the full-screen ad load callbacks. Both methods do
// nothing unless overridden.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(@NonNull AdT ad) {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}
