package com.dorlavia.businesscardscanner.utils

import android.app.Activity
import android.content.Context

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Holds one interstitial. MyApp loads the first; each show starts loading the next.
 */
object AdManger {
    private const val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
    private var interstitialAd: InterstitialAd? = null

    fun loadInterstitial(context: Context) {
        InterstitialAd.load(
            context.applicationContext,
            AD_UNIT_ID,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    interstitialAd = null
                }
            })
    }

    fun isInterstialLoaded(): Boolean = interstitialAd != null

    /**
     * callback receives the ad's show and dismiss events. Nothing is shown, and callback is not
     * called, when no ad is loaded, so callers check isInterstialLoaded first.
     */
    fun showInterstitial(activity: Activity, context: Context, callback: FullScreenContentCallback) {
        val ad = interstitialAd ?: return
        // Dropped before showing, so a loaded ad is shown only once.
        interstitialAd = null
        ad.setFullScreenContentCallback(callback)
        ad.show(activity)
        loadInterstitial(context)
    }
}
