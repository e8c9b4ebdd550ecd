package com.cyvelio.tamilbible.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The daily verse last fetched for a day of the month (1 to 31).
 */
@Entity(tableName = "dailyVerse")
data class DailyVerse(
    @PrimaryKey
    var day: Int = 0,
    var verse: String? = null,
    var chapter: String? = null
)
