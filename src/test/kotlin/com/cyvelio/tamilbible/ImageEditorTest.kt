/*
 * Drives ImageEditorActivity, which draws a verse over a background picture and exports the
 * result. Tool buttons open a bottom sheet or a dialog whose controls restyle the preview. The
 * add-image button goes to ImageFromWebActivity and back, and save and share write pictures into
 * the media store. editor() starts the activity with a Verses extra, the way the verse sheet does,
 * and can grant storage permission first. tool() finds a button by its label, clicks it, and
 * returns the sheet shown under the tag "TAG". Each sheet is closed and the looper run before the
 * next tool, so the next lookup by tag finds the new sheet.
 */
package com.cyvelio.tamilbible

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.provider.MediaStore
import android.util.TypedValue
import android.view.View
import android.widget.RadioButton
import androidx.core.content.res.ResourcesCompat
import androidx.test.core.app.ApplicationProvider
import com.cyvelio.tamilbible.database.Verses
import com.cyvelio.tamilbible.imageEditor.ImageEditBottomSheetDialogFragment
import com.cyvelio.tamilbible.imageEditor.ImageEditorActivity
import com.cyvelio.tamilbible.imageEditor.ImageFromWebActivity
import com.cyvelio.tamilbible.network.ApiUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImageEditorTest {
    @get:Rule val app = AppRule()

    /**
     * The texts carry HTML tags that the editor must strip, and a null English text lets one test
     * check the language fallback.
     */
    private fun verse(english: String? = "In the <i>beginning</i> God") = Verses(
        _id = 1, id = "1", chapterName = "ஆதியாகமம்", chapterNum = "1", verseNum = "1", verse = "<b>ஆதியிலே</b> தேவன்"
    ).apply { verseEn = english; chapterNameEn = "Genesis" }

    /** Opened as the verse sheet's image option opens it, storage permission granted unless said. */
    private fun editor(verses: Verses = verse(), grant: Boolean = true): ImageEditorActivity {
        // Granted on the Application's shadow before the activity starts, so the activity's
        // permission check sees it at creation.
        if (grant) shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        val intent = Intent(ApplicationProvider.getApplicationContext(), ImageEditorActivity::class.java)
        return Robolectric.buildActivity(ImageEditorActivity::class.java, intent.putExtra("verses", verses)).setup().get()
    }

    /** Taps the tool button with this label and returns the bottom sheet it opens, if any. */
    private fun tool(a: ImageEditorActivity, label: String): ImageEditBottomSheetDialogFragment? {
        // findViewsWithText matches the label text, and single() fails if no button or more than
        // one button carries it.
        val found = ArrayList<View>()
        a.window.decorView.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
        // The click commits the sheet's fragment transaction only when the looper runs.
        app.waitFor { true }
        // Tools that open a dialog rather than a sheet, such as Language, give null here.
        return a.supportFragmentManager.findFragmentByTag("TAG") as ImageEditBottomSheetDialogFragment?
    }

    /**
     * dismiss is carried out later, and running the looper removes the fragment so the next lookup
     * by tag won't find this one.
     */
    private fun ImageEditBottomSheetDialogFragment.close() { dismiss(); app.waitFor { true } }

    @Test
    fun toolsChangeThePreview() {
        val a = editor()
        val b = a.binding
        // Both views show the text without its markup; the verse is wrapped in quotes with a space
        // inside each one.
        assertEquals("\" ஆதியிலே தேவன் \"", b.verseTxt.text.toString())
        assertEquals("ஆதியாகமம் 1 : 1", b.chapterTxt.text.toString())
        val dm = a.resources.displayMetrics

        var sheet = tool(a, "Text size")!!
        // Text size opens at 18 for the verse and 14 for the chapter.
        assertEquals(18, sheet.binding.seekbar.progress)
        assertEquals(14, sheet.binding.seekbar2.progress)
        sheet.binding.seekbar.progress = 30
        sheet.binding.seekbar2.progress = 20
        // The verse size is set in dp and the chapter size in sp, so each expected pixel size is
        // worked out in its own unit.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, dm), b.verseTxt.textSize)
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, dm), b.chapterTxt.textSize)
        sheet.close()
        // Reopened, the sheet must start from the sizes just chosen and not the defaults.
        sheet = tool(a, "Text size")!!
        assertEquals(30, sheet.binding.seekbar.progress)
        assertEquals(20, sheet.binding.seekbar2.progress)
        sheet.close()

        tool(a, "Language")
        var dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RadioButton>(R.id.en_rdo)!!.performClick()
        // Choosing a language closes the dialog at once.
        assertFalse(dialog.isShowing)
        assertEquals("\" In the beginning God \"", b.verseTxt.text.toString())
        assertEquals("Genesis 1 : 1", b.chapterTxt.text.toString())
        tool(a, "Language")
        dialog = ShadowDialog.getLatestDialog()
        // The dialog opens with the current language checked.
        assertTrue(dialog.findViewById<RadioButton>(R.id.en_rdo)!!.isChecked)
        dialog.findViewById<RadioButton>(R.id.main_lang_rdo)!!.performClick()
        assertEquals("\" ஆதியிலே தேவன் \"", b.verseTxt.text.toString())

        sheet = tool(a, "Shade")!!
        // Shade opens at 30. The overlay's alpha is progress over 100, so 70 gives 0.7.
        assertEquals(30, sheet.binding.brightnessSeekbar.progress)
        sheet.binding.brightnessSeekbar.progress = 70
        assertEquals(0.7f, b.imageBlackTransparencyView.alpha, 0.001f)
        sheet.close()

        sheet = tool(a, "Font")!!
        sheet.binding.fontStyle3.performClick()
        assertNotNull(ResourcesCompat.getFont(a, R.font.font3))
        // The font guards make the assertSame checks below meaningful. assertSame relies on
        // ResourcesCompat returning the same cached Typeface for a font id.
        assertNotSame(ResourcesCompat.getFont(a, R.font.font1), ResourcesCompat.getFont(a, R.font.font3))
        assertSame(ResourcesCompat.getFont(a, R.font.font3), b.verseTxt.typeface)
        assertSame(ResourcesCompat.getFont(a, R.font.font3), b.chapterTxt.typeface)
        sheet.close()

        sheet = tool(a, "Colour")!!
        sheet.binding.color4.performClick()
        // color4 gives one fixed colour to both texts.
        assertEquals(0xFFBB86FC.toInt(), b.verseTxt.currentTextColor)
        assertEquals(0xFFBB86FC.toInt(), b.chapterTxt.currentTextColor)
        sheet.close()

        sheet = tool(a, "Frame")!!
        sheet.binding.frame2.performClick()
        // frame2 sets a GradientDrawable fill on the verse box, and frame1 puts back a transparent
        // ColorDrawable.
        assertEquals(0xCCFFFFFF.toInt(), (b.verseContainer.background as GradientDrawable).color!!.defaultColor)
        sheet.binding.frame1.performClick()
        assertEquals(Color.TRANSPARENT, (b.verseContainer.background as ColorDrawable).color)
    }

    @Test
    fun webImageBecomesTheBackground() {
        val a = editor()
        a.binding.addImgBtn.performClick()
        // The add button starts the web picker for a result, and the shadow records that request.
        val request = shadowOf(a).nextStartedActivityForResult
        assertEquals(ImageFromWebActivity::class.java.name, request.intent.component!!.className)
        // A cancelled result is delivered first; the flow then goes on with a real pick.
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_CANCELED, null)

        // The picker screen is built from the very intent the editor sent.
        val web = Robolectric.buildActivity(ImageFromWebActivity::class.java, request.intent).setup().get()
        val tabs = web.binding.tabs
        // The three category tabs come from the API server.
        app.waitFor("categories") { tabs.tabCount == 3 }
        assertEquals(listOf("flowers", "sky", "sunrise"), (0..2).map { tabs.getTabAt(it)!!.text.toString() })
        // Image URLs are baseUrl + images/<category>/<n>.png.
        assertEquals("${ApiUtils.baseUrl}images/flowers/1.png", web.adapter.currentList[0])
        tabs.getTabAt(1)!!.select()
        app.waitFor("sky images") { web.adapter.currentList.firstOrNull()?.endsWith("sky/1.png") == true }
        // The row at index 1 must be laid out before it can be clicked.
        app.waitFor("sky rows") { web.binding.recyclerView.findViewHolderForAdapterPosition(1) != null }
        web.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(web.isFinishing)
        // The tap at index 1 finishes the picker with RESULT_OK and that image's URL, which is
        // sky/2.png.
        assertEquals(Activity.RESULT_OK, shadowOf(web).resultCode)
        val result = shadowOf(web).resultIntent
        assertEquals("${ApiUtils.baseUrl}images/sky/2.png", result.getStringExtra("url"))

        // Handing the result back to the editor makes it load the chosen URL as the background.
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, result)
        // Glide crops what it loads to the view; a lost url would leave the layout's 64 x 32 banner
        app.waitFor("web background") {
            val bitmap = (a.binding.imgView.drawable as BitmapDrawable).bitmap
            bitmap.width == a.binding.imgView.width && bitmap.height == a.binding.imgView.height
        }
    }

    /** The file behind each picture the media store holds, oldest first. */
    private fun savedFiles(a: Activity) = a.contentResolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf("_data"), null, null, "_id")!!
        .use { c -> List(c.count) { c.moveToNext(); File(c.getString(0)) } }

    @Test
    fun saveWritesTheImageAndShareOffersIt() {
        val a = editor()
        a.binding.saveBtn.performClick()
        assertEquals("Image Saved to Gallery !", ShadowToast.getTextOfLatestToast())
        // Robolectric's content resolver shadow records each insert with its URI and values.
        val insert = shadowOf(a.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        // The display name is TamilBible_ plus digits, saved as JPEG under Pictures/Tamil Bible.
        assertTrue(insert.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches(Regex("TamilBible_\\d+\\.jpg")))
        assertEquals("Pictures/Tamil Bible", insert.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // After one save the media store holds exactly one picture.
        val image = BitmapFactory.decodeFile(savedFiles(a).single().path)
        // The saved picture has the container's size, so it is the drawn preview.
        assertEquals(a.binding.container.width, image.width)
        assertEquals(a.binding.container.height, image.height)

        // Sharing saves another picture and offers that one.
        a.binding.shareBtn.performClick()
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("image/*", share.type)
        val offered = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The offered URI is turned back into a file path through its _data column.
        val path = a.contentResolver.query(offered, arrayOf("_data"), null, null, null)!!.use { it.moveToFirst(); it.getString(0) }
        // savedFiles is ordered by _id, so index 1 is the picture the share wrote.
        assertEquals(savedFiles(a)[1].path, path)
        assertTrue(File(path).length() > 0)
    }

    @Test
    fun storageReadPermissionIsNotAskedForFromAndroid13() {
        // No storage permission is granted here. The activity must show no rationale dialog and
        // request nothing, and saving must still work.
        val a = editor(grant = false)
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(shadowOf(a).lastRequestedPermission)
        a.binding.saveBtn.performClick()
        assertEquals("Image Saved to Gallery !", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun verseWithoutEnglishStaysInTamil() {
        val a = editor(verse(english = null))
        tool(a, "Language")
        ShadowDialog.getLatestDialog().findViewById<RadioButton>(R.id.en_rdo)!!.performClick()
        // With no English text, picking English shows a toast and leaves both texts in Tamil.
        assertEquals("Couldn't change the language...!", ShadowToast.getTextOfLatestToast())
        assertEquals("\" ஆதியிலே தேவன் \"", a.binding.verseTxt.text.toString())
        assertEquals("ஆதியாகமம் 1 : 1", a.binding.chapterTxt.text.toString())
    }
}
