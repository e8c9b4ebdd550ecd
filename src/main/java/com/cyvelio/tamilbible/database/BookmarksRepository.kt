/*
 * Passes each bookmark call straight to the BookmarksDao it is given, with no caching or checks,
 * so results, threading and transactions are exactly those of that DAO.
 */
package com.cyvelio.tamilbible.database

import androidx.lifecycle.LiveData
import androidx.paging.DataSource

class BookmarksRepository(private val dao: BookmarksDao) {

    suspend fun insert(bookmarks: Bookmarks) {
        dao.insert(bookmarks)
    }

    suspend fun insertList(bookmarks: List<Bookmarks>) {
        dao.insertList(bookmarks)
    }

    suspend fun deleteBookmark(bookId: String, chapterNum: String) {
        dao.deleteBookmark(bookId, chapterNum)
    }

    fun getBookmarkStatus(id: String, chapterNum: String): LiveData<Boolean> {
        return dao.getBookmarkStatus(id, chapterNum)
    }

    fun getBookmarks(): DataSource.Factory<Int, Bookmarks> {
        return dao.getBookmarks()
    }
}
