package com.evsatix.auction.compose.ui.mine.successCar

import androidx.collection.arrayMapOf
import com.evsatix.auction.ComposeScreens
import com.evsatix.auction.ComposeScreens.click
import com.evsatix.auction.ComposeScreens.texts
import com.evsatix.auction.ComposeScreens.waitFor
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.compose.ui.auction.phaseSale.ParticipateSaleShootActivity
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.mvvm.mine.auctionSuccess.activity.AuctionSuccessListActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** 竞拍成功 (the member's bids): the 暗标 and 明标 lists draw a card for each car the server answers. */
@RunWith(RobolectricTestRunner::class)
class BeatAuctionCardsTest {
    private val server = AuctionServer()
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        ComposeScreens.resumeUiDispatcher()
        ViewScreens.serve(server)
        runBlocking { AccountService.loginByPassword(arrayMapOf<String, Any>("tele" to "13800000001", "password" to "123456")).single().putSpUserInfo() }
    }

    @After
    fun tearDown() {
        ComposeScreens.close(screens)
        LoginResponse.exitLogin()
        server.stop()
    }

    private fun open() = Robolectric.buildActivity(BeatAuctionActivity::class.java).setup().also { screens += it }.get()

    /** A lost blind bid's card shows its car and result; 参拍同款 opens the participate-sale list of its brand. */
    @Test
    fun blindBidCardShowsTheCarAndOpensTheSameBrand() {
        // the first of the member's results, as lost (12: not the highest)
        val result = server.engine.state[server.engine.route("/ycar/ycar/getResultList.action").collection]!!.first()
        result.addProperty("carStatus", "12")
        val page = open()
        waitFor("the lost bid's card") { "订单号：${result["id"].asString}" in texts(page) && texts(page).any { "您的出价非最高" in it } }
        click(page, "参拍同款")
        val next = shadowOf(page).nextStartedActivity
        assertEquals(ParticipateSaleShootActivity::class.java.name, next.component!!.className)
        assertEquals(result["brandNo"].asString, next.getStringExtra("brandNo"))
    }

    /** The 明标 竞价中 tab draws the cars being bid on; 已拍下 opens the won cars' list. */
    @Test
    fun openBidTabDrawsTheCarsBeingBidOn() {
        val page = open()
        click(page, "明标参拍")
        click(page, "竞价中")
        waitFor("the open-bid cards") { "牌照：京A·12345" in texts(page) && "¥128000" in texts(page) }
        click(page, "已拍下")
        assertEquals(AuctionSuccessListActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }
}
