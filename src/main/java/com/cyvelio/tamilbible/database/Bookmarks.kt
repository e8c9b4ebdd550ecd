package com.cyvelio.tamilbible.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A bookmarked chapter: chapterId is the book id and chapterNum the 0-based page index.
 */
@Entity(tableName = "bookmarks")
data class Bookmarks(
    @PrimaryKey(autoGenerate = true)
    var _id: Int = 0,
    var chapterName: String? = null,
    var chapterNum: String? = null,
    var chapterCount: String? = null,
    var chapterId: String? = null,
    var testament: String? = null,
    var note: String? = null,
    var chapterNameEn: String? = null
)
