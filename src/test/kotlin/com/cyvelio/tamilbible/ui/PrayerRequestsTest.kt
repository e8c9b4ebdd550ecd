package com.cyvelio.tamilbible.ui

import android.util.Base64
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.lifecycle.ViewModelProvider
import com.cyvelio.tamilbible.AppRule
import com.cyvelio.tamilbible.R
import com.cyvelio.tamilbible.network.ApiUtils
import com.cyvelio.tamilbible.ui.prayerRequests.PayerRequestsFragment
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PrayerRequestsTest {
    @get:Rule val app = AppRule()

    // The view model factory keeps the first test's Application, and so its database files.
    @Before fun freshViewModelFactory() = ViewModelProvider.AndroidViewModelFactory::class.java
        .getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)

    private fun b64(s: String) = Base64.encodeToString(s.toByteArray(), Base64.DEFAULT)

    private fun openTab(): PayerRequestsFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.navView.selectedItemId = R.id.navigation_prayer_requests
        app.waitFor("tab") { main.supportFragmentManager.primaryNavigationFragment
            ?.childFragmentManager?.primaryNavigationFragment is PayerRequestsFragment }
        return main.supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.primaryNavigationFragment as PayerRequestsFragment
    }

    private fun rowTexts(rv: RecyclerView, i: Int) = allTexts(rv.findViewHolderForAdapterPosition(i)!!.itemView)

    private fun allTexts(v: android.view.View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { allTexts(v.getChildAt(it)) }
        else -> listOf()
    }

    private fun form(): Map<Int, android.view.View> {
        val d = ShadowDialog.getLatestDialog()
        return listOf(R.id.name_txt, R.id.place_txt, R.id.reqst_txt, R.id.name_hint, R.id.place_hint,
            R.id.reqst_hint, R.id.submit_btn).associateWith { d.findViewById<android.view.View>(it)!! }
    }

    @Test
    fun requestsListedFromServerAndNewRequestListedAfterRefresh() {
        ApiUtils.getAPIService().submitPrayerRequests("tamil", b64("Anbu"), b64("Chennai"),
            b64("Pray for my exams"), "01 Jan 2024").execute()
        val page = openTab()
        val rv = page.binding.recyclerView
        app.waitFor("list") { rv.childCount == 1 }
        assertEquals(listOf("Anbu", "01 Jan 2024", "Chennai", "Pray for my exams"), rowTexts(rv, 0))
        assertEquals(android.view.View.GONE, page.binding.noItemImage.visibility)
        assertTrue(!page.binding.swiperefresh.isRefreshing)

        page.binding.fab.performClick()
        val f = form()
        (f[R.id.name_txt] as EditText).setText("செல்வி")
        (f[R.id.place_txt] as EditText).setText("Madurai")
        (f[R.id.reqst_txt] as EditText).setText("Healing for my mother")
        f[R.id.submit_btn]!!.performClick()
        app.waitFor("submitted") { ShadowToast.getTextOfLatestToast() == "Prayer Request Submitted Successfully" }
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)

        // The user pulls the list down.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(page.binding.swiperefresh) as SwipeRefreshLayout.OnRefreshListener
        listener.onRefresh()
        app.waitFor("refreshed") { rv.adapter!!.itemCount == 2 && rv.childCount == 2 }
        val newest = rowTexts(rv, 0)
        assertEquals("செல்வி", newest[0])
        assertEquals(listOf("Madurai", "Healing for my mother"), newest.drop(2))
        assertEquals(java.text.SimpleDateFormat("dd MMM yyyy").format(java.util.Date()), newest[1])
    }

    @Test
    fun formChecksShowErrorsOnTheirOwnFieldsAndSendNothing() {
        val page = openTab()
        app.waitFor("first load") { !page.binding.swiperefresh.isRefreshing }
        page.binding.fab.performClick()
        val f = form()
        val dialog = ShadowDialog.getLatestDialog()
        fun error(id: Int) = (f[id] as TextInputLayout).error?.toString()
        val submit = f[R.id.submit_btn]!!

        submit.performClick()
        assertEquals("Please enter your name", error(R.id.name_hint))
        assertNull(error(R.id.place_hint))

        (f[R.id.name_txt] as EditText).setText("A")
        (f[R.id.place_txt] as EditText).setText("M")
        submit.performClick()
        assertEquals("Please enter a valid place", error(R.id.place_hint))
        assertNull(error(R.id.reqst_hint))

        (f[R.id.place_txt] as EditText).setText("Ma")
        (f[R.id.reqst_txt] as EditText).setText("x")
        submit.performClick()
        assertEquals("Please enter a your request", error(R.id.reqst_hint))
        assertTrue(dialog.isShowing)

        // Nothing reached the server.
        val listed = ApiUtils.getAPIService().getPrayerRequests("tamil").execute().body()!!
        assertEquals(0, listed.data!!.size)
    }
}
