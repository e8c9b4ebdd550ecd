/*
 * Drives the book screens through Robolectric against the data AppRule sets up for each test.
 * Tapping a book row must start ChapterNumbersActivity, and tapping a number in its grid must
 * start ChaptersActivity at that chapter. Robolectric only records each started intent, so every
 * next screen is built by hand from the shadow's next started intent with setup(). The tests
 * follow the intents the app really sends, extras included. Lists fill from background loads, so
 * openBook and numbers wait until rows are laid out before touching them.
 */
package com.cyvelio.tamilbible

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvelio.tamilbible.books.BooksActivity
import com.cyvelio.tamilbible.books.ChapterNumbersActivity
import com.cyvelio.tamilbible.chapters.ChaptersActivity
import com.cyvelio.tamilbible.chapters.ui.main.ChapterFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BooksTest {
    @get:Rule val app = AppRule()

    /** AndroidViewModelFactory keeps the first test's Application (and so its database folder). */
    private fun RecyclerView.texts(id: Int) =
        (0 until childCount).map { getChildAt(it).findViewById<TextView>(id)!!.text.toString() }

    /** Taps the book at [row] of the shown tab and opens its chapter numbers. */
    private fun openBook(books: BooksActivity, row: Int): ChapterNumbersActivity {
        val list = books.binding.recyclerView
        // A row exists only once the books have loaded and the list has laid out, so a click
        // before that would hit a missing child.
        app.waitFor("books") { list.childCount > row }
        list.getChildAt(row).performClick()
        // The click only records the intent; the chapter numbers screen is built from it below.
        val intent = shadowOf(books).nextStartedActivity
        assertEquals(ChapterNumbersActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ChapterNumbersActivity::class.java, intent).setup().get()
    }

    private fun numbers(screen: ChapterNumbersActivity, count: Int): RecyclerView {
        val grid = screen.binding.recyclerView
        // The count is exact, one cell per chapter: Genesis has 2 in this data and John 3, so
        // waiting for any child could check a half-filled grid.
        app.waitFor("chapter numbers") { grid.childCount == count }
        return grid
    }

    @Test
    fun bookOpensItsChapterNumbersAndANumberOpensThatChapter() {
        val books = Robolectric.buildActivity(BooksActivity::class.java).setup().get()
        val genesis = openBook(books, 0)
        assertEquals("ஆதியாகமம்", genesis.binding.title.text.toString())
        val grid = numbers(genesis, 2)
        assertEquals(listOf("1", "2"), grid.texts(R.id.chapter_number_txt))

        // The cell at index 1 is chapter 2, so the pager must open on page 1.
        grid.getChildAt(1).findViewById<TextView>(R.id.chapter_number_txt)!!.performClick()
        val intent = shadowOf(genesis).nextStartedActivity
        assertEquals(ChaptersActivity::class.java.name, intent.component!!.className)
        val chapters = Robolectric.buildActivity(ChaptersActivity::class.java, intent).setup().get()
        assertEquals(1, chapters.binding.viewPager.currentItem)
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", which
        // finds the chapter 2 page.
        val page = chapters.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.view_pager}:1") as ChapterFragment
        // Chapter 2 holds 3 verses here, and they arrive from Room after the screen is built.
        app.waitFor("chapter 2") { page.binding.recyclerView.adapter!!.itemCount == 3 }
        assertEquals(2, chapters.binding.viewPager.adapter!!.count)
        assertEquals("ஆதியாகமம்", chapters.binding.title.text.toString())
        assertEquals("Genesis", chapters.binding.title2.text.toString())
    }

    @Test
    fun testamentTabsListTheirBooksWithTheirIds() {
        val books = Robolectric.buildActivity(BooksActivity::class.java).setup().get()
        val list = books.binding.recyclerView
        app.waitFor("books") { list.childCount > 0 }
        // The first tab lists the 39 Old Testament books; the second lists 27.
        assertEquals(39, list.adapter!!.itemCount)
        assertEquals(listOf("ஆதியாகமம்", "Genesis"),
            listOf(R.id.book_name_txt, R.id.book_name_en_txt).map { list.texts(it)[0] })

        books.binding.tabs.getTabAt(1)!!.select()
        assertEquals(27, list.adapter!!.itemCount)
        // The adapter count changes at once, but the rows redraw later, so the test waits for the
        // first English name to become Matthew.
        app.waitFor("New Testament") { list.texts(R.id.book_name_en_txt)[0] == "Matthew" }
        // John is the fourth New Testament book, id 43, as in the verse data.
        val john = openBook(books, 3)
        assertEquals("43", john.intent.getStringExtra("bookId"))
        assertEquals("John", john.intent.getStringExtra("bookNameEn"))
        val grid = numbers(john, 3)
        grid.getChildAt(2).findViewById<TextView>(R.id.chapter_number_txt)!!.performClick()
        val intent: Intent = shadowOf(john).nextStartedActivity
        // The chapter intent carries chapter 3 of John's 3 chapters.
        assertEquals(listOf("1", "43", "3", "3"),
            listOf("type", "bookId", "chapterNum", "chapterCount").map { intent.getStringExtra(it) })

        books.binding.tabs.getTabAt(0)!!.select()
        // Going back to the first tab must list Genesis again, with its own id.
        assertEquals("1", openBook(books, 0).intent.getStringExtra("bookId"))
    }
}
