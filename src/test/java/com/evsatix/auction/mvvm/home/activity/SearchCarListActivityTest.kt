/*
 * Robolectric tests of the car search screen, run against an AuctionServer that is handed to
 * ViewScreens before each test and stopped after it. Each test gets its intent from
 * SearchCarListActivity.newInstance on a bare FragmentActivity, types a term and taps search. It
 * then polls for the results: idle the main looper, sleep, and check again, for up to 300 passes.
 */
package com.evsatix.auction.mvvm.home.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.server.AuctionServer
import com.google.gson.JsonPrimitive
import java.text.SimpleDateFormat
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** A found car's row shows the start time that the server sends (epoch ms) as month, day and time, and its first registration month. */
@RunWith(RobolectricTestRunner::class)
class SearchCarListActivityTest {
    private val server = AuctionServer()

    @Before
    fun start() {
        ViewScreens.serve(server)
    }

    @After
    fun stop() = server.stop()

    /**
     * Collects a view and every view below it, depth first with each parent before its children; a
     * group holding two TextViews yields the group and then both texts.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    @Test
    fun carRowShowsItsStartTime() {
        // the BMW (a named-bid car, kind 1) starts at a fixed time
        val begin = SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2031-05-06 14:30")!!.time
        // Adds the start time to every record with id c2 in every collection of the server's
        // state, changing those JSON objects in place before the screen asks for them.
        server.engine.state.values.flatten().filter { it["id"]?.asString == "c2" }.forEach { it.add("beginTiem", JsonPrimitive(begin)) }
        // The format uses the JVM's default zone, as the parse above does, so the expected texts
        // follow that zone rather than a fixed one.
        val registered = SimpleDateFormat("yyyy-MM").format(1577836800000L) // the seed's first registration, ms
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The host exists only to be passed to newInstance; the search screen is launched directly
        // from the intent it returns.
        val search = Robolectric.buildActivity(SearchCarListActivity::class.java, SearchCarListActivity.newInstance(host)).setup().get()
        search.binding.carListSearchEdit.setText("宝马")
        search.binding.carListSearchText.performClick()
        repeat(300) {
            ShadowLooper.idleMainLooper()
            val texts = views(search.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }
            // Both texts must be present in the same pass; because repeat is inline, this return
            // ends the whole test as passed.
            if ("05-06 14:30 开拍" in texts && "车牌:京B·23456  初登日期:$registered" in texts) return
            Thread.sleep(20)
        }
        // Reached only after all 300 passes, and lists every text on the screen.
        fail("05-06 14:30 开拍 or 初登日期:$registered not shown: " + views(search.window.decorView).filterIsInstance<TextView>().map { it.text })
    }

    /** Searching again with the box cleared keeps the cars found: pulling the list down reloads them, not every car. */
    @Test
    fun aClearedBoxKeepsTheTermForTheNextRefresh() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val search = Robolectric.buildActivity(SearchCarListActivity::class.java, SearchCarListActivity.newInstance(host)).setup().get()
        val list = search.binding.carListRecycler.adapter!!
        search.binding.carListSearchEdit.setText("宝马")
        search.binding.carListSearchText.performClick()
        ViewScreens.waitUntil("the BMW found") { list.itemCount == 1 }
        // the second tap comes after clickDelay's 2 s, which would drop it
        Thread.sleep(2100)
        // idleFor also runs any main-looper tasks posted up to 2100 ms ahead, so the looper's
        // clock moves on with the wall clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        search.binding.carListSearchEdit.setText("")
        search.binding.carListSearchText.performClick()
        var reloaded = false
        // Registered after the cleared-box tap, so only later whole-list changes set the flag;
        // item-range notifications go to other callbacks and are not counted.
        list.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { reloaded = true }
        })
        search.binding.carListRefresh.autoRefresh()
        repeat(300) {
            // return@repeat ends only this pass, so once the flag is set the remaining passes do
            // nothing.
            if (reloaded) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue("the list was not reloaded", reloaded)
        // One item means the refresh reused the earlier term instead of listing every car.
        assertEquals(1, list.itemCount)
    }
}
