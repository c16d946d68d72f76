/*
 * These tests point Api.BASE_URL at a local TestServer, store the token T1 and install the same
 * parameter assembly as the app. They then call the app's services and check both the parsed
 * result and the raw request the server recorded. reply swaps the body the server returns. fields
 * decodes a url-encoded form body, so its fields can be compared as a map. tearDown closes the
 * server and resets TimeManager, so no test leaves its server time behind.
 */
package com.evsatix.auction.config

import android.app.Activity
import com.evsatix.auction.mode.api.Api
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.service.WxPayService
import com.evsatix.auction.tool.TimeManager
import com.evsatix.auction.tool.reset
import com.renmetor.base.util.ActivityStackManager
import com.renmetor.base.util.SpUtils
import java.io.File
import java.net.URLDecoder
import kotlin.math.abs
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.TestServer
import rxhttp.wrapper.param.toFlowResponse

/** Requests through the app's own services against a server on 127.0.0.1, parsed by ResponseParse. */
@RunWith(RobolectricTestRunner::class)
class ResponseParseTest {
    /**
     * Until a test calls reply, every request is answered with an empty JSON object.
     */
    private val server = TestServer { "{}".toByteArray() }

    private fun reply(json: String) {
        // The new body applies to all later requests in the same test.
        server.reply = { json.toByteArray() }
    }

    /**
     * The body is split on & and then on the first = of each pair. A pair without = maps its whole
     * text to itself, and a repeated key keeps its last value.
     */
    private fun fields(body: String) = body.split("&").associate {
        it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
    }

    @Before
    fun setUp() {
        // BASE_URL must be set before any service builds a request.
        Api.BASE_URL = server.url
        // MMKV is initialised before the put. The tests expect T1 back in the token field and in
        // the Authorization header.
        SpUtils.initMMKV(RuntimeEnvironment.getApplication())
        SpUtils.put("token", "T1")
        // The assembly AuctionApplication.initOkHttp installs (its token part and a fixed header).
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { p ->
            if (LoginResponse.isLogon()) {
                val token = LoginResponse.token
                p.add("token", token)
                p.addHeader("Authorization", token)
                p.addHeader("token", token)
            }
            p.addHeader("appType", "Android")
        }
    }

    @After
    fun tearDown() {
        // The server is closed first; the line below then resets the clock that the time-sync test
        // set.
        server.close()
        // the server time taken above (2001) would be every later test's clock
        TimeManager.instance.reset()
    }

    @Test
    fun serverTimeSyncReadsTheEnvelope() {
        // The server's time, 1000000000000 ms, falls in 2001.
        reply("""{"code":200,"msg":"ok","data":{"time":1000000000000}}""")
        TimeManager.instance.timeVerify()
        val deadline = System.currentTimeMillis() + 10_000
        // The sync is asynchronous, so the test polls for up to 10 s. It allows 60 s of drift for
        // time that passes after the sync.
        while (abs(TimeManager.instance.getServiceTime() - 1_000_000_000_000L) > 60_000) {
            if (System.currentTimeMillis() > deadline) fail("server time not taken")
            Thread.sleep(50)
        }
        val request = server.requests.first()
        assertEquals("/pm/auction/getServerTime.action", request.path)
        // Header names are read in lower case, as the server records them.
        assertEquals("T1", request.headers["authorization"])
        // The time request's body carries only the token field.
        assertEquals(mapOf("token" to "T1"), fields(request.body))
    }

    @Test
    fun formPostSendsFieldsAndDataBecomesResponseClass() = runBlocking {
        reply("""{"code":200,"msg":"ok","data":{"appId":"wx1","prepayId":"p9"}}""")
        // single waits for the one response, and its data is parsed into the pay class.
        val pay = WxPayService.getAppWxPay("O-7").single()
        assertEquals("wx1", pay.appId)
        assertEquals("p9", pay.prepayId)
        val request = server.requests.single()
        assertEquals("/yizhong/wxPay/appPay", request.path)
        assertEquals("Android", request.headers["apptype"])
        // The order number comes from the call's argument, and the assembly adds the token.
        assertEquals(mapOf("out_trade_no" to "O-7", "token" to "T1"), fields(request.body))
    }

    @Test
    fun multipartUploadReportsProgress() = runBlocking {
        reply("""{"code":200,"msg":"saved"}""")
        // The file holds 300000 zero bytes, enough for several progress callbacks.
        val file = File.createTempFile("pic", ".jpg").apply { writeBytes(ByteArray(300_000)) }
        val progress = mutableListOf<Int>()
        val msg = RxHttp.postForm("/yizhong/apply/updatefile").add("id", "R1").addFile("pics", file)
            .toFlowResponse<String>(capacity = 200) { progress += it.progress }.single()
        assertEquals("saved", msg)
        // The last progress value reported is 100, the completed upload.
        assertEquals(100, progress.last())
        val body = server.requests.single().body
        // Both the file part and the id field appear in the multipart body.
        assertTrue(body.contains("name=\"pics\"; filename=\"${file.name}\"") && body.contains("name=\"id\""))
    }

    @Test
    fun otherCodeRaisesAuctionResponseException() = runBlocking {
        // Any code other than 200 becomes an AuctionResponseException. Its errorCode holds the
        // code as text, and its message holds msg.
        reply("""{"code":30,"msg":"car gone","data":null}""")
        try {
            WxPayService.cancelOrder("O-7").single()
            // fail throws an AssertionError, which the catch below does not take, so a missing
            // exception fails the test.
            fail("no exception")
        } catch (e: AuctionResponseException) {
            assertEquals("30", e.errorCode)
            assertEquals("car gone", e.message)
        }
    }

    @Test
    fun codeMinusOneSignsOutAndOpensLogin() = runBlocking {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The activity is pushed on the stack so the sign-out has a screen to start the login
        // from.
        ActivityStackManager.addActivityToStack(activity)
        reply("""{"code":-1,"msg":"login expired"}""")
        // runCatching keeps the exception as a value, so the state after it can still be checked.
        val error = runCatching { WxPayService.cancelOrder("O-7").single() }.exceptionOrNull()
        assertTrue(error is AuctionResponseException)
        assertFalse(LoginResponse.isLogon())
        // The sign-out launches the login by its intent action, which is checked here rather than
        // a class name.
        assertEquals("com.yizhong.auction.login", shadowOf(activity).nextStartedActivity.action)
    }
}
