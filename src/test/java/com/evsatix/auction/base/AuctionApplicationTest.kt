/*
 * Checks, under Robolectric, that the Application built from the manifest installs
 * ExceptionHandler.instance as the default uncaught handler and that requests sent through RxHttp
 * carry the app's headers. A local TestServer answers every request with "ok" and records what it
 * receives; post() sends one form POST and returns the last recorded request. A token shows up
 * only after a LoginResponse has been stored, and then it appears in two headers and in the form
 * body.
 */
package com.evsatix.auction.base

import com.evsatix.auction.exception.ExceptionHandler
import com.evsatix.auction.mode.api.Api
import com.evsatix.auction.mode.response.LoginResponse
import java.net.URLDecoder
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.TestServer
import rxhttp.wrapper.parse.SimpleParser

/** The Application Robolectric creates from the manifest sets up storage, the crash handler and the network layer. */
@RunWith(RobolectricTestRunner::class)
class AuctionApplicationTest {
    private val server = TestServer { "ok".toByteArray() }

    @After
    fun tearDown() = server.close()

    /**
     * runBlocking waits for the single parsed reply, so the request has been recorded before
     * server.requests.last() reads it.
     */
    private fun post() = runBlocking {
        RxHttp.postForm("/yizhong/car/getRemind.action").toFlow(SimpleParser<String>(String::class.java)).single()
        server.requests.last()
    }

    @Test
    fun everyRequestCarriesTheAppHeadersAndTheTokenOnceLoggedIn() {
        assertTrue(RuntimeEnvironment.getApplication() is AuctionApplication)
        assertSame(ExceptionHandler.instance, Thread.getDefaultUncaughtExceptionHandler())
        // Points the relative path used in post() at the local server.
        Api.BASE_URL = server.url

        val loggedOut = post()
        assertEquals("Android", loggedOut.headers["apptype"])
        assertTrue(loggedOut.headers.containsKey("device-model"))
        // the manifest's versionName, which the update check compares with the server's
        assertEquals("1.0.0", loggedOut.headers["version"])
        // While logged out, no token may appear in any form, neither as a header nor as a form
        // field.
        assertFalse(loggedOut.headers.containsKey("token") || loggedOut.body.contains("token"))

        // Storing the login through putSpUserInfo is all that the following request needs to carry
        // T9.
        LoginResponse(token = "T9", userid = "7").putSpUserInfo()
        val loggedIn = post()
        assertEquals("T9", loggedIn.headers["authorization"])
        assertEquals("T9", loggedIn.headers["token"])
        // The body is form-encoded, so the value is URL-decoded first; substringAfter keeps
        // everything after the first "token=", so this works only while token is the body's last
        // field.
        assertEquals("T9", URLDecoder.decode(loggedIn.body.substringAfter("token="), "UTF-8"))
    }
}
