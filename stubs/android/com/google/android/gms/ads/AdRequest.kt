// Stand-in for Google Mobile Ads' AdRequest: an empty request, as the app sets nothing on it.
package com.google.android.gms.ads

class AdRequest private constructor() {

    class Builder {
        fun build() = AdRequest()
    }
}
