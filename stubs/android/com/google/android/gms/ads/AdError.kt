// Stand-in for Google Mobile Ads' AdError: the message of an ad that failed.
package com.google.android.gms.ads

open class AdError(val message: String)
