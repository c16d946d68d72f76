/*
 * Robolectric tests of the start chain against an AuctionServer started for each test and set as
 * Api.BASE_URL. Each test builds LaunchActivity and moves the main looper clock forward with idle.
 * Where the launcher would open MainActivity, the test builds MainActivity from the intent
 * recorded by the launcher's shadow. Stored preferences set up each case beforehand: a 1 under
 * userPrivacyProtocol skips the consent dialog, mainTabAccessories turns on the 配件 tab, and
 * lunchImage gives a splash with a countdown.
 */
package com.evsatix.auction.mvvm.home.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.evsatix.auction.R
import com.evsatix.auction.ViewScreens.texts
import com.evsatix.auction.ViewScreens.waitUntil
import com.evsatix.auction.mode.api.Api
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.accessoriesZone.fragment.AccessoriesZoneFragment
import com.evsatix.auction.mvvm.auction.other.fragment.AuctionListFragment
import com.evsatix.auction.mvvm.freeTransaction.fragment.FreeTransactionHomeFragment
import com.evsatix.auction.mvvm.home.fragment.HomePageV4Fragment
import com.evsatix.auction.mvvm.mine.account.fragment.MineFragment
import com.evsatix.auction.server.AuctionServer
import com.evsatix.auction.tool.TimeManager
import com.evsatix.auction.tool.reset
import com.evsatix.auction.wxapi.WXEntryActivity
import com.renmetor.base.util.SpUtils
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import java.security.Permission
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The start chain: launcher, consent, splash countdown, main screen with its tabs. */
@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {
    private val server = AuctionServer()

    @Before
    fun setUp() {
        server.start(0)
        // Points the app's requests at this server.
        Api.BASE_URL = server.url
    }

    @After
    fun tearDown() {
        server.stop()
        // LaunchActivity started the server-time sync
        TimeManager.instance.reset()
    }

    /**
     * Moves the main looper's clock forward by ms, 200 by default, and runs whatever falls due.
     */
    private fun idle(ms: Long = 200) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun consent(launch: LaunchActivity) =
        launch.supportFragmentManager.findFragmentByTag("privacyDialog") as DialogFragment

    @Test
    fun acceptingTheConsentOpensMainWhoseTabsEachShowTheirPage() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        idle()
        consent(launch).requireDialog().findViewById<View>(R.id.privacySure).performClick()
        idle()
        // Accepting stores 1 under userPrivacyProtocol; -1 would mean nothing was stored.
        assertEquals(1, SpUtils.getInt("userPrivacyProtocol", -1))

        val started = shadowOf(launch).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        idle()
        val tabs = main.binding.homeTabLayout
        // Without the accessories flag, the four titles end with 我的.
        assertEquals(listOf("首页", "拍卖", "交易", "我的"), (0 until tabs.tabCount).map { tabs.getTitleView(it).text.toString() })
        val pages = listOf(HomePageV4Fragment::class.java, AuctionListFragment::class.java,
            FreeTransactionHomeFragment::class.java, MineFragment::class.java)
        // Clicked from the last tab back to the first, so each click switches away from the page
        // shown before it.
        for (i in pages.indices.reversed()) {
            ((tabs.getChildAt(0) as ViewGroup).getChildAt(i)).performClick()
            idle()
            assertEquals(i, main.binding.homeFragment.currentItem)
            // FragmentStateAdapter tags each page f followed by its item id, so f$i is page i when
            // item ids equal positions.
            val page = main.supportFragmentManager.findFragmentByTag("f$i")!!
            assertEquals(pages[i], page.javaClass)
            // Resumed and shown means the page is the one on screen, not just created.
            assertTrue(page.isResumed && page.requireView().isShown)
        }
    }

    @Test
    fun theAccessoriesTabShowsWhenTheServerTurnedItOn() {
        // Consent is already given, so the launcher goes straight on to the main screen.
        SpUtils.put("userPrivacyProtocol", 1)
        SpUtils.put("mainTabAccessories", 1)
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        idle()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch).nextStartedActivity).setup().get()
        idle()
        val tabs = main.binding.homeTabLayout
        // With the flag set, the fourth tab is 配件 where the test above found 我的.
        assertEquals("配件", tabs.getTitleView(3).text.toString())
        ((tabs.getChildAt(0) as ViewGroup).getChildAt(3)).performClick()
        idle()
        assertEquals(AccessoriesZoneFragment::class.java, main.supportFragmentManager.findFragmentByTag("f3")!!.javaClass)
    }

    @Test
    fun aServerVersionNewerThanTheAppsShowsTheUpdateDialog() {
        // the app is 1.0.0 (its manifest's versionName)
        server.engine.state["compelUpdata"]!![0].apply {
            // 1.0.1 is one patch above the app's 1.0.0, so the update dialog must show.
            addProperty("appID", "1.0.1"); addProperty("updateCompel", "2"); addProperty("updateContext", "修复若干问题")
        }
        SpUtils.put("userPrivacyProtocol", 1)
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        idle()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch).nextStartedActivity).setup().get()
        waitUntil("update dialog") { main.supportFragmentManager.findFragmentByTag("versionDialog") != null }
        val dialog = main.supportFragmentManager.findFragmentByTag("versionDialog") as DialogFragment
        // The dialog's texts in tree order: heading, version with a v prefix, content heading, the
        // server's text, then the button.
        assertEquals(listOf("发现新版本", "v1.0.1", "更新内容", "修复若干问题", "立即更新"), texts(dialog.requireDialog().window!!.decorView))
    }

    /** A sign-in kept from an earlier run is checked at the start: one the server no longer knows asks to sign in again. */
    @Test
    fun aKeptSignInIsCheckedWhenMainStarts() {
        SpUtils.put("userPrivacyProtocol", 1)
        // A stored sign-in whose token the server does not know.
        LoginResponse(token = "expired", userid = "m1").putSpUserInfo()
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        idle()
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch).nextStartedActivity).setup()
        waitUntil("the sign-in check") { ShadowToast.getTextOfLatestToast() == "登录信息失效，请重新登录" }
    }

    @Test
    fun decliningTheConsentEndsTheApp() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        idle()
        var exitStatus: Int? = null
        val before = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            // A no-op, so that restoring the old manager below is allowed.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) {
                // Records the code and throws, so the test JVM keeps running.
                exitStatus = status
                throw SecurityException("exit $status")
            }
        })
        try {
            // The click ends in System.exit, so the SecurityException thrown above is expected and
            // swallowed.
            consent(launch).requireDialog().findViewById<View>(R.id.privacyCancel).performClick()
        } catch (e: SecurityException) {
        } finally {
            // Restored in finally, so later tests run with the old manager.
            System.setSecurityManager(before)
        }
        assertEquals(0, exitStatus)
        assertTrue(launch.isFinishing)
        assertNull(shadowOf(launch).nextStartedActivity)
        // Declining must not store the accepted value 1.
        assertFalse(SpUtils.getInt("userPrivacyProtocol", -1) == 1)
    }

    @Test
    fun theSplashImageHoldsBackMainUntilItsCountdownEnds() {
        SpUtils.put("userPrivacyProtocol", 1)
        SpUtils.put("lunchImage", server.url + "/img/splash.png")
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // One second in, the countdown label shows and the main screen has not been started.
        idle(1000)
        assertTrue(launch.binding.launchTimeDown.text.startsWith("跳过 "))
        assertNull(shadowOf(launch).nextStartedActivity)
        // After 5.5 seconds in all, past the countdown, the main screen has been started.
        idle(4500)
        assertEquals(MainActivity::class.java.name, shadowOf(launch).nextStartedActivity.component!!.className)
    }

    /** A splash closed while its countdown runs (the user backed out) opens no main screen when the countdown would have ended. */
    @Test
    fun aSplashClosedDuringItsCountdownOpensNoMainLater() {
        SpUtils.put("userPrivacyProtocol", 1)
        SpUtils.put("lunchImage", server.url + "/img/splash.png")
        val controller = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        val launch = controller.get()
        idle(1000)
        launch.finish()
        // The activity is finished and taken down to destroyed while the countdown still runs.
        controller.pause().stop().destroy()
        // Runs the clock past the moment the countdown would have ended.
        idle(5000)
        assertNull(shadowOf(launch).nextStartedActivity)
    }

    @Test
    fun aWeChatMessageWithoutExtraStillOpensTheApp() {
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
        // A message whose WXMediaMessage has no extra info set.
        entry.onReq(ShowMessageFromWX.Req().apply { message = WXMediaMessage() })
        // An activity is still started, and the entry screen finishes.
        assertNotNull(shadowOf(entry).nextStartedActivity)
        assertTrue(entry.isFinishing)
    }
}
