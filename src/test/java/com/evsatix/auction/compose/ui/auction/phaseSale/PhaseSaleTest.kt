package com.evsatix.auction.compose.ui.auction.phaseSale

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.evsatix.auction.ComposeScreens
import com.evsatix.auction.ComposeScreens.click
import com.evsatix.auction.ComposeScreens.nodes
import com.evsatix.auction.ComposeScreens.texts
import com.evsatix.auction.ComposeScreens.waitFor
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.mine.maintenance.activity.CheckReportPayActivity
import com.evsatix.auction.server.AuctionServer
import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** 分阶竞拍 (phase sale): a car's V3 auction room opens from its starter with that car, a bid there raises its price, its report query leads to paying. */
@RunWith(RobolectricTestRunner::class)
class PhaseSaleTest {
    private val server = AuctionServer()

    @Before
    fun startServer() {
        ComposeScreens.resumeUiDispatcher()
        ViewScreens.serve(server)
        // Signed in as the app keeps a login: the stand-in's token stored through LoginResponse.
        val body = FormBody.Builder().add("tele", "13800000001").add("password", "123456").build()
        val login = OkHttpClient().newCall(Request.Builder().url(server.url + "/yizhong/member/member/login.action").post(body).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asJsonObject }
        LoginResponse(token = login["token"].asString, userid = login["userid"].asString).putSpUserInfo()
    }

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun stopServer() {
        // Close the screens and run what Compose posted, so that no later Compose test waits on a dropped callback.
        screens.forEach { it.close() }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        server.stop()
    }

    private fun openRoom(carId: String) {
        val intent = PhaseSaleAuctionV3Activity.newInstance(RuntimeEnvironment.getApplication(), carId)
        screens += Robolectric.buildActivity(PhaseSaleAuctionV3Activity::class.java, intent).setup()
    }

    @Test
    fun auctionRoomOpensWithTheCar() {
        openRoom("p2")
        waitFor("the car's auction room") { texts().any { "日产天籁" in it } }
    }

    /** The quote flow (bottom button, precautions, quote sheet, confirmation) sends the bid; the room reloads the raised price. */
    @Test
    fun bidRaisesTheCarsPrice() {
        openRoom("p2")
        waitFor("the quote button") { texts().any { "日产天籁" in it } && texts().any { it == "立即报价" || it == "修改报价" } }
        click(texts().first { it == "立即报价" || it == "修改报价" })
        waitFor("the precautions or the quote sheet") { "我已知晓，去出价" in texts() || "请输入报价金额" in texts() }
        if ("我已知晓，去出价" in texts()) click("我已知晓，去出价")
        waitFor("the quote sheet") { "请输入报价金额" in texts() }
        nodes().last { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("70000"))
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        click(texts().last { it == "立即报价" || it == "修改报价" }, last = true)
        waitFor("the confirmation") { "出价确认" in texts() }
        click("确定", last = true)
        // the sheet has closed and the reloaded room shows the new price as this member's quote
        waitFor("the raised price") { "出价金额不低于起拍价，且为100的整数倍" !in texts() && "70000" in texts() }
        assertEquals("70000", server.engine.state["phaseCars"]!!.first { it["id"].asString == "p2" }["currentPrice"].asString)
    }

    /** 维修报告查询 lists the report types with their prices; a priced type is ordered and its pay page opens. */
    @Test
    fun reportQueryListsTheTypesAndOpensThePayPage() {
        openRoom("p2")
        waitFor("the room") { "维修报告查询" in texts() }
        click("维修报告查询")
        waitFor("the report types") { "车辆历史报告（详细版）历史报告" in texts() && "30" in texts() && "车辆历史报告（简洁版）历史报告" in texts() }
        click("车辆历史报告（详细版）历史报告")
        val room = screens.single().get() as Activity
        waitFor("the pay page") { shadowOf(room).peekNextStartedActivity() != null }
        assertEquals(CheckReportPayActivity::class.java.name, shadowOf(room).nextStartedActivity.component!!.className)
    }
}
