/*
 * Tests StyleActivity and the reading screen that uses its stored choices. Controls are moved as a
 * user would: a seek bar is set and then released, and a swatch or template is clicked. The wheels
 * are touched at chosen points. The test then waits for the settings row from AppRule to hold the
 * new values and for the preview to show them. readingRow then opens ChaptersActivity for book 1
 * and checks that its first verse row uses the same size, spacing, font, colour, template and
 * language.
 */
package com.cyvelio.tamilbible.style

import android.content.Intent
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.core.content.res.ResourcesCompat
import androidx.test.core.app.ApplicationProvider
import com.cyvelio.tamilbible.AppRule
import com.cyvelio.tamilbible.R
import com.cyvelio.tamilbible.chapters.ChaptersActivity
import com.cyvelio.tamilbible.chapters.VersesListAdapter
import com.cyvelio.tamilbible.databinding.VerseListItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StyleTest {
    @get:Rule val app = AppRule()

    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Setting progress alone does not count as a finished drag, so the listener's release callback
     * is called by hand.
     */
    private fun drag(seek: SeekBar, to: Int) {
        seek.progress = to
        shadowOf(seek).onSeekBarChangeListener.onStopTrackingTouch(seek)
    }

    /**
     * Sends only ACTION_DOWN at (x, y). The colour and alpha wheels take their value from that
     * touch.
     */
    private fun touch(view: View, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
    }

    /**
     * Returns the resource id the background was inflated from, which tells a selected control
     * (green) from an unselected one (grey).
     */
    private fun bg(view: View) = shadowOf(view.background).createdFromResId
    /**
     * Looks up the R.font field with the stored style name, so "font3" gives the same typeface the
     * app loads for that setting.
     */
    private fun font(name: String) = ResourcesCompat.getFont(context, R.font::class.java.getField(name).getInt(null))

    /** The first verse row of chapter 1 of book 1 on the reading screen. */
    private fun readingRow(): VerseListItemBinding {
        val intent = Intent(context, ChaptersActivity::class.java).putExtra("bookId", "1")
            .putExtra("chapterCount", "1").putExtra("bookName", "ஆதியாகமம்").putExtra("bookNameEn", "Genesis")
        val reading = Robolectric.buildActivity(ChaptersActivity::class.java, intent).setup().get()
        // The list view may not be found until the activity has laid out, so the lookup is retried
        // inside the wait.
        var rv: androidx.recyclerview.widget.RecyclerView? = null
        app.waitFor("verses") {
            rv = reading.findViewById(R.id.recycler_view)
            (rv?.childCount ?: 0) > 0
        }
        return (rv!!.findViewHolderForAdapterPosition(0) as VersesListAdapter.ViewHolder).binding
    }

    @Test
    fun controlsChangePreviewAreSavedAndShownWhileReading() {
        val b = Robolectric.buildActivity(StyleActivity::class.java).setup().get().binding
        // A font size of 18 is what the screen shows before any change.
        app.waitFor("stored style shown") { b.fontSizeSeekbar.progress == 18 }
        drag(b.fontSizeSeekbar, 24)
        drag(b.letterSpacingSeekbar, 5)
        drag(b.lineSpacingSeekbar, 8)
        b.fontStyle3.performClick()
        b.color4.performClick()
        b.template2.performClick()
        // The clicks are stored as values, not view ids: template2 becomes pageStyle "2", and
        // color4 becomes the colour string.
        app.waitFor("saved") { app.settingsRow()["pageStyle"] == "2" && app.settingsRow()["fontColor"] == "#FFBB86FC" }
        app.waitFor("preview") { b.verseTxt.typeface === font("font3") && b.verseEnTxt3.currentTextColor == Color.parseColor("#FFBB86FC") }
        assertEquals(listOf("24", "5", "8", "font3"), listOf("fontSize", "fontSpacing", "lineSpacing", "fontStyle").map { app.settingsRow()[it] })
        // The English text is one size below the Tamil. A letter-spacing progress of 5 becomes
        // 0.5f, that is progress / 10. A line-spacing progress of 8 is used unchanged.
        assertEquals(listOf(24f, 23f, 0.5f, 8f), listOf(b.verseTxt.textSize, b.verseEnTxt.textSize,
            b.verseTxt.letterSpacing, b.verseTxt2.lineSpacingExtra))
        // Chosen controls turn green and the unchosen template1 turns grey.
        assertEquals(listOf(R.drawable.txt_box_green, R.drawable.circle_green, R.drawable.txt_box_green,
            R.drawable.txt_box_grey), listOf(bg(b.fontStyle3), bg(b.color4), bg(b.template2), bg(b.template1)))

        // Three quarters across and halfway down the colour wheel gives a colour other than the
        // color4 swatch, checked below.
        touch(b.colorWheel, b.colorWheel.width * 0.75f, b.colorWheel.height / 2f)
        // Touching the alpha bar at half its width stores alpha 128.
        touch(b.wheelSeekbar, b.wheelSeekbar.width / 2f, 1f)
        app.waitFor("wheel saved") { app.settingsRow()["fontAlpha"] == "128" }
        val wheel = app.settingsRow()["fontColor"]!!
        assertNotEquals("#FFBB86FC", wheel)
        // The preview follows the wheel colour once it is saved.
        app.waitFor("wheel preview") { b.verseTxt.currentTextColor == Color.parseColor(wheel) }

        val verse = readingRow()
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE),
            listOf(verse.template1, verse.template2, verse.template3).map { it.visibility })
        // The reading row repeats the preview rule and scales spacing for English too: 0.5f for
        // Tamil and 0.4f for English.
        assertEquals(listOf(24f, 23f, 0.5f, 0.4f, 8f), listOf(verse.verseTxt2.textSize, verse.verseEnTxt2.textSize,
            verse.verseTxt2.letterSpacing, verse.verseEnTxt2.letterSpacing, verse.verseTxt2.lineSpacingExtra))
        assertSame(font("font3"), verse.verseTxt2.typeface)
        assertEquals(Color.parseColor(wheel), verse.verseEnTxt2.currentTextColor)
    }

    @Test
    fun storedStyleSelectsItsControlsAndReadingFollowsLanguageAndTemplate() {
        // Written straight into the stored settings row before StyleActivity starts, so the screen
        // must read them on create.
        app.setSettings("fontSize = '30', fontSpacing = 3, lineSpacing = 6, fontStyle = 'font5', fontColor = '#5a422a', " +
            "pageStyle = 3, adStatus = 0, parallelReading = 2")
        val b = Robolectric.buildActivity(StyleActivity::class.java).setup().get().binding
        // The seek bars show the stored values: font size 30, letter spacing 3 and line spacing 6.
        app.waitFor("stored style shown") { b.fontSizeSeekbar.progress == 30 }
        assertEquals(listOf(3, 6), listOf(b.letterSpacingSeekbar.progress, b.lineSpacingSeekbar.progress))
        // The stored colour marks color6 as chosen and leaves color2 grey. pageStyle 3 selects
        // template3.
        assertEquals(listOf(R.drawable.txt_box_green, R.drawable.circle_green, R.drawable.circle_grey,
            R.drawable.txt_box_green), listOf(bg(b.fontStyle5), bg(b.color6), bg(b.color2), bg(b.template3)))
        // A letter spacing of 3 is previewed as 0.3f.
        assertEquals(listOf(0.3f, 6f, 30f), listOf(b.verseTxt3.letterSpacing, b.verseTxt3.lineSpacingExtra, b.verseTxt3.textSize))
        assertSame(font("font5"), b.verseTxt3.typeface)
        assertEquals(Color.parseColor("#5a422a"), b.verseEnTxt3.currentTextColor)
        // adStatus 0 hides the ad.
        assertEquals(View.GONE, b.adView.visibility)

        // English only, third template.
        var verse = readingRow()
        // parallelReading 2 shows only the English text of template3.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE),
            listOf(verse.template1, verse.template2, verse.template3, verse.verseTxt3, verse.verseEnTxt3).map { it.visibility })
        // Tamil only, first template.
        app.setSettings("parallelReading = 0, pageStyle = 1")
        // A new reading screen is built, so the changed settings are read.
        verse = readingRow()
        // parallelReading 0 with pageStyle 1 shows only the Tamil text of template1.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.GONE),
            listOf(verse.template1, verse.template2, verse.template3, verse.verseTxt, verse.verseEnTxt).map { it.visibility })
    }
}
