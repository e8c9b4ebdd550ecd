/*
 * Checks the verse sheet that opens from a row of the John 1 reading page: marking favourites and
 * highlights, copying, reporting errors and adding notes, each traced to where the app shows the
 * effect. The top-level extensions on AppRule build on each other. readingPage opens the chapter
 * screen and waits for rows, sheetOf taps a row and waits for its sheet, favoritesPage opens one
 * page of the favourites tab, and texts joins a row's TextView texts for matching. Server outcomes
 * are steered by swapping a sheet's mAPIService or ApiUtils.baseUrl before the form is submitted.
 */
package com.cyvelio.tamilbible.verses

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.cyvelio.tamilbible.AppRule
import com.cyvelio.tamilbible.R
import com.cyvelio.tamilbible.chapters.AddNoteActivity
import com.cyvelio.tamilbible.chapters.ChaptersActivity
import com.cyvelio.tamilbible.chapters.VerseBottomSheetDialogFragment
import com.cyvelio.tamilbible.chapters.ui.main.ChapterFragment
import com.cyvelio.tamilbible.network.ApiUtils
import com.cyvelio.tamilbible.ui.MainActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.SocketTimeoutException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/** The reading screen of John 1 as the books list opens it, once its verse rows are shown. */
internal fun AppRule.readingPage(): ChapterFragment {
    // The extras give book id 43, chapter 1 of 3, with Tamil and English names.
    val intent = Intent(ApplicationProvider.getApplicationContext(), ChaptersActivity::class.java)
        .putExtra("type", "1").putExtra("bookId", "43").putExtra("bookName", "யோவான்")
        .putExtra("bookNameEn", "John").putExtra("chapterNum", "1").putExtra("chapterCount", "3")
    val activity = Robolectric.buildActivity(ChaptersActivity::class.java, intent).setup().get()
    var page: ChapterFragment? = null
    waitFor("verse rows") {
        // The activity may hold several ChapterFragments; the one returned is the first whose list
        // already shows rows.
        page = activity.supportFragmentManager.fragments.filterIsInstance<ChapterFragment>()
            .firstOrNull { it.binding.recyclerView.childCount > 0 }
        page != null
    }
    return page!!
}

/** Taps verse row [row] of the reading page and returns the verse sheet it opens. */
internal fun AppRule.sheetOf(page: ChapterFragment, row: Int): VerseBottomSheetDialogFragment {
    val rv = page.binding.recyclerView
    // Rows off screen have no view holder, so the list is scrolled first and the holder is awaited
    // before the tap.
    rv.scrollToPosition(row)
    waitFor("row $row") { rv.findViewHolderForAdapterPosition(row) != null }
    rv.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
    var sheet: VerseBottomSheetDialogFragment? = null
    waitFor("verse sheet") {
        // Here the sheet is found in the page's child fragment manager under "TAG", and is
        // returned only once resumed, so its binding is ready.
        sheet = page.childFragmentManager.findFragmentByTag("TAG") as VerseBottomSheetDialogFragment?
        sheet?.isResumed == true
    }
    return sheet!!
}

/** Page [n] of the favourites tab in MainActivity once its list has loaded. */
internal fun AppRule.favoritesPage(n: Int, main: MainActivity? = null): RecyclerView {
    // With no activity passed, each call builds a fresh MainActivity.
    val activity = main ?: Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // Setting the selection only when it differs avoids reselecting the tab when the helper runs
    // again on the same activity.
    if (activity.binding.navView.selectedItemId != R.id.navigation_favorites)
        activity.binding.navView.selectedItemId = R.id.navigation_favorites
    var pager: ViewPager2? = null
    waitFor("favourites tab") { activity.findViewById<ViewPager2>(R.id.viewpager).also { pager = it } != null }
    pager!!.setCurrentItem(n, false)
    var rv: RecyclerView? = null
    waitFor("favourites page $n") {
        // A ViewPager2's first child is its inner RecyclerView; the holder at position n is page
        // n, whose recycler_view is returned. The page counts as loaded once its PagedListAdapter
        // has a current list, which may still be empty.
        rv = (pager!!.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(n)
            ?.itemView?.findViewById(R.id.recycler_view)
        (rv?.adapter as PagedListAdapter<*, *>?)?.currentList != null
    }
    return rv!!
}

/** All the texts a row shows. */
internal fun View.texts(): String = if (this is TextView) text.toString() + "\n"
    else (0 until ((this as? android.view.ViewGroup)?.childCount ?: 0))
        .joinToString("") { (this as android.view.ViewGroup).getChildAt(it).texts() }

@RunWith(RobolectricTestRunner::class)
class VerseSheetTest {
    @get:Rule val app = AppRule()

    /**
     * Each sheet action below is expected to close the sheet, seen as it no longer being added.
     */
    private fun closed(sheet: VerseBottomSheetDialogFragment) = app.waitFor("sheet closed") { !sheet.isAdded }

    @Test
    fun favouriteAndHighlightToggleInTheirTabs() {
        val page = app.readingPage()
        val sheet = app.sheetOf(page, 0)
        assertEquals("யோவான் 1 : 1", sheet.binding.titleTxt.text.toString())
        // Row 0 is verse 1, and from the reading page linearLayout5 is hidden.
        assertEquals(View.INVISIBLE, sheet.binding.linearLayout5.visibility)
        sheet.binding.favoriteBtn.performClick()
        closed(sheet)
        // Row 1 is verse 2; its highlight is expected on favourites page 2, as the favourite is on
        // page 0.
        app.sheetOf(page, 1).let { it.binding.highlightBtn.performClick(); closed(it) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fav = app.favoritesPage(0, main)
        app.waitFor("favourite row") { fav.childCount == 1 }
        assertTrue(fav.getChildAt(0).texts().startsWith("ஆதியிலே வார்த்தை இருந்தது"))
        val high = app.favoritesPage(2, main)
        app.waitFor("highlight row") { high.childCount == 1 }
        assertTrue(high.getChildAt(0).texts().startsWith("அவர் ஆதியிலே தேவனோடிருந்தார்."))
        // A second tap takes each mark off again.
        app.sheetOf(page, 0).let { it.binding.favoriteBtn.performClick(); closed(it) }
        app.sheetOf(page, 1).let { it.binding.highlightBtn.performClick(); closed(it) }
        app.waitFor("highlight gone") { app.favoritesPage(2, main).childCount == 0 }
        app.waitFor("favourite gone") { app.favoritesPage(0, main).childCount == 0 }
    }

    @Test
    fun copyPutsVerseAndReferenceOnClipboard() {
        // Row 3 is verse 4 of John 1.
        val sheet = app.sheetOf(app.readingPage(), 3)
        sheet.binding.copyBtn.performClick()
        val clip = (ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        val text = clip.getItemAt(0).text.toString()
        // The markup ("<br>") is gone from both texts.
        assertTrue(text, text.startsWith("அவருக்குள் ஜீவன் இருந்தது, அந்த ஜீவன் மனுஷருக்கு ஒளியாயிருந்தது.\n( யோவான் 1 : 4 )\n"
            + "In him was life; and the life was the light of men.\n( John 1 : 4 )"))
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast())
    }

    /** Fills the open report form with [values], field by field, and submits it. */
    private fun submit(vararg values: String) {
        // Values fill the fields in order and may stop early: submit("") sets only the name, and
        // the other fields keep whatever they held.
        val dialog = ShadowDialog.getLatestDialog()
        val fields = listOf(R.id.report_user_name, R.id.report_user_email, R.id.report_user_place, R.id.report_txt)
        for ((i, v) in values.withIndex()) dialog.findViewById<EditText>(fields[i])!!.setText(v)
        dialog.findViewById<View>(R.id.submit_btn)!!.performClick()
    }

    @Test
    fun reportErrorReachesServer() {
        val page = app.readingPage()
        fun report(row: Int) = app.sheetOf(page, row).binding.reportErrorBtn.performClick()
        fun error(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextInputLayout>(id)!!.error?.toString()
        report(0)
        // An empty name fails the first check; then, with a name, a one-letter email fails the
        // next.
        submit("")
        assertEquals("Please enter your name", error(R.id.report_user_name_hint))
        submit("Ravi", "r")
        assertEquals("Please enter a valid email", error(R.id.report_user_email_hint))
        submit("Ravi", "ravi@example.org", "Chennai", "Spelling")
        app.waitFor("sent") { ShadowToast.getTextOfLatestToast() == "Message Submitted Successfully" }
        // No server: the sheet says so.
        ApiUtils.baseUrl = app.deadServerUrl()
        report(1)
        submit("Ravi", "ravi@example.org", "Chennai", "Spelling")
        app.waitFor("failure") { ShadowToast.getTextOfLatestToast() == "Something went wrong ... Please try again later...." }
    }

    @Test
    fun reportEndsWhenTheServerKeepsTimingOutOrTheSheetIsClosed() {
        val page = app.readingPage()
        var sheet = app.sheetOf(page, 0)
        val calls = AtomicInteger()
        // Every call from this sheet counts itself and times out.
        sheet.mAPIService = app.service { calls.incrementAndGet(); throw SocketTimeoutException("timeout") }
        sheet.binding.reportErrorBtn.performClick()
        submit("Ravi", "ravi@example.org", "Chennai", "Spelling")
        app.waitFor("given up") { ShadowToast.getTextOfLatestToast() == "Something went wrong ... Please try again later...." }
        // Three calls in all before the failure toast.
        assertEquals(3, calls.get())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // The answer comes after the sheet has gone, as when the screen turns.
        sheet.dismiss()
        closed(sheet)
        sheet = app.sheetOf(page, 1)
        val gate = CountDownLatch(1)
        // The second sheet's calls are held on the latch for up to ten seconds, then passed on.
        sheet.mAPIService = app.service { gate.await(10, TimeUnit.SECONDS); it.proceed(it.request()) }
        sheet.binding.reportErrorBtn.performClick()
        submit("Ravi", "ravi@example.org", "Chennai", "Spelling")
        val progress = ShadowDialog.getLatestDialog()
        // Dismissed while the call is held, so the answer reaches a sheet that is gone; the
        // progress dialog taken at submit must still close.
        sheet.dismiss()
        closed(sheet)
        gate.countDown()
        app.waitFor("answered") { !progress.isShowing }
    }

    @Test
    fun noteFromSheetShowsInNotesTabAndByCommentIcon() {
        val page = app.readingPage()
        // Taps the note button on row 2, which is verse 3. It checks that the started intent
        // targets AddNoteActivity and builds that activity from a parcelled copy of the intent.
        fun noteScreen(): AddNoteActivity {
            app.sheetOf(page, 2).binding.addNoteBtn.performClick()
            val next = shadowOf(page.requireActivity()).nextStartedActivity
            assertEquals(AddNoteActivity::class.java.name, next.component!!.className)
            // Parcelled, as the system hands extras to another activity.
            val parcel = Parcel.obtain().apply { next.writeToParcel(this, 0); setDataPosition(0) }
            return Robolectric.buildActivity(AddNoteActivity::class.java, Intent.CREATOR.createFromParcel(parcel)).setup().get()
        }
        // Counts the visible views in the row whose content description matches "Note": 1 means
        // the comment icon shows, and 0 means it is absent or hidden.
        fun icon(row: Int): Int {
            val found = ArrayList<View>()
            page.binding.recyclerView.findViewHolderForAdapterPosition(row)!!.itemView
                .findViewsWithText(found, "Note", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
            return found.count { it.visibility == View.VISIBLE }
        }
        val note = noteScreen()
        assertEquals("யோவான் 1 : 3", note.binding.chapterTxt.text.toString())
        note.binding.noteEdttxt.setText("All things by him")
        note.binding.saveBtn.performClick()
        // Saving finishes the note screen.
        app.waitFor("note saved") { note.isFinishing }
        assertEquals("Note Saved", ShadowToast.getTextOfLatestToast())
        app.waitFor("comment icon") { icon(2) == 1 }
        assertEquals(0, icon(0))
        // Page 3 of the favourites tab lists notes; with no activity passed, this call builds its
        // own MainActivity.
        val notes = app.favoritesPage(3)
        app.waitFor("note row") { notes.childCount == 1 }
        val row = notes.getChildAt(0).texts()
        assertTrue(row, row.startsWith("யோவான் 1 : 3\nசகலமும் அவர் மூலமாய்") && row.contains("All things by him"))
        // Opened again, the screen holds the note; emptied, the note is gone.
        val again = noteScreen()
        assertEquals("All things by him", again.binding.noteEdttxt.text.toString())
        again.binding.noteEdttxt.setText("")
        again.binding.saveBtn.performClick()
        // Saving an empty note removes it: the icon hides and the notes list empties.
        app.waitFor("note removed") { icon(2) == 0 && notes.childCount == 0 }
    }
}
