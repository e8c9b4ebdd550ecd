/*
 * Holds one prayer request as the prayer_requests endpoint lists it; each field stays an empty
 * string when the JSON lacks it.
 */
package com.cyvelio.tamilbible.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PrayerRequests : Serializable {

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("place")
    var place: String = ""

    @Expose
    @SerializedName("message")
    var message: String = ""

    @Expose
    @SerializedName("date")
    var date: String = ""
}
