// Stand-in for Google Mobile Ads' com.google.android.gms.ads.nativead.NativeAd (the ad SDK is not
// available to this build). The stand-in never serves one; the class exists so that code that
// displays a native ad compiles (and can be fed a hand-made subclass).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class NativeAd {
    @Nullable
    public abstract String getHeadline();

    @Nullable
    public abstract String getBody();

    @Nullable
    public abstract String getCallToAction();

    @Nullable
    public abstract String getAdvertiser();

    @Nullable
    public abstract String getStore();

    @Nullable
    public abstract Image getIcon();

    /** An image asset of a native ad. */
    public abstract static class Image {
        @Nullable
        public abstract Drawable getDrawable();
    }

    /** Told of each native ad that loads; the stand-in loader never calls it. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(@NonNull NativeAd nativeAd);
    }
}
