/*
 * Checks the four pages of the favourites tab. With nothing marked, each page shows its empty
 * image. After one row is written for each page, the page must list that row and hide the image.
 * The marks go straight into the database: a favourite, a highlight and a comment in bibleVerses,
 * and one bookmarks row. Page 1's bookmark row must also open its chapter when tapped.
 */
package com.cyvelio.tamilbible.verses

import android.view.View
import com.cyvelio.tamilbible.AppRule
import com.cyvelio.tamilbible.R
import com.cyvelio.tamilbible.chapters.ChaptersActivity
import com.cyvelio.tamilbible.database.AppDatabase
import com.cyvelio.tamilbible.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    @get:Rule val app = AppRule()

    @Test
    fun fourPagesShowTheirItemsElseTheEmptyImage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The empty image is a sibling of the list, found through the list's parent.
        fun image(n: Int) = (app.favoritesPage(n, main).parent as View)
            .findViewById<View>(R.id.no_item_image)!!.visibility
        for (n in 0..3) assertEquals("page $n", View.VISIBLE, image(n))
        val db = AppDatabase.get(main)
        // The writes run on another thread inside one transaction, and join holds the test until
        // they are done.
        kotlin.concurrent.thread { db.runInTransaction {
            val sql = db.openHelper.writableDatabase
            sql.execSQL("UPDATE bibleVerses SET favorite = 1 WHERE id = '43' AND chapterNum = '1' AND verseNum = '1'")
            sql.execSQL("UPDATE bibleVerses SET highlight = 1 WHERE id = '1' AND chapterNum = '1' AND verseNum = '1'")
            sql.execSQL("UPDATE bibleVerses SET comment = 'Born again' WHERE id = '43' AND chapterNum = '3' AND verseNum = '3'")
            sql.execSQL("INSERT INTO bookmarks (chapterName, chapterNum, chapterCount, chapterId, testament, note, chapterNameEn)"
                + " VALUES ('யோவான்', '2', '3', '43', '1', 'Nicodemus', 'John')")
        } }.join()
        // Expected texts in page order: favourite, bookmark, highlight, note.
        val rows = listOf("ஆதியிலே வார்த்தை இருந்தது", "யோவான் 3\nNicodemus", "ஆதியிலே தேவன் வானத்தையும்", "Born again")
        for (n in 0..3) {
            val rv = app.favoritesPage(n, main)
            app.waitFor("row of page $n") { rv.childCount == 1 && rv.getChildAt(0).texts().contains(rows[n]) }
            assertEquals("page $n", View.GONE, image(n))
            // The bookmark was stored with chapterNum '2', yet the row shows chapter 3 and the tap
            // passes "3".
            if (n == 1) {
                rv.getChildAt(0).performClick()
                val next = shadowOf(main).nextStartedActivity
                assertEquals(ChaptersActivity::class.java.name, next.component!!.className)
                assertEquals("3", next.getStringExtra("chapterNum"))
            }
        }
    }
}
