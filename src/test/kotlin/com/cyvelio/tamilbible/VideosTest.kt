/*
 * Tests VideoListActivity against the rule's server. Three videos are listed by title, and tapping
 * a row opens that video's url in a viewer. When the server answers with an error or cannot be
 * reached, the list stays empty and the same message is shown.
 */
package com.cyvelio.tamilbible

import android.content.Intent
import android.widget.TextView
import com.cyvelio.tamilbible.network.ApiUtils
import com.cyvelio.tamilbible.videos.VideoListActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VideosTest {
    @get:Rule val app = AppRule()

    @Test
    fun listsServerVideosAndTapOpensUrl() {
        val activity = Robolectric.buildActivity(VideoListActivity::class.java).setup().get()
        val rv = activity.binding.recyclerView
        // The server serves three videos. Rows exist only once the response arrives and the
        // RecyclerView lays out.
        app.waitFor("video rows") { rv.childCount == 3 }
        assertEquals("Morning prayer", rv.getChildAt(0).findViewById<TextView>(R.id.title_txt)!!.text)
        assertEquals("Reading of Psalm 23", rv.getChildAt(1).findViewById<TextView>(R.id.title_txt)!!.text)
        // Tapping the second row must open the second video's url, base url plus videos/2, as an
        // ACTION_VIEW.
        rv.getChildAt(1).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("${ApiUtils.baseUrl}videos/2", opened.dataString)
    }

    @Test
    fun failedAnswerOrNoServerShowsMessage() {
        // The list of urls is built once from this base, before the loop changes ApiUtils.baseUrl.
        val base = ApiUtils.baseUrl
        for (url in listOf("${base}missing/", app.deadServerUrl())) {
            // Each pass starts with no toast, so the wait needs the new activity's message.
            ShadowToast.reset()
            ApiUtils.baseUrl = url
            val activity = Robolectric.buildActivity(VideoListActivity::class.java).setup().get()
            app.waitFor("message for $url") { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Something went wrong ... Please try again later....", ShadowToast.getTextOfLatestToast())
            assertEquals(0, activity.adapter.itemCount)
        }
    }
}
