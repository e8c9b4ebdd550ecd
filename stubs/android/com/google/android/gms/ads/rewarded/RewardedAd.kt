// Stand-in for Google Mobile Ads' RewardedAd (an ad service is not rebuilt): load always gives an
// ad, and show plays none but reports, in order on the main looper, the ad shown, one reward
// (amount 1, type "reward") and the ad dismissed, to the callbacks set by the time each one runs.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener

class RewardedAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        val main = Handler(Looper.getMainLooper())
        main.post { fullScreenContentCallback?.onAdShowedFullScreenContent() }
        main.post { listener.onUserEarnedReward(RewardItem(1, "reward")) }
        main.post { fullScreenContentCallback?.onAdDismissedFullScreenContent() }
    }

    companion object {
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) {
            Handler(Looper.getMainLooper()).post { callback.onAdLoaded(RewardedAd()) }
        }
    }
}
