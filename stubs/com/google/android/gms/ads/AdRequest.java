// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest (the ad SDK is not
// available to this build). A request carries nothing; no ad is ever served for it.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    /** Builds an empty request. */
    public static final class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
