// Stand-in for Google Mobile Ads' InterstitialAd (an ad service is not rebuilt): load always gives
// an ad on the main looper; show puts nothing on screen.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest

class InterstitialAd private constructor() {

    fun show(activity: Activity) {}

    companion object {
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            Handler(Looper.getMainLooper()).post { callback.onAdLoaded(InterstitialAd()) }
        }
    }
}
