package com.cyvelio.tamilbible.database

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * One verse of the bibleVerses table. verseEn and chapterNameEn are not stored: ChapterFragment
 * copies them in from AppDatabase2's row of the same reference.
 */
@Entity(tableName = "bibleVerses")
class Verses(
    @PrimaryKey(autoGenerate = true)
    var _id: Int = 0,
    var id: String? = null,
    var chapterName: String? = null,
    var chapterNum: String? = null,
    var verseNum: String? = null,
    var verse: String? = null,
    var testament: String? = null,
    var favorite: Int? = null,
    var highlight: Int? = null,
    var favoriteDate: String? = null,
    var highlightDate: String? = null,
    var comment: String? = null,
    var commentDate: String? = null
) : Serializable {
    @Ignore
    var verseEn: String? = null

    @Ignore
    var chapterNameEn: String? = null
}
