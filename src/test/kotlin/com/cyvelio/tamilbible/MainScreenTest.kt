/*
 * Checks MainActivity's bottom navigation and its ad banner, which follows the adStatus and adDate
 * columns of the settings row. The activity is built once for each test instance, and the tests
 * then wait on LiveData and the main looper. The banner test writes settings through HomeViewModel
 * and checks how the app handles an ad-free time under three hours and one that has run out.
 */
package com.cyvelio.tamilbible

import android.view.View
import com.cyvelio.tamilbible.ui.MainActivity
import com.cyvelio.tamilbible.ui.favorites.FavoritesFragment
import com.cyvelio.tamilbible.ui.home.HomeFragment
import com.cyvelio.tamilbible.ui.prayerRequests.PayerRequestsFragment
import com.cyvelio.tamilbible.ui.settings.SettingsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule val app = AppRule()
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun bottomTabsOpenTheirScreens() {
        // The fragment that NavHostFragment shows is its child manager's primary navigation
        // fragment.
        fun shown() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment
        app.waitFor("home") { shown() is HomeFragment }
        for ((tab, screen) in listOf(R.id.navigation_favorites to FavoritesFragment::class.java,
                R.id.navigation_prayer_requests to PayerRequestsFragment::class.java,
                R.id.navigation_settings to SettingsFragment::class.java,
                R.id.navigation_home to HomeFragment::class.java)) {
            main.binding.navView.selectedItemId = tab
            // isResumed waits for the switch to finish, not just for the fragment to be created.
            app.waitFor(screen.simpleName) { screen.isInstance(shown()) && shown()!!.isResumed }
        }
    }

    @Test
    fun adBannerFollowsAdStatusAndReturnsAfterThreeHours() {
        val model = main.homeViewModel
        val banner = main.binding.adView
        val settings = app.value(model.getSettings)
        // With ads on by default, the banner shows.
        app.waitFor("banner shown") { banner.visibility == View.VISIBLE }
        runBlocking { model.updateSettings(settings.copy(adStatus = 0)) }
        app.waitFor("banner hidden") { banner.visibility == View.GONE }
        // under three hours the ad-free time goes on
        val lately = "${System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(179)}"
        runBlocking { model.updateSettings(settings.copy(adStatus = 0, adDate = lately)) }
        app.value(model.getSettings) { it.adDate == lately }
        // Twenty looper runs with 20 ms pauses give any expiry check time to run, and the ad-free
        // state must still hold afterwards.
        repeat(20) { app.waitFor { true }; Thread.sleep(20) }
        assertEquals(0, model.getSettings.value!!.adStatus)
        assertEquals(View.GONE, banner.visibility)
        // Three hours and one second ago is past the limit. The app must clear adDate to "" and
        // set adStatus back to 1.
        val threeHoursAgo = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(3) - 1000
        runBlocking { model.updateSettings(settings.copy(adStatus = 0, adDate = "$threeHoursAgo")) }
        app.value(model.getSettings) { it.adDate == "" && it.adStatus == 1 }
        app.waitFor("banner back") { banner.visibility == View.VISIBLE }
    }
}
