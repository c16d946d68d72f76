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
import com.evsatix.auction.mode.service.FlatlyPriceService
import com.evsatix.auction.mvvm.auction.flatlyPrice.activity.FlatlyPriceAuctionActivity
import com.evsatix.auction.mvvm.auction.other.activity.AuctionAccidentSecondActivity
import com.evsatix.auction.mvvm.mine.auctionSuccess.activity.AuctionSuccessListActivity
import com.evsatix.auction.server.AuctionServer
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import androidx.lifecycle.ViewModelProvider
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.ui.mine.successCar.viewModel.BeatAuctionViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController

/**
 * 竞拍成功 (the member's bids): the 暗标 and 明标 lists draw a card for each car the server answers; the 明标 list is the
 * member's own bids, and a card opens its own car's room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w375dp-h812dp") // a phone's height, so that the lists compose the cards looked for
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

    /**
     * The seeded results draw their hints (a quote still running: wait for its end; a lost one, 12: not the highest);
     * 参拍同款 opens the participate-sale list of its brand.
     */
    @Test
    fun blindBidCardShowsTheCarAndOpensTheSameBrand() {
        val result = server.engine.state[server.engine.route("/ycar/ycar/getResultList.action").collection]!!.first { it["carStatus"].asString == "12" }
        val page = open()
        waitFor("the running and the lost bid's cards") {
            "订单号：${result["id"].asString}" in texts(page) && texts(page).any { "您的出价非最高" in it } && "竞价还未结束，请耐心等待竞价结束" in texts(page)
        }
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

    /**
     * After a bid on the fixed-price car, 竞价中 lists it with the member's price beside the seeded 明标 bids, 失利 has
     * none of them, and each card opens its own car's room (the 宝马5系 the named-bid room, not the first car's).
     */
    @Test
    fun openBidListIsTheMembersBidsAndACardOpensItsOwnCarsRoom() {
        runBlocking { FlatlyPriceService.bidPrice("c4", "a2", "142500").single() }
        val page = open()
        click(page, "明标参拍")
        click(page, "竞价中")
        waitFor("the bid cars with the member's prices") { "大众帕萨特" in texts(page) && "¥142500" in texts(page) && "宝马5系" in texts(page) }
        click(page, "大众帕萨特")
        shadowOf(page).nextStartedActivity.let {
            assertEquals(FlatlyPriceAuctionActivity::class.java.name, it.component!!.className)
            assertEquals("c4", it.getStringExtra("carId"))
        }
        click(page, "宝马5系")
        shadowOf(page).nextStartedActivity.let {
            assertEquals(AuctionAccidentSecondActivity::class.java.name, it.component!!.className)
            assertEquals("c2", it.getStringExtra("carId"))
        }
        click(page, "失利")
        val model = ViewModelProvider(page)[BeatAuctionViewModel::class.java]
        waitFor("no lost bids") { model.mPageViewState.value is ViewState.Empty }
    }
}
