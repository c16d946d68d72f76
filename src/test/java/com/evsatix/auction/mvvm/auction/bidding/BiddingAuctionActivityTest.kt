package com.evsatix.auction.mvvm.auction.bidding

import android.app.AlertDialog
import android.content.Context
import androidx.collection.arrayMapOf
import androidx.fragment.app.FragmentActivity
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.ViewScreens.waitUntil
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.mvvm.auction.bidding.activity.BiddingAuctionActivity
import com.evsatix.auction.mvvm.auction.flatlyPrice.activity.FlatlyPriceAuctionActivity
import com.evsatix.auction.server.AuctionServer
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * A bid on the tender car's page reaches the server and shows as the price; one below the current price is refused.
 * A fixed-price car's room takes a bid.
 */
@RunWith(RobolectricTestRunner::class)
class BiddingAuctionActivityTest {

    private val server = AuctionServer()

    @Before
    fun setUp() {
        ViewScreens.serve(server)
    }

    @After
    fun tearDown() {
        LoginResponse.exitLogin()
        server.stop()
    }

    private fun bid(screen: BiddingAuctionActivity, price: String) {
        screen.binding.biddingCarCurrentPrice.setText(price)
        screen.binding.biddingCarOffer.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    private fun login() = runBlocking {
        AccountService.loginByPassword(arrayMapOf<String, Any>("tele" to "13800000001", "password" to "123456")).single().putSpUserInfo()
    }

    @Test
    fun bidReachesTheServerAndALowerOneIsRefused() {
        login()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val intent = BiddingAuctionActivity.newInstance(host as Context, "c7", "a4", "7")
        val screen = Robolectric.buildActivity(BiddingAuctionActivity::class.java, intent).setup().get()
        waitUntil("the car's page") { screen.binding.biddingCarName.text.toString() == "日产天籁" }

        // above the starting price (50000) but below the current one (60000): the server refuses it
        bid(screen, "55000")
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "出价不能低于当前价" }
        assertEquals(60000.0, server.engine.state["cars"]!!.first { it["id"].asString == "c7" }["currentPrice"].asDouble, 0.0)

        Thread.sleep(2100) // the offer button takes one click per 2 s
        bid(screen, "61000")
        waitUntil("the new price") { screen.binding.biddingCurrentPrice.text.toString() == "¥61000" }
        assertEquals(61000.0, server.engine.state["cars"]!!.first { it["id"].asString == "c7" }["currentPrice"].asDouble, 0.0)
    }

    /** A fixed-price car's room offers the current price plus one markup step (500) and the server takes it. */
    @Test
    fun flatPriceRoomTakesABid() {
        login()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val intent = FlatlyPriceAuctionActivity.newInstance(host, "c4", "a2", "1")
        val screen = Robolectric.buildActivity(FlatlyPriceAuctionActivity::class.java, intent).setup().get()
        waitUntil("the car's room") { screen.binding.flatlyPriceBidCurrentPrice.text.toString() == "142500" }
        screen.binding.flatlyPriceCarOffer.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil("the new price") { screen.binding.flatlyPriceCurrentPrice.text.toString() == "142500" }
        assertEquals(142500.0, server.engine.state["cars"]!!.first { it["id"].asString == "c4" }["currentPrice"].asDouble, 0.0)
    }
}
