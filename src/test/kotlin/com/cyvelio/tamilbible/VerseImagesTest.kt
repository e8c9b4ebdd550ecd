/*
 * Tests VerseImagesActivity against the rule's server. It lists the served images and shares a
 * loaded one through a FileProvider chooser. It refuses to share an image that has not loaded.
 * When the list request fails, it shows one message. Rows are reached through the RecyclerView's
 * view holders, so a row is only read after the list reports children.
 */
package com.cyvelio.tamilbible

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import com.cyvelio.tamilbible.network.ApiUtils
import com.cyvelio.tamilbible.verseImages.VerseImage
import com.cyvelio.tamilbible.verseImages.VerseImagesActivity
import com.cyvelio.tamilbible.verseImages.VerseImagesListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VerseImagesTest {
    @get:Rule val app = AppRule()

    /**
     * The cast fails if position i has not been laid out yet, hence the waits on childCount before
     * use.
     */
    private fun row(activity: VerseImagesActivity, i: Int) =
        (activity.binding.recyclerView.findViewHolderForAdapterPosition(i) as VerseImagesListAdapter.ViewHolder).binding

    @Test
    fun listsServerImagesAndSharesOne() {
        val activity = Robolectric.buildActivity(VerseImagesActivity::class.java).setup().get()
        // Rows appear only after the list request returns and the RecyclerView lays out.
        app.waitFor("image rows") { activity.binding.recyclerView.childCount > 0 }
        assertEquals(6, activity.adapter.itemCount)
        // Each image url is the current base url followed by the server's relative path.
        assertEquals("${ApiUtils.baseUrl}images/flowers/1.png", activity.adapter.currentList[0].url)
        val first = row(activity, 0)
        // the server's flowers/1.png is a plain red 64 x 64 picture
        app.waitFor("first image") { ((first.webImgView.drawable as BitmapDrawable).bitmap).width == 64 }
        // Sharing works from the bitmap already shown in the row, so it runs only after the
        // 64-pixel image is on screen.
        first.shareBtn.performClick()

        // Sharing writes the picture to images/image.png under the cache directory. The pixel
        // check below shows it is the downloaded picture.
        val saved = BitmapFactory.decodeFile(File(activity.cacheDir, "images/image.png").path)
        assertEquals(64, saved.width)
        assertEquals(0xFFD32F2F.toInt(), saved.getPixel(10, 10))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The file is exposed through the app's fileprovider authority under the images path.
        val uri = Uri.parse("content://com.cyvelio.tamilbible.fileprovider/images/image.png")
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(uri, share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        // The uri is set both as EXTRA_STREAM and as the intent data, and the read grant flag lets
        // the chosen app open it.
        assertEquals(uri, share.data)
        assertEquals("image/png", share.type)
        assertTrue(share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun imageThatDoesNotLoadIsNotShared() {
        // A dead base url makes the list request fail and makes any image url built from it
        // unloadable.
        ApiUtils.baseUrl = app.deadServerUrl()
        val activity = Robolectric.buildActivity(VerseImagesActivity::class.java).setup().get()
        // The list failure's toast is awaited first, so the later check sees the share toast and
        // not this one.
        app.waitFor("list failure") { ShadowToast.getTextOfLatestToast() != null }
        // A row is inserted by hand because the failed request lists nothing. Its image can never
        // load.
        activity.adapter.submitList(listOf(VerseImage().apply { id = "1"; url = ApiUtils.baseUrl + "x.png" }))
        app.waitFor("row") { activity.binding.recyclerView.childCount == 1 }
        row(activity, 0).shareBtn.performClick()
        assertEquals("Please wait until the image is loaded.", ShadowToast.getTextOfLatestToast())
        // Without a loaded image, no chooser is started.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun failedAnswerOrNoServerShowsMessage() {
        // Covers two failures: a server that answers with an error under the missing/ path, and no
        // server at all. Both must give the same message.
        for (url in listOf("${ApiUtils.baseUrl}missing/", app.deadServerUrl())) {
            // Clears the toast from the previous pass so the wait needs a new one.
            ShadowToast.reset()
            ApiUtils.baseUrl = url
            val activity = Robolectric.buildActivity(VerseImagesActivity::class.java).setup().get()
            app.waitFor("message for $url") { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Something went wrong ... Please try again later....", ShadowToast.getTextOfLatestToast())
            // A failed load leaves the adapter empty, not half-filled.
            assertEquals(0, activity.adapter.itemCount)
        }
    }
}
