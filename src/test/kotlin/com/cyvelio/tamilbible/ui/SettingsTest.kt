/*
 * Drives the settings tab of MainActivity under Robolectric. It checks what each control leaves
 * behind: values in the settings row read through AppRule, toasts, dialogs, the night mode, the
 * saved theme and the intents started. Most tests start with openSettings, which returns only once
 * the tab's fragment is usable and its rewarded ad has loaded. They then tap a page button and
 * reach the opened dialog through dialogView. Ad timing is set up by writing adStatus and adDate
 * into the settings row before a screen is built, and network outcomes by swapping the page's
 * mAPIService.
 */
package com.cyvelio.tamilbible.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import com.cyvelio.tamilbible.AppRule
import com.cyvelio.tamilbible.R
import com.cyvelio.tamilbible.SplashScreenActivity
import com.cyvelio.tamilbible.misc.Preferencemanager
import com.cyvelio.tamilbible.style.StyleActivity
import com.cyvelio.tamilbible.ui.prayerRequests.PayerRequestsFragment
import com.cyvelio.tamilbible.ui.settings.SettingsFragment
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.SocketTimeoutException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule val app = AppRule()


    /**
     * AppCompatDelegate holds the default night mode as static state, so without this reset a
     * theme picked in one test would carry into the next.
     */
    @After fun dayTheme() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    /**
     * Returns only once the primary child of the activity's primary navigation fragment is a
     * SettingsFragment whose settings can be read and whose mRewardedAd is loaded, so callers can
     * tap any button at once.
     */
    private fun openSettings(): Pair<MainActivity, SettingsFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.navView.selectedItemId = R.id.navigation_settings
        var page: SettingsFragment? = null
        app.waitFor("settings tab") {
            page = main.supportFragmentManager.primaryNavigationFragment
                ?.childFragmentManager?.primaryNavigationFragment as? SettingsFragment
            // runCatching turns a read of settings that still throws into false, so the wait goes
            // on instead of the test failing.
            page?.let { runCatching { it.settings }.isSuccess && it.mRewardedAd != null } == true
        }
        return main to page!!
    }

    /**
     * Searches only the newest dialog, so it must follow the tap that opens that dialog; the !!
     * fails the test if the id is absent.
     */
    private fun <T : View> dialogView(id: Int): T = ShadowDialog.getLatestDialog().findViewById(id)!!

    @Test
    fun rewardedVideoTurnsAdsOff() {
        val (main, page) = openSettings()
        assertEquals(View.VISIBLE, main.binding.adView.visibility)
        page.binding.disableAdBtn.performClick()
        // Taken before the ok tap, so the adDate stamped for the reward must lie between this time
        // and the check.
        val started = System.currentTimeMillis()
        dialogView<View>(R.id.ok_btn).performClick()
        app.waitFor("ads off") { ShadowToast.getTextOfLatestToast() == "Ads Disabled for 3 Hours" }
        assertEquals("0", app.settingsRow()["adStatus"])
        assertTrue(app.settingsRow()["adDate"]!!.toLong() in started..System.currentTimeMillis())
        app.waitFor("banner hidden") { main.binding.adView.visibility == View.GONE }
    }

    /** Each of these screens turns ads back on once three whole hours have passed since the reward. */
    @Test
    fun adsComeBackAfterThreeHoursOnEachScreen() {
        // Lambdas, so each screen is built only in its own turn, after the settings row it reads
        // has been written.
        val hosts: List<() -> ActivityController<out AppCompatActivity>> = listOf(
            { host(SettingsFragment()) }, { host(PayerRequestsFragment()) },
            { Robolectric.buildActivity(StyleActivity::class.java).setup() })
        for (open in hosts) {
            val now = System.currentTimeMillis()
            // 3 * 3_600_000 is 10,800,000 ms; adding 60,000 dates the reward 2 h 59 min back, one
            // minute short of three hours, so ads must stay off.
            app.setSettings("adStatus = 0, adDate = '${now - 3 * 3_600_000 + 60_000}'")
            val screen = open()
            // Five 50 ms sleeps, each followed by a waitFor that is met at once, give the screen
            // time to run its check, so a too-early reset would show at the next line.
            repeat(5) { Thread.sleep(50); app.waitFor { true } }
            assertEquals("0", app.settingsRow()["adStatus"])
            // Now exactly 10,800,000 ms back from the same now, so the screen that is already open
            // must notice the limit has passed without being rebuilt.
            app.setSettings("adDate = '${now - 3 * 3_600_000}'")
            app.waitFor("ads back") { app.settingsRow()["adStatus"] == "1" && app.settingsRow()["adDate"] == "" }
            screen.pause().stop().destroy()
        }
    }

    /**
     * commitNow attaches the fragment before the controller is returned, so it starts while the
     * row written for this turn is in place.
     */
    private fun host(fragment: Fragment) = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also {
        it.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    @Test
    fun contactFormChecksFieldsAndSendsMessage() {
        val (_, page) = openSettings()
        page.binding.contactUsBtn.performClick()
        val submit = dialogView<View>(R.id.submit_btn)
        val fields = listOf(R.id.report_user_name to R.id.report_user_name_hint,
            R.id.report_user_email to R.id.report_user_email_hint,
            R.id.report_user_place to R.id.report_user_place_hint, R.id.report_txt to R.id.message_hint)
        val errors = listOf("Please enter your name", "Please enter a valid email",
            "Please enter a valid place", "Please enter a your request")
        fun error(id: Int) = dialogView<TextInputLayout>(id).error?.toString()
        // Turn i leaves field i wrong and every earlier field valid: at i = 2, name and email hold
        // good values and place holds "x", so the place error must show while the message layout
        // has none.
        for ((i, field) in fields.withIndex()) {
            // One character is too short for all but the name.
            if (i > 0) dialogView<EditText>(field.first).setText("x")
            submit.performClick()
            assertEquals(errors[i], error(field.second))
            // Later fields show no error, so the form reports only the first bad field.
            fields.drop(i + 1).forEach { assertNull(error(it.second)) }
            dialogView<EditText>(field.first).setText(listOf("Ravi", "ravi@example.org", "Salem", "Thank you")[i])
        }
        // Kept before the final submit, because a send may open another dialog that then becomes
        // the latest.
        val form = ShadowDialog.getLatestDialog()
        submit.performClick()
        assertFalse(form.isShowing)
        app.waitFor("answer") { ShadowToast.getTextOfLatestToast() == "Message Submitted Successfully" }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun contactSendingEndsWhenTheServerKeepsTimingOutOrTheScreenIsLeft() {
        val (main, page) = openSettings()
        fun send() {
            page.binding.contactUsBtn.performClick()
            for ((id, v) in listOf(R.id.report_user_name to "Ravi", R.id.report_user_email to "ravi@example.org",
                    R.id.report_user_place to "Salem", R.id.report_txt to "Thank you")) dialogView<EditText>(id).setText(v)
            dialogView<View>(R.id.submit_btn).performClick()
        }
        val calls = AtomicInteger()
        // Every call counts itself and fails with a timeout, so no attempt ever gets an answer.
        page.mAPIService = app.service { calls.incrementAndGet(); throw SocketTimeoutException("timeout") }
        send()
        app.waitFor("given up") { ShadowToast.getTextOfLatestToast() == "Something went wrong ... Please try again later...." }
        // The send is tried three times in all before the failure toast appears.
        assertEquals(3, calls.get())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // The answer comes after the user has gone to another tab.
        val gate = CountDownLatch(1)
        // Each call is held on the latch for up to ten seconds, then passed on unchanged.
        page.mAPIService = app.service { gate.await(10, TimeUnit.SECONDS); it.proceed(it.request()) }
        send()
        val progress = ShadowDialog.getLatestDialog()
        main.binding.navView.selectedItemId = R.id.navigation_home
        // The page must be detached before the latch opens, so the answer arrives at a fragment
        // that is no longer added; its progress dialog must still close.
        app.waitFor("left") { !page.isAdded }
        gate.countDown()
        app.waitFor("answered") { !progress.isShowing }
    }

    @Test
    fun parallelReadingAndThemeChoicesSavedAndApplied() {
        val (_, page) = openSettings()
        page.binding.parallelReadingBtn.performClick()
        assertTrue(dialogView<RadioButton>(R.id.both_rdo).isChecked)
        dialogView<RadioButton>(R.id.en_rdo).performClick()
        // English only is stored as parallelReading "2", Tamil only as "0"; each reopening shows
        // the last choice checked.
        app.waitFor("English only") { app.settingsRow()["parallelReading"] == "2" }
        page.binding.parallelReadingBtn.performClick()
        assertTrue(dialogView<RadioButton>(R.id.en_rdo).isChecked)
        dialogView<RadioButton>(R.id.main_lang_rdo).performClick()
        app.waitFor("Tamil only") { app.settingsRow()["parallelReading"] == "0" }

        // Backing out of the theme dialog before any choice keeps following the system.
        page.binding.darkModeContainer.performClick()
        assertTrue(dialogView<RadioButton>(R.id.default_rdo).isChecked)
        ShadowDialog.getLatestDialog().apply { cancel(); app.waitFor { !isShowing } }
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())

        val prefs = Preferencemanager(page.requireContext())
        // Each turn opens a fresh settings page and picks one theme, and the stored name and the
        // night mode must match; light goes last because the checks after the loop expect it.
        for ((id, theme, mode) in listOf(Triple(R.id.dark_rdo, "dark", AppCompatDelegate.MODE_NIGHT_YES),
                Triple(R.id.default_rdo, "default", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
                Triple(R.id.light_rdo, "light", AppCompatDelegate.MODE_NIGHT_NO))) {
            val (_, settings) = openSettings()
            settings.binding.darkModeContainer.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialogView<RadioButton>(id).performClick()
            app.waitFor { !dialog.isShowing }
            assertEquals(theme, prefs.getDarkTheme())
            assertEquals(mode, AppCompatDelegate.getDefaultNightMode())
        }
        val (_, settings) = openSettings()
        settings.binding.darkModeContainer.performClick()
        assertTrue(dialogView<RadioButton>(R.id.light_rdo).isChecked)

        // A new start follows the system until the launcher's splash applies the saved choice.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        // Launched with the launcher action and category, as from the home screen; the saved
        // "light" must become MODE_NIGHT_NO.
        Robolectric.buildActivity(SplashScreenActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun eachOutsideLinkStartsItsIntent() {
        val (main, page) = openSettings()
        // Taps the button and takes the intent the activity started; the calls below fail on null
        // if nothing was started.
        fun next(button: View): Intent { button.performClick(); return shadowOf(main).nextStartedActivity }
        with(page.binding) {
            assertEquals(StyleActivity::class.java.name, next(fontStyleBtn).component!!.className)
            next(shareBtn).let {
                assertEquals(Intent.ACTION_SEND to "text/plain", it.action to it.type)
                assertTrue(it.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(main.getString(R.string.shortShareUrl)))
            }
            next(notificationBtn).let {
                assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", it.action)
                assertEquals(main.packageName, it.getStringExtra("android.provider.extra.APP_PACKAGE"))
            }
            assertEquals(Uri.parse(main.getString(R.string.appWebsite)), next(visitUsBtn).data)
            assertEquals("market://details?id=com.cyvelio.tamilbible", next(rateUsBtn).dataString)
            assertEquals("market://details?id=com.cyvelio.tamildictionary", next(dicBtn).dataString)

            // With no store app, the store links open the web listing.
            shadowOf(main.application).checkActivities(true)
            val web = "https://play.google.com/store/apps/details?id=com.cyvelio.tamilbible"
            // Only the web listing intent is given a handler, so the market intent still fails
            // while the web one resolves.
            shadowOf(main.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)),
                android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo()
                    .apply { packageName = "store"; name = "Web"; applicationInfo = main.applicationInfo } })
            assertEquals(web, next(rateUsBtn).dataString)
        }
    }
}
