// Stand-in for Google Mobile Ads' com.google.android.gms.ads.nativead.NativeAdView (the ad SDK is
// not available to this build): the FrameLayout that holds a native ad's views. With no SDK there
// are no impressions or clicks to track, so it registers nothing.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NativeAdView extends FrameLayout {
    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(@Nullable View view) {
    }

    public void setBodyView(@Nullable View view) {
    }

    public void setCallToActionView(@Nullable View view) {
    }

    public void setIconView(@Nullable View view) {
    }

    public void setNativeAd(@NonNull NativeAd ad) {
    }
}
