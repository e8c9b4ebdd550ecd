/*
 * Describes one video from the videos endpoint: a title to show and a URL that VideoListAdapter
 * opens on tap.
 */
package com.cyvelio.tamilbible.videos

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Video : Serializable {

    @Expose
    @SerializedName("title")
    var title: String = ""

    @Expose
    @SerializedName("url")
    var url: String = ""
}
