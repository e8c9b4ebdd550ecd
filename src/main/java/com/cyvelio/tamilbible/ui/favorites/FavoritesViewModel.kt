/*
 * Supplies the favorites screens with paged LiveData lists of favorite verses, highlighted verses,
 * noted verses and bookmarks, plus a settings stream and suspend writes that forward to the
 * repositories. The verse, bookmark and settings repositories share one AppDatabase instance, and
 * English verses come from AppDatabase2. Each paged getter wraps a repository query in a new
 * LiveData on every call, so a screen should observe one returned instance rather than call the
 * getter repeatedly.
 */
package com.cyvelio.tamilbible.ui.favorites

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.paging.Config
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.cyvelio.tamilbible.database.AppDatabase
import com.cyvelio.tamilbible.database.AppDatabase2
import com.cyvelio.tamilbible.database.AppSettings
import com.cyvelio.tamilbible.database.Bookmarks
import com.cyvelio.tamilbible.database.BookmarksRepository
import com.cyvelio.tamilbible.database.SettingsRepository
import com.cyvelio.tamilbible.database.Verses
import com.cyvelio.tamilbible.database.VersesRepository

class FavoritesViewModel (application: Application) : AndroidViewModel(application) {

    private val versesDao =  AppDatabase.get(application).versesDao()
    private val repository = VersesRepository(versesDao)

    private val bookmarksDao =  AppDatabase.get(application).bookmarksDao()
    private val bookmarksRepository = BookmarksRepository(bookmarksDao)

    /** English verses*/
    private val versesDaoen =  AppDatabase2.get(application).versesDao()
    private val repositoryen = VersesRepository(versesDaoen)

    private val settingsDao =  AppDatabase.get(application).settingsDao()
    private val settingsRepository = SettingsRepository(settingsDao)
    /**
     * Built once when the ViewModel is created, so every observer of this ViewModel shares the
     * same settings stream.
     */
    var getSettings: LiveData<AppSettings> = settingsRepository.getSettings()

    /**
     * Pages hold 25 rows each. With placeholders disabled, the list holds only loaded rows. A
     * maxSize of 200 lets paging drop pages far from the visible range once about 200 rows are
     * held.
     */
    fun getFavoriteVerses(): LiveData<PagedList<Verses>> =
        repository.getFavoriteVerses().toLiveData(config = Config(pageSize = 25,
            enablePlaceholders = false, maxSize = 200))


    fun getBookmarks(): LiveData<PagedList<Bookmarks>> =
        bookmarksRepository.getBookmarks().toLiveData(config = Config(pageSize = 25,
            enablePlaceholders = false, maxSize = 200))


    /**
     * Inserts the whole list through the bookmarks repository in one call; callers must use a
     * coroutine.
     */
    suspend fun insertBookmarksList(bookmarkList: List<Bookmarks>) {
        bookmarksRepository.insertList(bookmarkList)
    }

    /**
     * Forwards the flag and verse string unchanged; the repository decides what the flag value
     * means.
     */
    suspend fun markFavorite(favorite: Int,verse:String){
        repository.markFavorite(favorite,verse)
    }

    /**
     * Passes id, chapterNum and verseNum to the repository unchanged, all as strings.
     */
    suspend fun markFavoriteByReference(favorite: Int, id:String,chapterNum:String,verseNum:String){
        repository.markFavoriteByReference(favorite,id,chapterNum,verseNum)
    }

    /**
     * Insert and update are separate calls, so the caller must know whether a settings row already
     * exists.
     */
    suspend fun insertSettings(appSettings: AppSettings){
        settingsRepository.insert(appSettings)
    }

    suspend fun updateSettings(appSettings: AppSettings){
        settingsRepository.update(appSettings)
    }

    /**
     * Uses the same paging settings as the favorites list: pages of 25, no placeholders, and at
     * most 200 rows held.
     */
    fun getHighlightVerses(): LiveData<PagedList<Verses>> =
        repository.getHighlightVerses().toLiveData(config = Config(pageSize = 25,
            enablePlaceholders = false, maxSize = 200))

    /**
     * Notes come back as Verses rows and are paged like the other verse lists.
     */
    fun getNotes(): LiveData<PagedList<Verses>> =
        repository.getNotes().toLiveData(config = Config(pageSize = 25,
            enablePlaceholders = false, maxSize = 200))
}
