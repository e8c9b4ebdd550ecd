// Stand-in for Google Mobile Ads' RewardedAdLoadCallback: the result of RewardedAd.load.
package com.google.android.gms.ads.rewarded

import com.google.android.gms.ads.LoadAdError

abstract class RewardedAdLoadCallback {
    open fun onAdLoaded(rewardedAd: RewardedAd) {}

    open fun onAdFailedToLoad(adError: LoadAdError) {}
}
