/*
 * Gson model of one verse image: its id, picture url and category.
 */
package com.cyvelio.tamilbible.verseImages

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VerseImage : Serializable {

    /**
     * With no SerializedName, the JSON key is the field name.
     */
    @Expose
    var id: String = ""

    @Expose
    @SerializedName("url")
    var url = ""

    @Expose
    @SerializedName("category")
    var category: String = ""


}
