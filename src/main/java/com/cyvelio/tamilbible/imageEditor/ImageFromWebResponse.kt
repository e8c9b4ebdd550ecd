/*
 * Gson model of a web response: a status, a status message, and optional string lists under "data"
 * and "categories".
 */
package com.cyvelio.tamilbible.imageEditor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ImageFromWebResponse : Serializable {
    @SerializedName("status")
    @Expose
    var status: String=""
    @SerializedName("status_message")
    @Expose
    var statusMessage: String=""
    /**
     * Stays null when the JSON has no "data" key, so callers must null-check it.
     */
    @SerializedName("data")
    @Expose
    var data: MutableList<String>?=null
    @SerializedName("categories")
    @Expose
    var categories: MutableList<String>?=null


}
