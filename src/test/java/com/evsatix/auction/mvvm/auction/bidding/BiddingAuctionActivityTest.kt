package com.evsatix.auction.mvvm.auction.bidding

import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.collection.arrayMapOf
import androidx.fragment.app.FragmentActivity
import com.evsatix.auction.ComposeScreens
import com.evsatix.auction.R
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.ViewScreens.texts
import com.evsatix.auction.ViewScreens.waitUntil
import com.evsatix.auction.compose.ui.mine.successCar.BeatAuctionActivity
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.mvvm.auction.bidding.activity.BiddingAuctionActivity
import com.evsatix.auction.mvvm.auction.flatlyPrice.activity.FlatlyPriceAuctionActivity
import com.evsatix.auction.mvvm.auction.other.activity.AuctionAccidentSecondActivity
import com.evsatix.auction.mvvm.auction.other.dialog.PreBidDialog
import com.evsatix.auction.mvvm.auction.specialOffer.activity.SpecialOfferDetailActivity
import com.evsatix.auction.mvvm.auction.specialOffer.dialog.SpecialOfferBuyConfirmDialog
import com.evsatix.auction.mvvm.home.activity.LaunchActivity
import com.evsatix.auction.mvvm.home.activity.MainActivity
import com.evsatix.auction.mvvm.mine.account.activity.LoginActivity
import com.evsatix.auction.mvvm.mine.auctionSuccess.activity.AuctionSuccessListActivity
import com.evsatix.auction.server.AuctionServer
import com.evsatix.auction.tool.TimeManager
import com.evsatix.auction.tool.reset
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * A bid on the tender car's page reaches the server and shows as the price; one below the current price is refused.
 * A fixed-price car's room takes a bid, and one whose auction has not begun refuses it by its countdown. The named-bid
 * car seeded for it takes a pre-bid; a special offer's 立即购买 buys it at its price (won, not a running 明标 bid). A
 * live named-bid room learns its bids, the member's own and another's, from the auction's IM group.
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
        TimeManager.instance.reset() // LaunchActivity started the server-time sync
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
        assertEquals(60000.0, car("c7")["currentPrice"].asDouble, 0.0)

        Thread.sleep(2100) // the offer button takes one click per 2 s
        bid(screen, "61000")
        waitUntil("the new price") { screen.binding.biddingCurrentPrice.text.toString() == "¥61000" }
        assertEquals(61000.0, car("c7")["currentPrice"].asDouble, 0.0)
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
        assertEquals(142500.0, car("c4")["currentPrice"].asDouble, 0.0)
        waitUntil("the member's own price on top") { screen.binding.flatlyPriceCarOffer.text.toString() == "您是最高价" }
    }

    private fun car(id: String) = server.engine.state["cars"]!!.first { it["id"].asString == id }

    /** The limited-time car's auction begins in two hours: its room counts down to the start and sends no bid. */
    @Test
    fun notBegunAuctionsRoomRefusesBids() {
        login()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = Robolectric.buildActivity(FlatlyPriceAuctionActivity::class.java, FlatlyPriceAuctionActivity.newInstance(host, "c5", "a3", "1")).setup().get()
        waitUntil("the room before the start") { screen.binding.flatlyPriceCarOffer.text.toString() == "拍卖还未开始" }
        assertEquals("开拍时间", screen.binding.flatlyPriceCountDownNote.text.toString())
        screen.binding.flatlyPriceCarOffer.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(118000.0, car("c5")["currentPrice"].asDouble, 0.0)
    }

    /** The 宝马5系 (current price 215000) offers its pre-bid before its auction: 210000 is refused, 216000 is taken. */
    @Test
    fun namedBidRoomTakesAPreBid() {
        login()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val intent = AuctionAccidentSecondActivity.newInstance(host as Context, "c2", "a1", System.currentTimeMillis() + 3_600_000)
        val screen = Robolectric.buildActivity(AuctionAccidentSecondActivity::class.java, intent).setup().get()
        waitUntil("the pre-bid field") { screen.binding.auctionHallPreBidEdit.isShown && screen.binding.auctionHallPreBidSubmit.isShown }

        screen.binding.auctionHallPreBidEdit.setText("210000")
        screen.binding.auctionHallPreBidSubmit.performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "您出的价格必须大于当前价" }

        Thread.sleep(2100) // the submit button takes one click per 2 s
        screen.binding.auctionHallPreBidEdit.setText("216000")
        screen.binding.auctionHallPreBidSubmit.performClick()
        waitUntil("the pre-bid dialog") { screen.supportFragmentManager.findFragmentByTag("preBidDialog") != null }
        (screen.supportFragmentManager.findFragmentByTag("preBidDialog") as PreBidDialog).binding!!.preBidSure.performClick()
        waitUntil("the pre-bid on the server") { car("c2")["currentPrice"].asDouble == 216000.0 }
    }

    /** 立即购买 on the special offer (priceFlag 1) confirms its price, the server keeps the purchase, and the won cars' list opens with it. */
    @Test
    fun specialOfferBuysAtItsPrice() {
        login()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = Robolectric.buildActivity(SpecialOfferDetailActivity::class.java, SpecialOfferDetailActivity.newInstance(host, "a2", "c4")).setup().get()
        waitUntil("the car's page") { screen.binding.carDetailBrandNo.text.toString() == "大众帕萨特" }
        screen.binding.carDetailBottomBuyText.performClick()
        waitUntil("the buy confirmation") { screen.supportFragmentManager.findFragmentByTag("buyConfirmDialog") != null }
        (screen.supportFragmentManager.findFragmentByTag("buyConfirmDialog") as SpecialOfferBuyConfirmDialog).binding!!.bidSure.performClick()
        waitUntil("the won cars' list") { shadowOf(screen).peekNextStartedActivity()?.component?.className == AuctionSuccessListActivity::class.java.name }
        assertTrue(server.engine.state["bids"]!!.any { it["carId"].asString == "c4" && it["price"].asString == "142000" })
        val won = Robolectric.buildActivity(AuctionSuccessListActivity::class.java, shadowOf(screen).nextStartedActivity).setup().visible()
        waitUntil("the bought car among the won cars") { "大众帕萨特" in ViewScreens.texts(won.get().window.decorView) }
        won.close()
        ComposeScreens.resumeUiDispatcher()
        val bids = Robolectric.buildActivity(BeatAuctionActivity::class.java).setup()
        ComposeScreens.click(bids.get(), "明标参拍")
        ComposeScreens.click(bids.get(), "竞价中")
        ComposeScreens.waitFor("the running 明标 bids") { "奥迪A6L" in ComposeScreens.texts(bids.get()) }
        assertFalse("大众帕萨特" in ComposeScreens.texts(bids.get())) // bought, not a running bid
        ComposeScreens.close(listOf(bids))
    }

    /**
     * From the start (consent, main screen, sign-in, the 拍卖 tab's car) the live 明标 room of c1, where another member
     * bid 129000: a confirmation cancelled sends nothing; a bid is 出价成功 and the group's message brings its price,
     * count and top place; another member's bid, sent through the stand-in, shows as the new price and 出价 works again.
     */
    @Test
    fun liveRoomLearnsItsBidsFromTheAuctionsGroup() {
        car("c1").addProperty("isDeal", "1") // a1 has begun with c1
        val other = server.engine.handle("/yizhong/member/member/login.action", mapOf("tele" to "13800000002", "password" to "654321"), null)["data"].asJsonObject["token"].asString
        val otherBids = { price: String -> server.engine.handle("/pm/auction/offermoney.action", mapOf("auctionId" to "a1", "carId" to "c1", "currentPrice" to price), other) }
        otherBids("129000")

        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        (launch.supportFragmentManager.findFragmentByTag("privacyDialog") as DialogFragment).requireDialog().findViewById<View>(R.id.privacySure).performClick()
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch).nextStartedActivity).setup().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.loginAccount.setText("13800000001")
        login.binding.loginPasswordCodeEdit.setText("123456")
        login.binding.loginAgreement.isChecked = true
        login.binding.loginLogin.performClick()
        waitUntil("signed in") { login.isFinishing }
        ((main.binding.homeTabLayout.getChildAt(0) as ViewGroup).getChildAt(1)).performClick()
        waitUntil("the 拍卖 tab's cars") { "奥迪A6L" in texts(main.window.decorView) }
        var row = views(main.window.decorView).first { it is TextView && it.text.toString() == "奥迪A6L" }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // each window opened sets the animators' scale back to 1, and then the ring's animation moves the paused clock to the
        // room's end: its own window stays closed and the scale is set again after each dialog's
        val screen = Robolectric.buildActivity(AuctionAccidentSecondActivity::class.java, shadowOf(main).nextStartedActivity).create().start().postCreate(null).resume()
        val room = screen.get().binding
        ValueAnimator.setDurationScale(0f)
        val shows = { price: String, count: String, notice: String ->
            room.auctionHallTotalMoney.text.toString() == price && room.auctionHallBidCount.text.toString() == count && room.auctionHallBidNotice.text.toString() == notice }
        waitUntil("the live room") { shows("¥129000", "2次", "您当前不是最高价") }

        room.auctionHallBidPlus.performClick()
        room.auctionHallBidSubmit.performClick()
        ValueAnimator.setDurationScale(0f)
        val cancelled = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("确认出价:¥130000", cancelled.findViewById<TextView>(android.R.id.message).text.toString())
        cancelled.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(129000.0, car("c1")["currentPrice"].asDouble, 0.0)

        Thread.sleep(2100) // 出价 takes one click per 2 s
        room.auctionHallBidSubmit.performClick()
        ValueAnimator.setDurationScale(0f)
        ShadowAlertDialog.getLatestAlertDialog().apply { assertTrue(isShowing) }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // the room's toasts come half a second late
        waitUntil("出价成功") { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); ShadowToast.getTextOfLatestToast() == "出价成功" }
        waitUntil("the bid back from the group") { shows("¥130000", "3次", "您当前是最高价") }

        otherBids("131000")
        waitUntil("the other member's bid") { shows("¥131000", "4次", "您当前不是最高价") }
        Thread.sleep(2100)
        room.auctionHallBidSubmit.performClick()
        assertEquals("确认出价:¥131500", ShadowAlertDialog.getLatestAlertDialog().findViewById<TextView>(android.R.id.message).text.toString())
        screen.pause().stop().destroy()
    }

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
}
