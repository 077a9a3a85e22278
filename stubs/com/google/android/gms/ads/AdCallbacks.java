// Part of the stand-in for Google Mobile Ads (the ad SDK is not available to this build): not an
// SDK class, only the helper the stand-in loaders share to answer on the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/** Posts stand-in callbacks to the main looper, as the real SDK answers on the main thread. */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class AdCallbacks {
    private AdCallbacks() {
    }

    public static void postToMain(@NonNull Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Reports to {@code callback}, on the main thread, that no ad was available. */
    public static void postNoFill(@NonNull final AdLoadCallback<?> callback) {
        postToMain(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }
}
