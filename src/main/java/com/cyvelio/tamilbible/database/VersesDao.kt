/*
 * Room data access for the bibleVerses table. It offers single-row insert, update and delete, and
 * queries that set the favorite flag or fill in book names. Reads return LiveData for the chapter
 * count and paging DataSource.Factory for the verses of a chapter, favorites, highlights, notes
 * and search matches. The text-based queries use LIKE, so the caller must supply any wildcards.
 */
package com.cyvelio.tamilbible.database

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface VersesDao {
    /**
     * REPLACE: if a row with a conflicting key exists, it is deleted and the new row is inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(verses: Verses)
    @Update
    fun update(verses: Verses)
    @Delete
    fun delete(verses: Verses)

    /**
     * The verse is matched with LIKE, so every row whose text fits the pattern gets the flag, not
     * just one row.
     */
    @Query("UPDATE bibleVerses SET favorite = :favorite WHERE verse LIKE :verse")
    suspend fun markFavorite(favorite: Int,verse:String)

    /**
     * Targets one exact reference, and all three keys are compared as strings.
     */
    @Query("UPDATE bibleVerses SET favorite = :favorite WHERE id = :id AND chapterNum = :chapterNum AND verseNum = :verseNum")
    suspend fun markFavoriteByReference(favorite: Int,id:String,chapterNum:String,verseNum:String)

    /**
     * Highest chapter number stored for this book id; Room re-emits whenever the table changes.
     */
    @Query("SELECT MAX(CAST(chapterNum as INTEGER) ) as count FROM bibleVerses WHERE id = :id  LIMIT 1")
    fun getChapterCount(id:String):LiveData<Int>

    /**
     * There is no ORDER BY, so verses come back in whatever order SQLite returns them.
     */
    @Query("SELECT * FROM bibleVerses WHERE id = :id AND chapterNum= :chapterNum")
    fun  getVerses(id:String,chapterNum:String): DataSource.Factory<Int, Verses>

    @Query("SELECT * FROM bibleVerses WHERE favorite = '1' ORDER BY favoriteDate DESC")
    fun  getFavoriteVerses(): DataSource.Factory<Int, Verses>

    @Query("SELECT * FROM bibleVerses WHERE highlight = '1' ORDER BY highlightDate DESC")
    fun  getHighlightVerses(): DataSource.Factory<Int, Verses>

    /**
     * Only comments longer than one character count, newest first.
     */
    @Query("SELECT * FROM bibleVerses WHERE length(comment) >1 ORDER BY commentDate DESC")
    fun  getNotes(): DataSource.Factory<Int, Verses>

    /**
     * The word is used as the LIKE pattern exactly as given.
     */
    @Query("SELECT * FROM bibleVerses WHERE verse LIKE :word")
    fun  searchVerses(word:String): DataSource.Factory<Int, Verses>

    /**
     * Gives every row of book id '31' its fixed chapterName.
     */
    @Query("UPDATE bibleVerses SET chapterName = 'ஒபதியா' WHERE id = '31'")
    suspend fun addObadiya()

    /**
     * Same as addObadiya, but for book id '32'.
     */
    @Query("UPDATE bibleVerses SET chapterName = 'யோனா' WHERE id = '32'")
    suspend fun addJonah()
}
