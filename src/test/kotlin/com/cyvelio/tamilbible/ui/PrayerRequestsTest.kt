/*
 * Tests the prayer request tab of MainActivity. Requests are listed from the server and new ones
 * are submitted through the form dialog. The form checks each field, and failures show a message.
 * If answers arrive after the tab is left, nothing breaks. openTab selects the tab and digs the
 * fragment out of the navigation host. The dialog helpers always act on the latest dialog, so the
 * form must be the dialog shown last when they run.
 */
package com.cyvelio.tamilbible.ui

import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvelio.tamilbible.AppRule
import com.cyvelio.tamilbible.R
import com.cyvelio.tamilbible.network.ApiUtils
import com.cyvelio.tamilbible.ui.prayerRequests.PayerRequestsFragment
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class PrayerRequestsTest {
    @get:Rule val app = AppRule()

    /**
     * The submission call takes name, place and request Base64-encoded. The list shows them
     * decoded (see the texts check in the first test).
     */
    private fun b64(s: String) = Base64.encodeToString(s.toByteArray(), Base64.DEFAULT)

    /**
     * The fragment sits in the child fragment manager of the navigation host, and only after the
     * navigation has run.
     */
    private fun openTab(): PayerRequestsFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.navView.selectedItemId = R.id.navigation_prayer_requests
        var page: Any? = null
        app.waitFor("tab") {
            page = main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
            page is PayerRequestsFragment
        }
        return page as PayerRequestsFragment
    }

    /**
     * Collects every TextView in view order, EditTexts included, so a row reads as its fields in
     * layout order.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> listOf()
    }

    /**
     * Looks only in the latest dialog, so the form must still be the latest when this runs.
     */
    private fun <T : View> dialogView(id: Int): T = ShadowDialog.getLatestDialog().findViewById(id)!!

    /** Fills the open form and submits it. */
    private fun submit(name: String, place: String, request: String) {
        // The fields are filled in one at a time, and the button is clicked only after all three
        // are set.
        dialogView<EditText>(R.id.name_txt).setText(name)
        dialogView<EditText>(R.id.place_txt).setText(place)
        dialogView<EditText>(R.id.reqst_txt).setText(request)
        dialogView<View>(R.id.submit_btn).performClick()
    }

    @Test
    fun requestsListedFromServerAndNewRequestListedAfterRefresh() {
        // A request is seeded through the API with a fixed date before the tab opens, so the first
        // load finds exactly one.
        ApiUtils.getAPIService().submitPrayerRequests("tamil", b64("Anbu"), b64("Chennai"),
            b64("Pray for my exams"), "01 Jan 2024").execute()
        val page = openTab()
        val rv = page.binding.recyclerView
        app.waitFor("list") { rv.childCount == 1 }
        // A row reads name, date, place, request, all decoded from Base64.
        assertEquals(listOf("Anbu", "01 Jan 2024", "Chennai", "Pray for my exams"), texts(rv.getChildAt(0)))
        assertEquals(View.GONE, page.binding.noItemImage.visibility)
        // The refresh indicator stops once the first load has returned.
        assertFalse(page.binding.swiperefresh.isRefreshing)

        page.binding.fab.performClick()
        submit("செல்வி", "Madurai", "Healing for my mother")
        // Success shows a toast and closes the form.
        app.waitFor("submitted") { ShadowToast.getTextOfLatestToast() == "Prayer Request Submitted Successfully" }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // The user pulls the list down.
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(page.binding.swiperefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The pulled-down list now holds the seeded request and the new one.
        app.waitFor("refreshed") { rv.childCount == 2 }
        // The new request comes first and carries today's date in the form dd MMM yyyy.
        assertEquals(listOf("செல்வி", SimpleDateFormat("dd MMM yyyy").format(Date()), "Madurai",
            "Healing for my mother"), texts(rv.findViewHolderForAdapterPosition(0)!!.itemView))
    }

    @Test
    fun formChecksShowErrorsOnTheirOwnFieldsAndSendNothing() {
        val page = openTab()
        // Waits for the first load to end, so the form's checks are not mixed with it.
        app.waitFor("first load") { !page.binding.swiperefresh.isRefreshing }
        page.binding.fab.performClick()
        val form = ShadowDialog.getLatestDialog()
        fun error(id: Int) = dialogView<TextInputLayout>(id).error?.toString()

        // An empty name is reported on the name field only.
        submit("", "Madurai", "Peace")
        assertEquals("Please enter your name", error(R.id.name_hint))
        assertNull(error(R.id.place_hint))
        // A one-letter place fails, and "Ma" passes in the next call, so a place needs at least
        // two characters.
        submit("A", "M", "Peace")
        assertEquals("Please enter a valid place", error(R.id.place_hint))
        assertNull(error(R.id.reqst_hint))
        // A one-character request fails.
        submit("A", "Ma", "x")
        assertEquals("Please enter a your request", error(R.id.reqst_hint))
        // Failed checks leave the form open.
        assertTrue(form.isShowing)
        // The server holds no requests, so none of the three tries was sent.
        assertEquals(0, ApiUtils.getAPIService().getPrayerRequests("tamil").execute().body()!!.data!!.size)
    }

    @Test
    fun unreachableServerShowsMessageOnLoadAndSubmit() {
        ApiUtils.baseUrl = app.deadServerUrl()
        val page = openTab()
        val failed = "Something went wrong ... Please try again later...."
        app.waitFor("load failed") { ShadowToast.getTextOfLatestToast() == failed }
        assertFalse(page.binding.swiperefresh.isRefreshing)
        // A failed load shows the empty-list picture and stops the refresh indicator.
        assertEquals(View.VISIBLE, page.binding.noItemImage.visibility)

        // Cleared so the submit failure must show its own toast.
        ShadowToast.reset()
        page.binding.fab.performClick()
        submit("Anbu", "Chennai", "Peace")
        // After submit, the latest dialog is a progress dialog, not the form.
        val progress = ShadowDialog.getLatestDialog()
        assertTrue(progress.isShowing)
        app.waitFor("submit failed") { ShadowToast.getTextOfLatestToast() == failed }
        // The progress dialog closes when the submission fails.
        assertFalse(progress.isShowing)
    }

    @Test
    fun answersArrivingAfterTheTabIsLeftAreDropped() {
        val page = openTab()
        app.waitFor("first load") { !page.binding.swiperefresh.isRefreshing }
        // Holds both calls until the tab has been left, so their answers arrive after the fragment
        // is gone.
        val gate = CountDownLatch(1)
        val calls = AtomicInteger()
        // The list load fails; the submission goes through.
        page.mAPIService = app.service {
            gate.await(10, TimeUnit.SECONDS)
            calls.incrementAndGet()
            if (it.request().method() == "GET") throw IOException("unreachable") else it.proceed(it.request())
        }
        // Starts the list load on the replaced service, next to the submission below.
        page.getRequests()
        page.binding.fab.performClick()
        submit("Anbu", "Chennai", "Peace")
        val progress = ShadowDialog.getLatestDialog()
        (page.requireActivity() as MainActivity).binding.navView.selectedItemId = R.id.navigation_home
        // Waits until the fragment is detached from the activity.
        app.waitFor("left") { !page.isAdded }
        gate.countDown()
        // Both the list load and the submission have come back, and the progress dialog is closed.
        app.waitFor("both answered") { calls.get() == 2 && !progress.isShowing }
        // Gives late callbacks time to run on the main looper. No assertion follows, so the test
        // relies on those callbacks running without throwing.
        repeat(5) { Thread.sleep(50); app.waitFor { true } }
    }
}
