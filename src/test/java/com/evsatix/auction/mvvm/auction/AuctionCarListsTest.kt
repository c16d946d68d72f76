/*
 * Opens each car-list screen under Robolectric against a fresh local AuctionServer and polls until
 * its texts name the expected cars. The shared helper builds a throwaway host activity only to
 * build the screen's intent, starts the screen, and alternates looper idling with short sleeps. It
 * returns as soon as every car text appears and the optional extra check holds. Whether it passes
 * or fails, it then drives the screen through destroy.
 */
package com.evsatix.auction.mvvm.auction

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.mvvm.auction.flatlyPrice.activity.FlatlyPriceCarListActivity
import com.evsatix.auction.mvvm.auction.plaid.activity.PlaidCarListActivity
import com.evsatix.auction.mvvm.auction.specialOffer.activity.SpecialOfferListActivity
import com.evsatix.auction.server.AuctionServer
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The plaid, fixed-price and special-offer lists each show the server's cars. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w375dp-h812dp") // a phone's height, so that the lists lay out the rows looked for
class AuctionCarListsTest {

    /**
     * JUnit builds a new test instance per test, so each test gets its own server.
     */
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

    /**
     * This takes every TextView in the tree, hidden or off-screen ones too, so a text counts once
     * its view exists.
     */
    private fun texts(activity: Activity) = views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    /** Opens the screen of [intent] and waits until its rows name every one of [cars] (and [also] holds). */
    private fun <T : Activity> showsCars(type: Class<T>, intent: (FragmentActivity) -> Intent, vararg cars: String, also: (T) -> Boolean = { true }) {
        // The host is used only as the Context passed to each screen's newInstance.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val controller = Robolectric.buildActivity(type, intent(host)).setup()
        val screen = controller.get()
        try {
            // At most 400 rounds with a 20 ms sleep each, about eight seconds plus idle time,
            // before failing.
            repeat(400) {
                ShadowLooper.idleMainLooper()
                // Each expected string needs only to be a substring of some text, so a row label
                // such as "丰田凯美瑞 2.0" still matches; return leaves showsCars at once.
                if (cars.all { car -> texts(screen).any { car in it } } && also(screen)) return
                Thread.sleep(20)
            }
            fail("${cars.toList()} not shown: " + texts(screen))
        } finally {
            // This runs on success and failure alike; the idle that follows lets the destroy
            // callbacks run before the server stops.
            controller.pause().stop().destroy()
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun plaidListShowsTheServersCar() =
        showsCars(PlaidCarListActivity::class.java, { PlaidCarListActivity.newInstance(it, "c3") }, "丰田凯美瑞")

    /** The running fixed-price auction stays open, under its kind's title, with its two cars. */
    @Test
    fun flatlyPriceListShowsTheAuctionsCars() =
        showsCars(FlatlyPriceCarListActivity::class.java, { FlatlyPriceCarListActivity.newInstance(it, "a2") }, "大众帕萨特", "比亚迪汉", "一口价明标拍卖") { !it.isFinishing }

    /**
     * SpecialOfferListActivity takes no ids, so both cars must come from the server's
     * special-offer list alone.
     */
    @Test
    fun specialOfferListShowsTheServersCars() =
        showsCars(SpecialOfferListActivity::class.java, { SpecialOfferListActivity.newInstance(it) }, "奥迪A6L", "宝马5系")
}
