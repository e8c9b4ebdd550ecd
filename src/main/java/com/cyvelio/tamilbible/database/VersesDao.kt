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
     * REPLACE means an insert whose key already exists deletes the old row and writes this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(verses: Verses)
    @Update
    fun update(verses: Verses)
    @Delete
    fun delete(verses: Verses)

    @Query("UPDATE Table_general_bible SET favorite=:favorite WHERE id= id LIKE :verse")
    suspend fun markFavorite(favorite: Int,verse:String)

    /**
     * Targets a single verse by book id, chapter and verse number together.
     */
    @Query("UPDATE Table_general_bible SET favorite=:favorite WHERE id=:id AND chapter_id=:chapterId AND verse=:verseNum")
    suspend fun markFavorite11(favorite: Int,id:String,chapterId:String,verseNum:String)

    /**
     * Highest verse value stored for this id; Room re-emits whenever the table changes.
     */
    @Query("SELECT MAX(verse) FROM Table_general_bible WHERE id=:id")
    fun getChapterCount(id:String):LiveData<Int>

    /**
     * Paged source for one chapter, re-queried by Room after any change to the table.
     */
    @Query("SELECT * FROM Table_general_bible WHERE id=:id AND chapter_id=:chapterNum ORDER BY verse")
    fun  getVerses(id:String,chapterNum:String): DataSource.Factory<Int, Verses>

    @Query("SELECT * FROM Table_general_bible WHERE favorite=1")
    fun  getFavoriteVerses(): DataSource.Factory<Int, Verses>

    @Query("SELECT * FROM Table_general_bible WHERE highlight_position>=1")
    fun  getHighlightVerses(): DataSource.Factory<Int, Verses>

    /**
     * An empty-string note still counts, since only NULL is excluded.
     */
    @Query("SELECT * FROM Table_general_bible WHERE note NOT NULL")
    fun  getNotes(): DataSource.Factory<Int, Verses>

    /**
     * The caller supplies any wildcards; the repository wraps the word in %.
     */
    @Query("SELECT * FROM Table_general_bible WHERE text LIKE :word OR name LIKE :word")
    fun  searchVerses(word:String): DataSource.Factory<Int, Verses>

    /**
     * Rewrites the substring inside every chapter_id in the table, not only exact matches.
     */
    @Query("UPDATE Table_general_bible SET chapter_id = REPLACE(chapter_id, 'obaa','oba')")
    suspend fun addObadiya()

    @Query("UPDATE Table_general_bible SET chapter_id = REPLACE(chapter_id, 'jona','yon')")
    suspend fun addJonah()
}
