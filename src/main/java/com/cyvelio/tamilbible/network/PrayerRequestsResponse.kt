/*
 * Gson model returned by both prayer request endpoints and by the messages endpoint: a status pair
 * plus an optional list of requests.
 */
package com.cyvelio.tamilbible.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PrayerRequestsResponse : Serializable {

    @Expose
    @SerializedName("status")
    var status = ""

    @Expose
    @SerializedName("status_message")
    var statusMessage = ""

    @Expose
    @SerializedName("data")
    var data: List<PrayerRequests>? = null
}
