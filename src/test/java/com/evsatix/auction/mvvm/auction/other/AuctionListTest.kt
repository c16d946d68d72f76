package com.evsatix.auction.mvvm.auction.other

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evsatix.auction.R
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.mvvm.auction.other.activity.CarDetailActivity
import com.evsatix.auction.mvvm.auction.other.activity.CarListScreenActivity
import com.evsatix.auction.mvvm.auction.other.bean.CarScreenResultBean
import com.evsatix.auction.mvvm.auction.other.fragment.AuctionListFragment
import com.evsatix.auction.server.AuctionServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The auction tab lists the server's cars of its auction and the filter screen narrows them (by place, by brand, by loss
 * type); a car's page shows its record, its loss type among it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w375dp-h812dp") // a phone's height, so that the list lays out all three car rows
class AuctionListTest {

    private val server = AuctionServer()

    @Before
    fun setUp() {
        ViewScreens.serve(server)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun waitUntil(what: String, activity: Activity, done: () -> Boolean) {
        repeat(400) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
        fail(what + ": " + texts(activity))
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun texts(activity: Activity) = views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    private fun click(activity: Activity, text: String) {
        var v: View = views(activity.window.decorView).first { it is TextView && it.text.toString() == text }
        while (v.parent !is RecyclerView && v.parent is View && !v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /** Opens the auction tab, sets the filter screen by [choose] and confirms; the tab then shows only [kept] of its three cars (and its [lot]). */
    private fun filterKeeps(kept: String, lot: String = "", choose: (CarListScreenActivity) -> Unit) {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val host = controller.get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, AuctionListFragment.newInstance()).commitNow()
        val cars = listOf("奥迪A6L", "宝马5系", "丰田凯美瑞")
        waitUntil("the cars of the named-bid auction", host) { cars.all { it in texts(host) } }

        click(host, "搜索车辆")
        val screen = Robolectric.buildActivity(CarListScreenActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        choose(screen)
        screen.binding.carScreenSure.performClick()
        controller.pause().resume()
        waitUntil("only $kept $lot", host) { kept in texts(host) && cars.none { it != kept && it in texts(host) } && texts(host).any { it.startsWith(lot) } }
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun listShowsTheServersCarsAndTheFilterNarrowsThem() = filterKeeps("丰田凯美瑞") { screen ->
        screen.binding.carScreenRecycler.scrollToPosition(screen.binding.carScreenRecycler.adapter!!.itemCount - 1)
        ShadowLooper.idleMainLooper()
        click(screen, "上海")
    }

    @Test
    fun brandFilterNarrowsTheList() = filterKeeps("宝马5系") { screen ->
        views(screen.window.decorView).filterIsInstance<EditText>().single().setText("宝马")
    }

    @Test
    fun lossTypeFilterFindsTheFloodedCar() = filterKeeps("宝马5系") { screen -> click(screen, "水淹") }

    /** The plaid car's row shows the lot number its room shows (its number in the session). */
    @Test
    fun plaidCarsRowShowsItsLotNumber() = filterKeeps("五菱宏光", "NO.4") { screen -> click(screen, "其他") }

    @Test
    fun carDetailShowsTheServersRecord() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val controller = Robolectric.buildActivity(CarDetailActivity::class.java, CarDetailActivity.newInstance(host, "c1", "a1", 1, "1")).setup()
        val detail = controller.get()
        waitUntil("the Audi's page", detail) { "奥迪A6L" in texts(detail) && "京A·12345" in texts(detail) && texts(detail).any { it.startsWith("LSVAU2180N2100001") } && "碰撞" in texts(detail) }
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** The plaid car's page shows its picture. */
    @Test
    fun plaidCarDetailShowsItsPicture() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val controller = Robolectric.buildActivity(CarDetailActivity::class.java, CarDetailActivity.newInstance(host, "c8", "a1", 1, "3")).setup()
        val detail = controller.get()
        waitUntil("the picture", detail) { "五菱宏光" in texts(detail) && detail.binding.carDetailBanner.data.size == 1 }
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** The filter screen opened with [previous] (the list's last result); the choice rows it shows chosen (white text). */
    private fun chosenRows(previous: CarScreenResultBean): List<String> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = Robolectric.buildActivity(CarListScreenActivity::class.java,
            CarListScreenActivity.newInstance(host, CarListScreenActivity.TYPE_AUCTION, previous)).setup().get()
        ShadowLooper.idleMainLooper()
        return views(screen.binding.carScreenRecycler).filterIsInstance<TextView>()
            .filter { it.currentTextColor == ContextCompat.getColor(screen, R.color.white) }.map { it.text.toString() }
    }

    /** With no fuel sent (the list's default, and what a confirm with 全部 sends) the screen shows the fuel 全部 chosen. */
    @Test
    fun filterScreenShowsAllFuelsChosenByDefault() {
        assertEquals(listOf("全部"), chosenRows(CarScreenResultBean(0, "", "", "", 0, 12, "", "")))
    }

    /** A last filter of 水淹碰撞 alone comes back as that one loss type, not also as 碰撞 and 水淹. */
    @Test
    fun floodAndCollisionFilterComesBackAlone() {
        assertEquals(listOf("水淹碰撞"), chosenRows(CarScreenResultBean(0, "", "水淹碰撞", "", 0, 12, "", "")) - "全部")
    }
}
