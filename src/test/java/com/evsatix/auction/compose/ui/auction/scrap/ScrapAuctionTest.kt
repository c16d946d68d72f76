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
import com.evsatix.auction.mode.response.LoginResponse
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** 报废车: the list shows the server's scrap cars, and a quote on a car's auction page becomes its price. */
@RunWith(RobolectricTestRunner::class)
class ScrapAuctionTest {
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
        ComposeScreens.close(screens)
        server.stop()
    }

    @Test
    fun carListShowsTheServersScrapCars() {
        screens += Robolectric.buildActivity(ScrapCarListV2Activity::class.java).setup()
        waitFor("both scrap cars") { "大众捷达" in texts() && "现代伊兰特" in texts() }
    }

    @Test
    fun quoteOnTheAuctionPageBecomesTheCarsPrice() {
        val intent = ScrapAuctionV2Activity.newInstance(RuntimeEnvironment.getApplication(), "s2")
        screens += Robolectric.buildActivity(ScrapAuctionV2Activity::class.java, intent).setup()
        waitFor("the car's auction page") { "现代伊兰特" in texts() && "您暂未报价" in texts() }

        click("立即报价")
        waitFor("the quote sheet") { nodes().any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("4600"))
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        click("立即报价", last = true)
        waitFor("the confirmation") { "出价确认" in texts() && "4600元" in texts() }
        click("确定")

        waitFor("the new quote on the page") { "4600" in texts() }
        assertEquals("4600", server.engine.state["scrapCars"]!!.first { it["id"].asString == "s2" }["currentPrice"].asString)
    }
}
