package com.dorlavia.businesscardscanner

import android.app.Activity
import android.app.Application

import com.dorlavia.businesscardscanner.utils.AdManger
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd

class MyApp : Application() {
    /**
     * Set in onCreate, so it is null only before the application has been created.
     */
    var appOpenAdManager: AppOpenAdManager? = null

    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this)
        appOpenAdManager = AppOpenAdManager()
        appOpenAdManager?.loadAd()
        // Loaded here so screens asking AdManger.isInterstialLoaded can find one ready.
        AdManger.loadInterstitial(this)
    }

    /**
     * Keeps at most one loaded app-open ad. Loads go through the application context, so no
     * activity is held while a request is pending.
     */
    inner class AppOpenAdManager {
        private var appOpenAd: AppOpenAd? = null

        fun loadAd() {
            AppOpenAd.load(
                this@MyApp,
                AD_UNIT_ID,
                AdRequest.Builder().build(),
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        appOpenAd = ad
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        appOpenAd = null
                    }
                })
        }

        /**
         * Shows the loaded ad over activity, or starts a load for next time when none is ready.
         * The ad is dropped before showing, so it is shown once; the next one loads on dismiss.
         */
        fun showAdIfAvailable(activity: Activity) {
            val ad = appOpenAd
            if (ad == null) {
                loadAd()
                return
            }
            appOpenAd = null
            ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    loadAd()
                }
            })
            ad.show(activity)
        }
    }

    companion object {
        private const val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
    }
}
