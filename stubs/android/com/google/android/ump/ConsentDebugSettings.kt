// Stand-in for Google's User Messaging Platform ConsentDebugSettings: keeps the debug geography and
// the hashed test device ids it is built with.
package com.google.android.ump

import android.content.Context

class ConsentDebugSettings private constructor(val debugGeography: Int, val testDeviceHashedIds: List<String>) {

    class Builder(context: Context) {
        private var debugGeography = 0
        private val testDeviceHashedIds = mutableListOf<String>()

        fun setDebugGeography(geography: Int): Builder = apply { debugGeography = geography }

        fun addTestDeviceHashedId(id: String): Builder = apply { testDeviceHashedIds.add(id) }

        fun build() = ConsentDebugSettings(debugGeography, testDeviceHashedIds.toList())
    }

    object DebugGeography {
        const val DEBUG_GEOGRAPHY_EEA = 1
    }
}
