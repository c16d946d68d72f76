/*
 * Drives the scrap-car screens under Robolectric against an AuctionServer reached through its url.
 * Each test builds its activities with Robolectric, polls the texts of their Compose semantics
 * through ComposeScreens, and clicks or types through semantics actions. Before each test, the
 * setup resumes Compose's UI dispatcher, hands the server to ViewScreens.serve, and stores a login
 * taken from the server's login action. Every controller a test builds goes into screens, so the
 * @After step can close them before the server stops. Where a screen starts another activity, the
 * test takes the intent from that activity's shadow and builds the next screen from it.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.evsatix.auction.ComposeScreens
import com.evsatix.auction.ComposeScreens.click
import com.evsatix.auction.ComposeScreens.nodes
import com.evsatix.auction.ComposeScreens.texts
import com.evsatix.auction.ComposeScreens.waitFor
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.compose.ui.auction.phaseSale.KilometerInquiryRecordActivity
import com.evsatix.auction.compose.ui.auction.phaseSale.SimilarVehiclesTransactionRecordsActivity
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapTotalFilterEvent
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.server.AuctionServer
import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * 报废车: the list shows the server's scrap cars and its input search narrows them, a quote on a car's auction page
 * becomes its price, and its bought kilometer records open from it.
 */
@RunWith(RobolectricTestRunner::class)
class ScrapAuctionTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own server, which
     * stopServer stops.
     */
    private val server = AuctionServer()

    @Before
    fun startServer() {
        // This has to run before any screen is built, so Compose's dispatcher is live for this
        // test's state changes.
        ComposeScreens.resumeUiDispatcher()
        ViewScreens.serve(server)
        // Signed in as the app keeps a login: the stand-in's token stored through LoginResponse.
        val body = FormBody.Builder().add("tele", "13800000001").add("password", "123456").build()
        // The login is a blocking OkHttp call made before any activity exists. The reply's data
        // object carries token and userid, and use closes the response once it has been read.
        val login = OkHttpClient().newCall(Request.Builder().url(server.url + "/yizhong/member/member/login.action").post(body).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asJsonObject }
        LoginResponse(token = login["token"].asString, userid = login["userid"].asString).putSpUserInfo()
    }

    /**
     * Every controller a test builds is appended here, so stopServer can close them all in one
     * call.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun stopServer() {
        // Screens are closed first, so none is still running when its server stops.
        ComposeScreens.close(screens)
        server.stop()
    }

    @Test
    fun carListShowsTheServersScrapCars() {
        // setup() takes the activity through create, start and resume. The cars come from the
        // server afterwards, so the test polls for them instead of reading at once.
        screens += Robolectric.buildActivity(ScrapCarListV2Activity::class.java).setup()
        waitFor("both scrap cars") { "大众捷达" in texts() && "现代伊兰特" in texts() }
    }

    @Test
    fun inputSearchShowsTheMatchingCars() {
        val search = Robolectric.buildActivity(ScrapInputSearchActivity::class.java, ScrapInputSearchActivity.newInstance(RuntimeEnvironment.getApplication())).setup()
        screens += search
        // The first node offering SetText is taken as the search field. Invoking SetText types the
        // text with no focus or keyboard involved.
        nodes(search.get()).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("伊兰特"))
        // This lets 20 ms of queued main-looper work run, so the typed text is applied before 搜索
        // is clicked.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        click(search.get(), "搜索")
        // Both conditions are needed. The Elantra alone would also show on an unfiltered list, so
        // the Jetta's absence is what shows the search narrowed the list.
        waitFor("the Elantra alone") { "现代伊兰特" in texts(search.get()) && "大众捷达" !in texts(search.get()) }
    }

    /** 里程记录查询 in the scrap room: bought as in the phase room (flag "3"), its page lists the records. */
    @Test
    fun kilometerRecordOpensFromTheAuctionPage() {
        // The room opens for car id s2. Its controller joins screens so it is closed at the end.
        val room = Robolectric.buildActivity(ScrapAuctionV2Activity::class.java, ScrapAuctionV2Activity.newInstance(RuntimeEnvironment.getApplication(), "s2")).setup()
        screens += room
        // the entry, the paid-content dialog, the buy dialog
        listOf("里程记录查询", "购买VIP", "购买").forEach { step -> waitFor(step) { step in texts() }; click(step) }
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it.
        waitFor("the record page") { shadowOf(room.get()).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent from the shadow's queue. The test then checks its
        // target and builds the record page from it.
        val intent = shadowOf(room.get()).nextStartedActivity
        assertEquals(KilometerInquiryRecordActivity::class.java.name, intent.component!!.className)
        val records = Robolectric.buildActivity(KilometerInquiryRecordActivity::class.java, intent).setup().also { screens += it }.get()
        // Every date and mileage must show as a text of its own, since containsAll matches whole
        // texts.
        waitFor("the records") { texts(records).containsAll(listOf("2021-06-10", "12000", "2023-08-22", "46000")) }
    }

    /** 同类车成交记录 of a scrap car lists the records of its model alone. */
    @Test
    @Config(qualifiers = "w411dp-h2000dp") // tall enough for every record
    fun similarRecordsAreTheCarsModels() {
        val room = Robolectric.buildActivity(ScrapAuctionV2Activity::class.java, ScrapAuctionV2Activity.newInstance(RuntimeEnvironment.getApplication(), "s1")).setup()
        screens += room
        // The room's button is awaited, because the page fills in after setup.
        waitFor("the room") { "同类车成交记录" in texts() }
        click("同类车成交记录")
        waitFor("the record page") { shadowOf(room.get()).peekNextStartedActivity() != null }
        // The record page is built from the intent the room started, so it gets whatever extras
        // the room put in.
        val records = Robolectric.buildActivity(SimilarVehiclesTransactionRecordsActivity::class.java, shadowOf(room.get()).nextStartedActivity).setup().also { screens += it }.get()
        // seed: the Jetta s1 went for 3300, the Elantra s2, another model, for 4100
        waitFor("the Jetta's record") { "¥3300" in texts(records) }
        // This runs only after ¥3300 shows, so ¥4100 cannot be absent merely because the list has
        // not loaded yet. The shown texts become the failure message.
        assertFalse(texts(records).toString(), "¥4100" in texts(records))
    }

    /** 重置 in the scrap filter drops the accident types chosen too, so every car counts again. */
    @Test
    fun totalFilterResetCountsEveryCarAgain() {
        // An empty ScrapTotalFilterEvent opens the filter with nothing chosen, so the count starts
        // at 2.
        val intent = ScrapCarTotalFilterActivity.newInstance(RuntimeEnvironment.getApplication(), ScrapTotalFilterEvent())
        screens += Robolectric.buildActivity(ScrapCarTotalFilterActivity::class.java, intent).setup()
        waitFor("both cars counted") { "共2款车系符合条件" in texts() }
        // Choosing 水淹车 drops the count to 0. 重置 must clear that choice too for the count to return
        // to 2.
        click("水淹车")
        waitFor("no flooded car") { "共0款车系符合条件" in texts() }
        click("重置")
        waitFor("both cars counted again") { "共2款车系符合条件" in texts() }
    }

    @Test
    fun quoteOnTheAuctionPageBecomesTheCarsPrice() {
        val intent = ScrapAuctionV2Activity.newInstance(RuntimeEnvironment.getApplication(), "s2")
        screens += Robolectric.buildActivity(ScrapAuctionV2Activity::class.java, intent).setup()
        waitFor("the car's auction page") { "现代伊兰特" in texts() && "您暂未报价" in texts() }

        click("立即报价")
        // The quote sheet is recognised by the appearance of a node that accepts SetText.
        waitFor("the quote sheet") { nodes().any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("4600"))
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        // Once the sheet is open, two nodes read 立即报价. last = true is passed to choose between
        // them.
        click("立即报价", last = true)
        // The confirmation shows the amount followed by 元, so 4600元 proves the typed text reached
        // the sheet.
        waitFor("the confirmation") { "出价确认" in texts() && "4600元" in texts() }
        click("确定")

        waitFor("the new quote on the page") { "4600" in texts() }
        // This checks the server side too: the scrapCars entry with id s2 must now hold 4600 as
        // currentPrice.
        assertEquals("4600", server.engine.state["scrapCars"]!!.first { it["id"].asString == "s2" }["currentPrice"].asString)
    }
}
