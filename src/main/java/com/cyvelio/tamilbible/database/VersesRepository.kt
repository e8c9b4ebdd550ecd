/*
 * Sits between callers and VersesDao, and most methods just pass through. Text search and favorite
 * marking wrap the argument in % wildcards, so the DAO's LIKE matches the text anywhere in a
 * verse. Insert and update wrap their non-suspending DAO calls in ioThread, while the remaining
 * calls go straight to the DAO.
 */
package com.cyvelio.tamilbible.database

import androidx.lifecycle.LiveData
import androidx.paging.DataSource

public class VersesRepository(private val dao: VersesDao) {
    val searchQuery: String = ""

    suspend fun insert(verses: Verses) {
        ioThread {
            dao.insert(verses)
        }
    }

    suspend fun update(verses: Verses) {
        ioThread {
            dao.update(verses)
        }
    }
    suspend fun markFavorite(favorite: Int,verse:String){
        // For example, "love" becomes "%love%", so every verse containing that text is flagged.
        return dao.markFavorite(favorite,"%$verse%")
    }

    suspend fun markFavoriteByReference(favorite: Int,id:String,chapterNum:String,verseNum:String){
        return dao.markFavoriteByReference(favorite,id,chapterNum,verseNum)
    }

    fun getChapterCount(id:String):LiveData<Int>{
        return dao.getChapterCount(id)
    }

    fun getVerses(id:String,chapterNum:String): DataSource.Factory<Int, Verses>{
        return dao.getVerses(id,chapterNum)
    }

    fun getFavoriteVerses(): DataSource.Factory<Int, Verses> {
        return dao.getFavoriteVerses()
    }

    fun getHighlightVerses(): DataSource.Factory<Int, Verses> {
        return dao.getHighlightVerses()
    }

    fun getNotes(): DataSource.Factory<Int, Verses> {
        return dao.getNotes()
    }

    fun searchVerses(word:String): DataSource.Factory<Int, Verses> {
        // Any % or _ already in the word still acts as a LIKE wildcard inside the wrapped pattern.
        return dao.searchVerses("%$word%")
    }

    /**
     * Sets the fixed names for book id '31' first, then '32'.
     */
    suspend fun updateDb27() {
        dao.addObadiya()
        dao.addJonah()
    }
}
