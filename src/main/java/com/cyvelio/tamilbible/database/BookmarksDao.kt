/*
 * Declares the bookmark queries: two REPLACE inserts keyed on _id, a delete by chapterId and
 * chapterNum, a watched yes-or-no lookup of one chapter, and a newest-first source for paged
 * lists.
 */
package com.cyvelio.tamilbible.database

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BookmarksDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(bookmarks: Bookmarks)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(bookmarks: List<Bookmarks>)

    /**
     * Removes every row matching both values, duplicates included.
     */
    @Query("DELETE FROM bookmarks WHERE chapterId = :bookId AND chapterNum = :chapterNum")
    suspend fun deleteBookmark(bookId: String, chapterNum: String)

    /**
     * Always one row, 0 or 1, so the LiveData holds false rather than null when none exists.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM bookmarks WHERE chapterId = :id AND chapterNum = :chapterNum)")
    fun getBookmarkStatus(id: String, chapterNum: String): LiveData<Boolean>

    /**
     * Pages load on demand, and a write to bookmarks invalidates the source.
     */
    @Query("SELECT * FROM bookmarks ORDER BY _id DESC")
    fun getBookmarks(): DataSource.Factory<Int, Bookmarks>
}
