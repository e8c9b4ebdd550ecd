/*
 * Gson model of the videos reply: the video list, null when missing, and the status pair that
 * VideoListActivity compares with "success".
 */
package com.cyvelio.tamilbible.videos

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VideoResponse : Serializable {

    @Expose
    @SerializedName("data")
    var data: List<Video>? = null

    @Expose
    @SerializedName("status")
    var status = ""

    @Expose
    @SerializedName("status_message")
    var statusMessage = ""
}
