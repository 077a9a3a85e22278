// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdLoader (the ad SDK is not available
// to this build). Loading never fills: the native-ad listener is never called.
package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private AdLoader() {
    }

    /** Sends the request nowhere; no native ad ever arrives. */
    public void loadAd(@NonNull AdRequest adRequest) {
    }

    public static final class Builder {
        public Builder(@NonNull Context context, @NonNull String adUnitId) {
        }

        /** Accepts the listener, which the stand-in never calls. */
        @NonNull
        public Builder forNativeAd(@NonNull NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        @NonNull
        public AdLoader build() {
            return new AdLoader();
        }
    }
}
