// Stand-in for Google Mobile Ads' AdListener: the banner events, all empty by default.
package com.google.android.gms.ads

open class AdListener {
    open fun onAdClosed() {}

    open fun onAdFailedToLoad(adError: LoadAdError) {}

    open fun onAdLoaded() {}

    open fun onAdOpened() {}
}
