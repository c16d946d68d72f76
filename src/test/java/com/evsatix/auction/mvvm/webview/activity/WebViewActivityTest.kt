/*
 * Runs WebViewActivity and QYSWebViewActivity under Robolectric against a local AuctionServer,
 * whose url replaces Api.BASE_URL in setUp and is swapped back in tearDown. One test checks that a
 * relative path loads under the server url and that the page's jump bridge starts the customer
 * service screen. The other hands permission requests to the contract page's chrome client and
 * checks which origin is granted.
 */
package com.evsatix.auction.mvvm.webview.activity

import android.Manifest
import android.net.Uri
import android.webkit.PermissionRequest
import com.evsatix.auction.mode.api.Api
import com.evsatix.auction.mvvm.mine.account.activity.MineServiceActivity
import com.evsatix.auction.mvvm.webview.bridge.JavascriptJumpClick
import com.evsatix.auction.server.AuctionServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The web view loads a server page by its relative path, and the page's bridge call opens the screen it names. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    private val server = AuctionServer()
    /**
     * Keeps the app's own base url, read again in setUp before the swap, so tearDown can restore
     * it for later tests.
     */
    private var baseUrl = Api.BASE_URL

    @Before
    fun setUp() {
        server.start(0)
        baseUrl = Api.BASE_URL
        Api.BASE_URL = server.url
    }

    @After
    fun tearDown() {
        Api.BASE_URL = baseUrl
        server.stop()
    }

    @Test
    fun aRelativePageLoadsFromTheServerAndItsJumpBridgeOpensCustomerService() {
        val intent = WebViewActivity.newInstance(RuntimeEnvironment.getApplication(), "/h5/notice.html", title = "公告")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        val webView = shadowOf(activity.binding.webView)
        // The relative path is joined onto the server url, which is Api.BASE_URL during this test.
        assertEquals(server.url + "/h5/notice.html", webView.lastLoadedUrl)

        // the page calls window.jump.ExclusiveCustomerService()
        (webView.getJavascriptInterface("jump") as JavascriptJumpClick).ExclusiveCustomerService()
        assertEquals(MineServiceActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun theContractPageAloneGetsTheCameraAndMicrophone() {
        // The app holds these permissions for both requests below, which differ only in their
        // origin.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.MODIFY_AUDIO_SETTINGS
        )
        val page = server.url + "/h5/contract.html"
        val activity = Robolectric.buildActivity(QYSWebViewActivity::class.java,
            QYSWebViewActivity.newInstance(RuntimeEnvironment.getApplication(), page)).setup().get()
        ShadowLooper.idleMainLooper()
        val chrome = shadowOf(activity.binding.webView).webChromeClient!!

        // A minimal PermissionRequest for camera and microphone that records the chrome client's
        // answer: true for grant, false for deny, and null if neither was called, which the !!
        // below turns into a failure.
        class Request(private val from: String) : PermissionRequest() {
            var granted: Boolean? = null
            override fun getOrigin(): Uri = Uri.parse(from)
            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE)
            override fun grant(resources: Array<out String>?) { granted = true }
            override fun deny() { granted = false }
        }
        // The page's own origin, the server url plus "/", must be granted; an unrelated https
        // origin must be denied.
        val own = Request(server.url + "/").also(chrome::onPermissionRequest)
        val other = Request("https://other.example/").also(chrome::onPermissionRequest)
        assertTrue(own.granted!!)
        assertFalse(other.granted!!)
    }
}
