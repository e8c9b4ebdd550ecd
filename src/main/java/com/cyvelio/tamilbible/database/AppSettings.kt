package com.cyvelio.tamilbible.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The single settings row. adDate is epoch milliseconds as text, or "" when ads are on.
 * fontAlpha is the colour wheel's alpha, 0 to 255.
 */
@Entity(tableName = "settings")
data class AppSettings(
    @PrimaryKey(autoGenerate = true)
    var _id: Int = 0,
    var fontSize: String? = null,
    var fontColor: String? = null,
    var fontStyle: String? = null,
    var adDate: String? = null,
    var adStatus: Int? = null,
    var parallelReading: Int? = null,
    var fontSpacing: Int? = null,
    var lineSpacing: Int? = null,
    var pageStyle: Int? = null,
    var fontAlpha: Int? = null
)
