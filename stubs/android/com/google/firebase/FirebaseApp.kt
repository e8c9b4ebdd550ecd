// Stand-in for Firebase's FirebaseApp (Firebase is a set of servers, not rebuilt): initializeApp
// only wraps the application context, as no Firebase service runs here.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {

    companion object {
        fun initializeApp(context: Context) = FirebaseApp(context.applicationContext)
    }
}
