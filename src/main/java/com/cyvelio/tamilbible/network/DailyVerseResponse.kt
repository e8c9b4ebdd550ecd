/*
 * Gson model of the daily_verse reply: a status pair and, when the reply has it, the verse data
 * nested inside.
 */
package com.cyvelio.tamilbible.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DailyVerseResponse : Serializable {

    @Expose
    @SerializedName("status")
    var status = ""

    @Expose
    @SerializedName("status_message")
    var statusMessage = ""

    /**
     * Stays null when the reply has no data field, so callers must check it before reading the
     * verse.
     */
    @Expose
    @SerializedName("data")
    var data: DailyVerse? = null

    /** Today's verse, its chapter reference and the URL of its banner image. */
    class DailyVerse : Serializable {

        /**
         * All three fields are nullable, since any of them may be missing from the JSON.
         */
        @Expose
        @SerializedName("verse")
        var verse: String? = null

        @Expose
        @SerializedName("chapter")
        var chapter: String? = null

        @Expose
        @SerializedName("image")
        var image: String? = null
    }
}
