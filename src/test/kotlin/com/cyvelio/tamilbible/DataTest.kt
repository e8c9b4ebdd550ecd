/*
 * Exercises the view models directly, without any screen, against the databases AppRule resets for
 * each test. PageViewModel writes verse marks, bookmarks and settings, while FavoritesViewModel
 * and HomeViewModel read them back as LiveData. Writes are suspend calls run with runBlocking.
 * Every read goes through app.value, which observes the LiveData and runs the main looper until
 * its predicate holds or ten seconds pass. A predicate that never holds fails the test by timeout,
 * so many of those calls act as the assertion.
 */
package com.cyvelio.tamilbible

import com.cyvelio.tamilbible.chapters.PageViewModel
import com.cyvelio.tamilbible.database.Bookmarks
import com.cyvelio.tamilbible.ui.favorites.FavoritesViewModel
import com.cyvelio.tamilbible.ui.home.HomeViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataTest {
    @get:Rule val app = AppRule()
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * Built straight on this test's Application, so each test gets fresh instances and not ones
     * kept by the view model factory.
     */
    private val page = PageViewModel(ctx)
    private val favs = FavoritesViewModel(ctx)

    @Test
    fun markedVerseShowsInFavouritesHighlightsAndNotes() {
        // Chapter 1 of book 1 has 5 verses here, and index 2 is verse 3.
        val verse = app.value(page.getVerses("1", "1")) { it.size == 5 }[2]!!
        assertEquals("3", verse.verseNum)
        // the verse sheet's favourite and highlight, then AddNoteActivity's note
        verse.favorite = 1; verse.favoriteDate = "1700000000000"
        // Each mark is saved on its own, the way the separate screens save them, so later writes
        // must not undo earlier ones.
        runBlocking { page.updateVerse(verse) }
        verse.highlight = 1; verse.highlightDate = "1700000000001"
        runBlocking { page.updateVerse(verse) }
        verse.comment = "Light"; verse.commentDate = "1700000000002"
        runBlocking { page.updateVerse(verse) }
        // The expected row is "<book id> <chapter>:<verse> <text>", and here the book id is "1".
        val ref = "1 1:3 ${verse.verse}"
        fun refs(list: List<com.cyvelio.tamilbible.database.Verses?>) =
            list.map { "${it!!.id} ${it.chapterNum}:${it.verseNum} ${it.verse}" }
        assertEquals(listOf(ref), refs(app.value(favs.getFavoriteVerses()) { it.isNotEmpty() }))
        assertEquals(listOf(ref), refs(app.value(favs.getHighlightVerses()) { it.isNotEmpty() }))
        assertEquals("Light", app.value(favs.getNotes()) { it.isNotEmpty() }.single()!!.comment)
        // the chapter shows the marks; unfavouriting leaves the highlight and the note
        val again = app.value(page.getVerses("1", "1")) { it.size == 5 && it[2]!!.comment == "Light" }[2]!!
        assertEquals(listOf(1, 1), listOf(again.favorite, again.highlight))
        verse.favorite = 0; verse.favoriteDate = ""
        runBlocking { page.updateVerse(verse) }
        // Only the favourite list must empty; the next two waits prove the highlight and the note
        // survive.
        app.value(favs.getFavoriteVerses()) { it.isEmpty() }
        app.value(favs.getHighlightVerses()) { it.size == 1 }
        app.value(favs.getNotes()) { it.size == 1 }
    }

    @Test
    fun bookmarkStatusListAndRemoval() {
        val status = page.getBookmarkStatus("43", "2")
        // Before any insert the status is false.
        assertEquals(false, app.value(status))
        runBlocking {
            page.insertBookmark(Bookmarks(chapterName = "யோவான்", chapterNum = "2", chapterCount = "21",
                chapterId = "43", testament = "1", note = "wine", chapterNameEn = "John"))
        }
        // The same LiveData instance must emit true after the insert, without being asked again.
        assertEquals(true, app.value(status) { it })
        // Status is keyed by book and chapter, so chapter 1 of the same book stays false.
        assertEquals(false, app.value(page.getBookmarkStatus("43", "1")))
        val mark = app.value(favs.getBookmarks()) { it.isNotEmpty() }.single()!!
        assertEquals(listOf("43", "2", "wine", "John"), listOf(mark.chapterId, mark.chapterNum, mark.note, mark.chapterNameEn))
        runBlocking { page.deleteBookmark("43", "2") }
        app.value(status) { !it }
        app.value(favs.getBookmarks()) { it.isEmpty() }
    }

    @Test
    fun settingsSearchChapterCountAndEnglishVerses() {
        val home = HomeViewModel(ctx)
        val settings = app.value(home.getSettings)
        // copy changes only the font size and the parallel reading column, leaving every other
        // column as it was read.
        runBlocking { home.updateSettings(settings.copy(fontSize = "24", parallelReading = 0)) }
        // Read through a different view model, which shows the update reaches other observers of
        // the settings row.
        val seen = app.value(page.getSettings) { it.fontSize == "24" }
        // adStatus keeps its stored value of 1, so the copy did not reset the columns it left
        // alone.
        assertEquals(listOf(0, 1), listOf(seen.parallelReading, seen.adStatus))

        // Setting searchText alone triggers the search; the word occurs in verses 1:3 and 1:4 of
        // this data.
        page.searchText.value = "வெளிச்சம்"
        val found = app.value(page.searchResults) { it.isNotEmpty() }
        assertEquals(listOf("1:3", "1:4"), found.map { "${it!!.chapterNum}:${it.verseNum}" }.sorted())
        assertTrue(found.all { it!!.verse!!.contains("வெளிச்சம்") })

        // Genesis has 2 chapters in this data.
        assertEquals(2, app.value(page.getChapterCount("1")))
        val english = app.value(page.getVersesEn("1", "1")) { it.size == 5 }
        assertEquals((1..5).map { "$it" }, english.map { it!!.verseNum })
        assertEquals("In the beginning God created the heaven and the earth.", english[0]!!.verse)
    }
}
