/*
 * Backs the chapter reading and search screens: it pages a chapter's verses from AppDatabase and
 * AppDatabase2 through separate VersesRepository instances, and reads and writes bookmarks and app
 * settings through their own repositories. Search is driven by searchText, and each new value
 * makes searchResults switch to a fresh paged query. The text-style LiveData fields hold defaults
 * until a caller sets them. Suspend methods write through the repositories and must run in a
 * coroutine, and getAdSettings writes only once getSettings holds a value. Small helpers turn
 * stored numbers into pixel sizes, float sizes and a two-color verse string.
 */
package com.cyvelio.tamilbible.chapters

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.Config
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.cyvelio.tamilbible.database.AppDatabase
import com.cyvelio.tamilbible.database.AppDatabase2
import com.cyvelio.tamilbible.database.AppSettings
import com.cyvelio.tamilbible.database.Bookmarks
import com.cyvelio.tamilbible.database.BookmarksDao
import com.cyvelio.tamilbible.database.BookmarksRepository
import com.cyvelio.tamilbible.database.SettingsDao
import com.cyvelio.tamilbible.database.SettingsRepository
import com.cyvelio.tamilbible.database.Verses
import com.cyvelio.tamilbible.database.VersesDao
import com.cyvelio.tamilbible.database.VersesRepository

class PageViewModel(application: Application) : AndroidViewModel(application) {
    private val versesDao = AppDatabase.get(application).versesDao()
    private val repository = VersesRepository(versesDao)
    private val bookmarksDao = AppDatabase.get(application).bookmarksDao()
    private val bookmarksRepository = BookmarksRepository(bookmarksDao)

    private val versesDaoen = AppDatabase2.get(application).versesDao()
    private val repositoryEn = VersesRepository(versesDaoen)

    private val settingsDao = AppDatabase.get(application).settingsDao()
    private val settingsRepository = SettingsRepository(settingsDao)

    private val _index = MutableLiveData<Int>()

    fun setIndex(index: Int, bookId: String) {
        _index.value = index
        _bookId.value = bookId

    }

    fun getVerses(id: String, chapterNum: String): LiveData<PagedList<Verses>> {
        // Pages hold 200 verses, and with the prefetch distance defaulting to the page size, 600
        // is the smallest maxSize Paging accepts (200 + 2 × 200).
        return repository.getVerses(id, chapterNum).toLiveData(
            config = Config(pageSize = 200, enablePlaceholders = false, maxSize = 600)
        )
    }

    fun getVersesEn(id: String, chapterNum: String): LiveData<PagedList<Verses>> {
        return repositoryEn.getVerses(id, chapterNum).toLiveData(
            config = Config(pageSize = 200, enablePlaceholders = false, maxSize = 600)
        )
    }

    fun getChapterCount(id: String) = repository.getChapterCount(id)

    val searchText = MutableLiveData("")

    suspend fun insertBookmark(bookmarks: Bookmarks) {
        bookmarksRepository.insert(bookmarks)
    }

    suspend fun deleteBookmark(bookId: String, chapterNum: String) {
        bookmarksRepository.deleteBookmark(bookId, chapterNum)
    }

    fun getBookmarkStatus(id: String, chapterNum: String) =
        bookmarksRepository.getBookmarkStatus(id, chapterNum)

    var lineSpace = MutableLiveData(0f)
    var letterSpace = MutableLiveData(0f)
    var fontStyle = MutableLiveData<String>("font1")
    var fontColor = MutableLiveData<String>("#757575")

    private val _bookId = MutableLiveData<String>()

    var getSettings = settingsRepository.getSettings()

    suspend fun insertSettings(appSettings: AppSettings) {
        settingsRepository.insert(appSettings)
    }

    suspend fun updateSettings(appSettings: AppSettings) {
        settingsRepository.update(appSettings)
    }

    /**
     * The three-hour ad reset on the current settings: ads on, no reward date.
     */
    suspend fun getAdSettings(context: Context) {
        // If settings have not loaded yet, value is null and the method returns without writing
        // anything.
        val appSettings = getSettings.value ?: return
        appSettings.adStatus = 1
        appSettings.adDate = ""
        updateSettings(appSettings)
    }

    val String.dp: Int
        get() = (this.toInt() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    val String.dpEn: Int
        get() = ((this.toInt() - 1) * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    // Search View
    suspend fun updateVerse(verses: Verses) {
        repository.update(verses)
    }

    fun searchVerses(word: String): LiveData<PagedList<Verses>> {
        return repository.searchVerses(word).toLiveData(
            config = Config(pageSize = 25, enablePlaceholders = false, maxSize = 200)
        )
    }

    val searchResults: LiveData<PagedList<Verses>> = Transformations.switchMap(searchText) {
        searchVerses(it?.let {
            // An empty or null query falls back to the fixed term "acd", so the search always runs
            // on a non-empty string.
            if (it.isNotEmpty()) it else "acd"
        } ?: "acd")
    }

    fun spannableText(number: String, verse: String, color: String): SpannableString {
        // The number and verse are joined by one space. The number is colored red, and everything
        // after it, including that space, gets the caller's color.
        val str = SpannableString("$number $verse")

        val foregroundSpan = ForegroundColorSpan(Color.RED)
        // Color.parseColor throws IllegalArgumentException for a color string it cannot parse.
        val foregroundSpan1 = ForegroundColorSpan(Color.parseColor(color))
        // Span to set text color to some RGB value

        str.setSpan(
            foregroundSpan,
            0,
            number.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        str.setSpan(
            foregroundSpan1,
            number.length,
            str.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return str
    }

    fun intToFloat(number: Int): Float {
        // Divides by ten: 15 gives 1.5, and 0 gives 0.0.
        return (number / 10.0).toFloat()
    }

    fun intToFloatEn(number: Int): Float {
        // Gives one step less than intToFloat and is never negative: 1 or below gives 0, and 15
        // gives 1.4.
        if (number - 1 <= 0)
            return (0f)
        else
            return ((number - 1) / 10.0).toFloat()
    }
}
