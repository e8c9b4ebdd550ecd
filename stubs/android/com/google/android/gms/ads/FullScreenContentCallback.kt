// Stand-in for Google Mobile Ads' FullScreenContentCallback: full-screen ad events, empty by default.
package com.google.android.gms.ads

open class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}

    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}

    open fun onAdDismissedFullScreenContent() {}
}
