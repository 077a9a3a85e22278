// Stand-in for Google Mobile Ads' com.google.android.gms.ads.initialization.InitializationStatus
// (the ad SDK is not available to this build). It carries nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
