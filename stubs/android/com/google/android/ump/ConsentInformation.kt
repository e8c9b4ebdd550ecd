// Stand-in for Google's User Messaging Platform ConsentInformation: an update always succeeds,
// consent is not required here and no consent form is available.
package com.google.android.ump

import android.app.Activity

class ConsentInformation internal constructor() {
    val consentStatus: Int = ConsentStatus.NOT_REQUIRED
    val isConsentFormAvailable: Boolean = false

    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        successListener: OnConsentInfoUpdateSuccessListener,
        failureListener: OnConsentInfoUpdateFailureListener
    ) {
        successListener.onConsentInfoUpdateSuccess()
    }

    object ConsentStatus {
        const val NOT_REQUIRED = 1
        const val REQUIRED = 2
    }

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(formError: FormError)
    }
}
