// Stand-in for Google Mobile Ads' OnInitializationCompleteListener: told when MobileAds is ready.
package com.google.android.gms.ads.initialization

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
