// Stand-in for Google's User Messaging Platform ConsentForm: shows nothing and reports it
// dismissed with no error.
package com.google.android.ump

import android.app.Activity

class ConsentForm internal constructor() {

    fun show(activity: Activity, listener: OnConsentFormDismissedListener) {
        listener.onConsentFormDismissed(null)
    }

    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(formError: FormError?)
    }
}
