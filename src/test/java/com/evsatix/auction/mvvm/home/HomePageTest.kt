package com.evsatix.auction.mvvm.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.ViewScreens.waitUntil
import com.evsatix.auction.mvvm.home.activity.SearchCarListActivity
import com.evsatix.auction.mvvm.home.fragment.HomePageV4Fragment
import com.evsatix.auction.server.AuctionServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home tab shows the server's auctions; the search shows the cars of the brand typed in. */
@RunWith(RobolectricTestRunner::class)
class HomePageTest {

    private val server = AuctionServer()

    @Before
    fun setUp() {
        ViewScreens.serve(server)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun texts(activity: Activity) = views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun homeTabShowsTheServersAuctions() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, HomePageV4Fragment.newInstance()).commitNow()
        waitUntil("the named-bid and fixed-price sessions") { "周二明标专场" in texts(host) && "一口价专场" in texts(host) }
    }

    @Test
    fun searchShowsTheCarsOfTheBrand() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val search = Robolectric.buildActivity(SearchCarListActivity::class.java, SearchCarListActivity.newInstance(host)).setup().get()
        search.binding.carListSearchEdit.setText("宝马")
        search.binding.carListSearchText.performClick()
        waitUntil("the BMW in the result") { "宝马5系" in texts(search) }
        assertFalse("奥迪A6L" in texts(search))
    }
}
