/*
 * Checks the home screen that MainActivity hosts. It covers the daily verse fetched from the local
 * API server and stored in the database, the greeting for the hour, sharing the verse as an image,
 * and the rewarded video that turns ads off. home() builds a fresh MainActivity, waits for its
 * settings, and takes the HomeFragment out of the NavHostFragment. Some tests build a second
 * screen after changing ApiUtils.baseUrl or the default time zone, so the new value is read when
 * the screen is created.
 */
package com.cyvelio.tamilbible

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.cyvelio.tamilbible.database.DailyVerse
import com.cyvelio.tamilbible.network.ApiUtils
import com.cyvelio.tamilbible.ui.MainActivity
import com.cyvelio.tamilbible.ui.home.HomeFragment
import com.cyvelio.tamilbible.ui.home.HomeViewModel
import java.io.File
import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule val app = AppRule()

    /** AndroidViewModelFactory keeps the first test's Application (and so its database folder). */
    private fun home(): Pair<MainActivity, HomeFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The settings arrive from Room on another thread, so the fragment is used only after they
        // land.
        app.waitFor("settings") { activity.homeViewModel.getSettings.value != null }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The home fragment is the nav host's first child, the graph's start destination.
        return activity to host.childFragmentManager.fragments.first() as HomeFragment
    }

    /**
     * Uses the default time zone's calendar, the same day the stored verse is keyed by.
     */
    private fun today() = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    @Test
    fun dailyVerseIsStoredForTodayAndShownWhenTheServerFails() {
        val (first, shown) = home()
        // Each line of the server's daily verse file is "<day>|<verse>|<chapter>", so the test
        // picks today's line.
        val line = File("stubs/server/daily_verses.txt").readLines().first { it.startsWith("${today()}|") }
        val (verse, chapter) = line.split("|").drop(1)
        var stored: DailyVerse? = null
        // ViewModelProvider on the activity gives the same HomeViewModel instance the screen uses.
        ViewModelProvider(first).get(HomeViewModel::class.java).getDailyVerse(today())
            .observeForever { stored = it }
        app.waitFor("verse stored") { stored != null }
        assertEquals(verse, stored!!.verse)
        assertEquals(chapter, stored!!.chapter)
        assertEquals(View.GONE, shown.binding.dailyVerseTxt.visibility) // the server's image shows it

        // The server gone, the stored verse shows.
        ApiUtils.baseUrl = app.deadServerUrl()
        // A new screen makes the fetch hit the dead address, so the verse shown must come from the
        // stored row.
        val (_, fragment) = home()
        app.waitFor("stored verse shown") { fragment.binding.dailyVerseTxt.text.toString() == verse }
        assertEquals(View.VISIBLE, fragment.binding.dailyVerseTxt.visibility)
        assertEquals(chapter, fragment.binding.dailyVerseChapterTxt.text.toString())
        assertEquals(View.VISIBLE, fragment.binding.dailyVerseChapterTxt.visibility)
    }

    @Test
    fun greetingFollowsTheHour() {
        val zone = TimeZone.getDefault()
        try {
            // The pairs test each side of the 12, 16 and 21 boundaries, and hour 0 shows the
            // morning greeting.
            for ((hour, greeting) in listOf(11 to "Good Morning !", 12 to "Good Afternoon !",
                    15 to "Good Afternoon !", 16 to "Good Evening !", 20 to "Good Evening !",
                    21 to "Welcome Back", 0 to "Good Morning !")) {
                val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
                // The offset is chosen so that local time equals the wanted hour, in the range -12
                // to 11. For example, at UTC hour 5 and wanted hour 11, floorMod(18, 24) - 12
                // gives +6. At UTC 22 and hour 0, floorMod(-10, 24) = 14, and 14 - 12 gives +2.
                val offset = Math.floorMod(hour - utc + 12, 24) - 12
                // %+03d gives a sign and two digits, as in GMT+06:00 or GMT-03:00.
                TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)))
                val (_, fragment) = home()
                assertEquals("hour $hour", greeting, fragment.binding.greetingTxt2.text.toString())
            }
        } finally {
            // Restores the zone so later tests in the same JVM see the original one.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun shareSendsTheDailyVerseAsAnImage() {
        val (activity, fragment) = home()
        fragment.binding.dailyVerseShareBtn.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The content URI is the app's FileProvider path for images/image.png in the cache folder.
        assertEquals("content://com.cyvelio.tamilbible.fileprovider/images/image.png", uri.toString())
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The file behind the URI must really be written and not empty.
        assertTrue(File(activity.cacheDir, "images/image.png").length() > 0)
    }

    @Test
    fun rewardedVideoTurnsAdsOffOnceAndIsNotPlayedAgain() {
        val (_, page) = home()
        // The ad loads in the background, and the disable button is tried only once it is there.
        app.waitFor("video ad loaded") { page.mRewardedAd != null }
        fun disableAds() {
            page.binding.disableAdBtn.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok_btn)!!.performClick()
        }
        disableAds()
        app.waitFor("ads off") { ShadowToast.getTextOfLatestToast() == "Ads Disabled for 3 Hours" }
        // The settings row is read straight from the database, where the adStatus column reads "0"
        // while ads are off.
        assertEquals("0", app.settingsRow()["adStatus"])
        // waitFor { true } runs the main looper once, so pending work from the first video
        // finishes.
        app.waitFor { true }
        disableAds()
        // The loaded video was used up, so a second try shows the failure toast.
        assertEquals("video failed to load ", ShadowToast.getTextOfLatestToast())
    }
}
