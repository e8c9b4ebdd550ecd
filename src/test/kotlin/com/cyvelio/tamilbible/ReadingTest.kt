/*
 * Reads Genesis in ChaptersActivity, whose ViewPager holds one ChapterFragment per chapter. It
 * checks the parallel-reading modes, the last place that Home's resume button reopens, and
 * bookmarks from the chapter screen through to the favourites tab. open() builds the activity from
 * the same extras the book screens send and waits until both pages have their verses. Several
 * tests count lifecycle observers before and after an action, to show that observing again
 * replaces earlier LiveData observers instead of adding more.
 */
package com.cyvelio.tamilbible

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cyvelio.tamilbible.chapters.ChaptersActivity
import com.cyvelio.tamilbible.chapters.ui.main.ChapterFragment
import com.cyvelio.tamilbible.misc.Preferencemanager
import com.cyvelio.tamilbible.ui.MainActivity
import com.cyvelio.tamilbible.ui.favorites.FavoritesFragment
import com.cyvelio.tamilbible.ui.favorites.ui.BookmarksFragment
import com.cyvelio.tamilbible.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReadingTest {
    @get:Rule val app = AppRule()

    /** AndroidViewModelFactory keeps the first test's Application (and so its database folder). */
    /** Genesis at [chapter], both pages loaded (a test ending while Room opens a database hangs AppRule). */
    private fun open(chapter: String) = open(Intent(RuntimeEnvironment.getApplication(), ChaptersActivity::class.java)
        .putExtra("type", "0").putExtra("bookId", "1").putExtra("bookName", "ஆதியாகமம்")
        .putExtra("bookNameEn", "Genesis").putExtra("chapterNum", chapter).putExtra("chapterCount", "2"))

    /**
     * Genesis chapters 1 and 2 hold 5 and 3 verses here, so both pages are waited for whichever
     * chapter is opened.
     */
    private fun open(intent: Intent): ChaptersActivity =
        Robolectric.buildActivity(ChaptersActivity::class.java, intent).setup().get().also {
            verses(it, 0, 5)
            verses(it, 1, 3)
        }

    private fun verses(activity: ChaptersActivity, page: Int, count: Int): RecyclerView {
        // The FragmentPagerAdapter tag for the page at this position.
        val tag = "android:switcher:${R.id.view_pager}:$page"
        val list = (activity.supportFragmentManager.findFragmentByTag(tag) as ChapterFragment).binding.recyclerView
        // Both conditions are needed: a filled adapter may not have laid out any rows yet.
        app.waitFor("verses of page $page") { list.adapter!!.itemCount == count && list.childCount > 0 }
        return list
    }

    /**
     * Only rows that are attached can be read, so row 0 is the first visible verse.
     */
    private fun RecyclerView.text(row: Int, id: Int) = getChildAt(row).findViewById<TextView>(id)!!

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        // The home screen's views are used only after its settings arrive.
        app.waitFor("settings") { it.homeViewModel.getSettings.value != null }
    }

    private fun MainActivity.tab(id: Int): androidx.fragment.app.Fragment {
        binding.navView.selectedItemId = id
        // Running the looper lets the navigation transaction commit before the shown fragment is
        // read.
        app.waitFor("tab") { true }
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** How many observers [owner]'s lifecycle holds, LiveData observers among them. */
    private fun observers(owner: LifecycleOwner) = (owner.lifecycle as LifecycleRegistry).observerCount

    /** Opens the parallel reading dialog, which shows the [current] mode, and picks [mode]. */
    private fun choose(activity: ChaptersActivity, current: Int, mode: Int) {
        activity.binding.parallelReadingBtn.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog must first show the mode now in use.
        assertTrue(dialog.findViewById<RadioButton>(current)!!.isChecked)
        dialog.findViewById<RadioButton>(mode)!!.performClick()
    }

    @Test
    fun chapterShowsTamilWithEnglishOrEnglishOnlyByParallelReading() {
        val activity = open("1")
        val list = verses(activity, 0, 5)
        val page = activity.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.view_pager}:0")!!
        // Baseline count for the page's view lifecycle before any mode change.
        val pageObservers = observers(page.viewLifecycleOwner)
        val tamil = list.text(0, R.id.verse_txt)
        val english = list.text(0, R.id.verse_en_txt)
        assertEquals("ஆதியிலே தேவன் வானத்தையும் பூமியையும் சிருஷ்டித்தார்.", tamil.text.toString())
        assertEquals("In the beginning God created the heaven and the earth.", english.text.toString())
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(tamil.visibility, english.visibility))
        list.scrollToPosition(4)
        // Verse 5 is at index 4 and must be bound after the scroll before it can be read.
        app.waitFor("verse 5") { list.findViewHolderForAdapterPosition(4) != null }
        assertEquals("And God called the light Day, and the darkness he called Night. And the evening and the morning were the first day.",
            list.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<TextView>(R.id.verse_en_txt)!!.text.toString())

        choose(activity, R.id.both_rdo, R.id.en_rdo)
        // English-only hides the Tamil text of each verse.
        app.waitFor("English only") { list.text(0, R.id.verse_txt).visibility == View.GONE }
        assertEquals(View.VISIBLE, list.text(0, R.id.verse_en_txt).visibility)

        choose(activity, R.id.en_rdo, R.id.main_lang_rdo)
        app.waitFor("Tamil only") { list.text(0, R.id.verse_en_txt).visibility == View.GONE }
        assertEquals(View.VISIBLE, list.text(0, R.id.verse_txt).visibility)
        // Each change replaces the page's list observers rather than adding to them.
        assertEquals(pageObservers, observers(page.viewLifecycleOwner))
    }

    @Test
    fun parallelReadingDialogOpenedBeforeTheSettingsArriveChangesNothing() {
        // The intent has no chapter number or names, and create() alone leaves the activity short
        // of resumed.
        val intent = Intent(RuntimeEnvironment.getApplication(), ChaptersActivity::class.java)
            .putExtra("bookId", "1").putExtra("chapterCount", "2")
        val activity = Robolectric.buildActivity(ChaptersActivity::class.java, intent).create().get()
        activity.parallelReadingDialog()
        val dialog = ShadowDialog.getLatestDialog()
        // With no settings delivered yet, no mode is checked.
        assertFalse(dialog.findViewById<RadioButton>(R.id.both_rdo)!!.isChecked)
        dialog.findViewById<RadioButton>(R.id.en_rdo)!!.performClick()
        // Picking a mode still closes the dialog.
        assertFalse(dialog.isShowing)
        app.waitFor { true }
        // The pick is written anyway: English-only is stored as "1" in the parallelReading column.
        assertEquals("1", app.settingsRow()["parallelReading"])
    }

    @Test
    fun lastPlaceIsSavedAndHomeResumeReopensIt() {
        val home = main()
        val resume = (home.tab(R.id.navigation_home) as HomeFragment).binding.resumeBtn
        resume.performClick()
        // With nothing read yet, resume shows a toast and starts no activity.
        assertEquals("Not Available", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(home).nextStartedActivity)

        // Opening chapter 2 saves it as the last place.
        open("2")
        resume.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(listOf("1", "2", "2", "ஆதியாகமம்", "Genesis"),
            listOf("bookId", "chapterNum", "chapterCount", "bookName", "bookNameEn").map { intent.getStringExtra(it) })
        val reopened = open(intent)
        // Chapter 2 opens on page index 1.
        assertEquals(1, reopened.binding.viewPager.currentItem)
        assertEquals("இவ்விதமாக வானமும் பூமியும், அவைகளின் சர்வசேனையும் உண்டாக்கி முடிந்தன.",
            verses(reopened, 1, 3).text(0, R.id.verse_txt).text.toString())
    }

    @Test
    fun bookmarkWithNoteIsListedInFavouritesOpensItsChapterAndCanBeRemoved() {
        val activity = open("2")
        // The icon is known by the resource id its drawable was built from.
        val icon = { shadowOf(activity.binding.bookmarkBtn.drawable).createdFromResId }
        app.waitFor("bookmark icon") { icon() == R.drawable.ic_bookmark }
        activity.binding.bookmarkBtn.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The note typed in the dialog is stored with the bookmark.
        dialog.findViewById<EditText>(R.id.bookmark_edttxt)!!.setText("creation finished")
        dialog.findViewById<Button>(R.id.add_bkmrk_btn)!!.performClick()
        app.waitFor("bookmarked") { icon() == R.drawable.ic_bookmarked }
        assertEquals("Bookmarked", ShadowToast.getTextOfLatestToast())

        val home = main()
        val pager = (home.tab(R.id.navigation_favorites) as FavoritesFragment).binding.viewpager
        // Bookmarks are on the favourites pager's second page.
        pager.currentItem = 1
        // ViewPager2's FragmentStateAdapter tags pages "f<position>". The lambda gives null until
        // that fragment exists and has its view.
        val list = { (home.supportFragmentManager.findFragmentByTag("f1") as BookmarksFragment?)?.takeIf { it.view != null }?.binding?.recyclerView }
        app.waitFor("bookmark listed") { (list()?.childCount ?: 0) > 0 }
        val row = list()!!.getChildAt(0) as ViewGroup
        // A row shows the book name with the chapter, then the note.
        assertEquals("ஆதியாகமம் 2", (row.getChildAt(0) as TextView).text.toString())
        assertEquals("creation finished", (row.getChildAt(1) as TextView).text.toString())
        row.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ChaptersActivity::class.java.name, intent.component!!.className)
        // The bookmark reopens chapter 2 on page index 1.
        assertEquals(1, open(intent).binding.viewPager.currentItem)

        // The chapter screen is still alive, and a second tap removes the bookmark.
        activity.binding.bookmarkBtn.performClick()
        app.waitFor("removed") { icon() == R.drawable.ic_bookmark }
        assertEquals("Bookmark Removed", ShadowToast.getTextOfLatestToast())
        // The favourites list drops the row without being reopened.
        app.waitFor("list empty") { list()!!.childCount == 0 }
    }

    @Test
    fun turningThePageSavesItAndShowsItsBookmark() {
        val chapter2 = open("2")
        chapter2.binding.bookmarkBtn.performClick()
        // The bookmark is added with an empty note, straight from the dialog.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.add_bkmrk_btn)!!.performClick()
        app.waitFor("chapter 2 bookmarked") { chapter2.bookmarked }

        val activity = open("1")
        val icon = { shadowOf(activity.binding.bookmarkBtn.drawable).createdFromResId }
        app.waitFor("chapter 1 not bookmarked") { icon() == R.drawable.ic_bookmark }
        // Preferencemanager reads the last place that the chapter screen saves.
        val saved = Preferencemanager(activity)
        val activityObservers = observers(activity)
        // Turning to page 1 must switch the icon to chapter 2's bookmark and save chapter 2.
        activity.binding.viewPager.currentItem = 1
        app.waitFor("chapter 2 bookmarked") { icon() == R.drawable.ic_bookmarked }
        app.waitFor("chapter 2 saved") { saved.chapter == "2" }
        activity.binding.viewPager.currentItem = 0
        app.waitFor("chapter 1 not bookmarked") { icon() == R.drawable.ic_bookmark }
        app.waitFor("chapter 1 saved") { saved.chapter == "1" }
        // Only the shown page's bookmark status is observed.
        assertEquals(activityObservers, observers(activity))
    }
}
