/*
 * Gson model of a verse-image response, holding a list of VerseImage items plus the status and
 * status_message strings.
 */
package com.cyvelio.tamilbible.verseImages

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VerseImageResponse : Serializable {

    /**
     * Stays null when the response has no data key.
     */
    @Expose
    @SerializedName("data")
    var data: List<VerseImage>? = null

    @Expose
    @SerializedName("status")
    var status = ""

    @Expose
    @SerializedName("status_message")
    var statusMessage = ""

}
