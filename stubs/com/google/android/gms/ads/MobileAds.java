// Stand-in for Google Mobile Ads' com.google.android.gms.ads.MobileAds (the ad SDK is not
// available to this build). Initialising does nothing beyond telling the listener, if one is
// given, on the main thread.
package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(@NonNull Context context) {
        initialize(context, null);
    }

    public static void initialize(@NonNull Context context,
            @Nullable final OnInitializationCompleteListener listener) {
        if (listener != null) {
            final InitializationStatus status = new InitializationStatus() { };
            AdCallbacks.postToMain(() -> listener.onInitializationComplete(status));
        }
    }
}
