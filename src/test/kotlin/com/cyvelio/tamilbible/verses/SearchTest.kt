/*
 * Types a Tamil word into VerseSearchActivity and expects two result rows. It opens the second
 * row's verse sheet and, from that sheet, the chapter. Finally it checks that emptying the field
 * clears the list.
 */
package com.cyvelio.tamilbible.verses

import android.view.View
import com.cyvelio.tamilbible.AppRule
import com.cyvelio.tamilbible.chapters.ChaptersActivity
import com.cyvelio.tamilbible.chapters.VerseBottomSheetDialogFragment
import com.cyvelio.tamilbible.search.VerseSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule val app = AppRule()

    @Test
    fun wordFindsVersesAndRowOpensSheetThatOpensChapter() {
        val search = Robolectric.buildActivity(VerseSearchActivity::class.java).setup().get()
        val rv = search.binding.recyclerView
        search.binding.searchEdttxt.setText("இயேசு")
        app.waitFor("results") { rv.childCount == 2 }
        assertTrue(rv.getChildAt(0).texts().startsWith("யோவான் 3 : 2\nஅவன் இராக்காலத்திலே"))
        rv.getChildAt(1).performClick()
        var sheet: VerseBottomSheetDialogFragment? = null
        app.waitFor("verse sheet") {
            // Unlike on the reading page, here the sheet lives in the activity's own fragment
            // manager, under the tag "TAG".
            sheet = search.supportFragmentManager.findFragmentByTag("TAG") as VerseBottomSheetDialogFragment?
            sheet?.isResumed == true
        }
        assertEquals("யோவான் 3 : 3", sheet!!.binding.titleTxt.text.toString())
        // Opened from search, linearLayout5 is shown, while from the reading page it stays
        // INVISIBLE.
        assertEquals(View.VISIBLE, sheet!!.binding.linearLayout5.visibility)
        sheet!!.binding.openChapterBtn.performClick()
        app.waitFor("chapter opened") { shadowOf(search).peekNextStartedActivity() != null }
        // The started intent is handed on to build the chapter screen, as the system would launch
        // it.
        val reading = Robolectric.buildActivity(ChaptersActivity::class.java,
            shadowOf(search).nextStartedActivity).setup().get()
        // Verse 3:3 opens at pager index 2 of 3, so pages count chapters from zero.
        assertEquals(2, reading.binding.viewPager.currentItem)
        assertEquals(3, reading.binding.viewPager.adapter!!.count)
        // An emptied field lists nothing.
        search.binding.searchEdttxt.setText("")
        app.waitFor("no results") { rv.childCount == 0 }
    }
}
