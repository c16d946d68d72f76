/*
 * Robolectric tests of the home tab, the car search and the 关注 page against an AuctionServer.
 * setUp hands the server to ViewScreens.serve, and tearDown signs out and stops it. The home tab
 * is hosted by itself in a bare FragmentActivity. Checks on loaded content wait with waitUntil
 * because the server's answers arrive asynchronously. Two tests sign in first with a stored
 * password sign-in, and the followed-car count and the car-list tabs are checked in that state.
 */
package com.evsatix.auction.mvvm.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.collection.arrayMapOf
import androidx.fragment.app.FragmentActivity
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.ViewScreens.waitUntil
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.mvvm.home.activity.SearchCarListActivity
import com.evsatix.auction.mvvm.home.fragment.HomePageV4Fragment
import com.evsatix.auction.mvvm.mine.account.activity.MineAttentionActivity
import com.evsatix.auction.server.AuctionServer
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The home tab shows the server's auctions and, signed in, its 关注 entry counting the followed cars and the four
 * car-list tabs with their words, each loading its list; the search shows the cars of the brand typed in; the 关注 page
 * counts the followed cars in its title.
 */
@RunWith(RobolectricTestRunner::class)
class HomePageTest {

    /**
     * A new server for each test, since JUnit builds a new instance per test.
     */
    private val server = AuctionServer()

    @Before
    fun setUp() {
        ViewScreens.serve(server)
    }

    @After
    fun tearDown() {
        // Signs out before stopping the server, so no sign-in carries into the next test.
        LoginResponse.exitLogin()
        server.stop()
    }

    private fun login() = runBlocking {
        AccountService.loginByPassword(arrayMapOf<String, Any>("tele" to "13800000001", "password" to "123456")).single().putSpUserInfo()
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun texts(activity: Activity) = views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    /** The home tab in a screen of its own. */
    private fun homeTab(): Pair<FragmentActivity, HomePageV4Fragment> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val home = HomePageV4Fragment.newInstance()
        // commitNow attaches the fragment at once, so its binding exists when homeTab returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        return host to home
    }

    @Test
    fun homeTabShowsTheServersAuctions() {
        // Only the host is used, because texts reads its whole window.
        val (host) = homeTab()
        waitUntil("the named-bid and fixed-price sessions") { "周二明标专场" in texts(host) && "一口价专场" in texts(host) }
    }

    @Test
    fun searchShowsTheCarsOfTheBrand() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val search = Robolectric.buildActivity(SearchCarListActivity::class.java, SearchCarListActivity.newInstance(host)).setup().get()
        search.binding.carListSearchEdit.setText("宝马")
        search.binding.carListSearchText.performClick()
        waitUntil("the BMW in the result") { "宝马5系" in texts(search) }
        // The Audi appears in other lists, so its absence here shows the search filters by brand.
        assertFalse("奥迪A6L" in texts(search))
    }

    @Test
    fun signedInCarListTabsShowTheirWordsAndEachLoadsItsList() {
        login()
        val binding = homeTab().second.binding!!
        // The title shows the count of followed cars, 1, once the signed-in data has loaded.
        waitUntil("the followed cars' count") { binding.homePageTitleAttention.text.toString() == "关注(1)" }
        val tabs = listOf(binding.homePageSwitchHot, binding.homePageSwitchCollection, binding.homePageSwitchPreference, binding.homePageSwitchHistory)
        assertEquals(listOf("热门", "收藏", "投其所好", "历史"), tabs.map { it.text.toString() })
        // A lambda, so each call reads the list afresh while waiting.
        val list = { ViewScreens.texts(binding.homePageCarList) }
        waitUntil("the hot cars") { "奥迪A6L" in list() }
        tabs[1].performClick()
        // The followed list holds the 宝马5系 alone, so the hot list's Audi must be gone.
        waitUntil("the followed car alone") { "宝马5系" in list() && "奥迪A6L" !in list() }
        tabs[2].performClick()
        waitUntil("the preferred phase cars") { "别克君威" in list() }
        tabs[3].performClick()
        // The history holds the Audi but not the Buick from the previous tab, which shows the list
        // was replaced.
        waitUntil("the cars looked at") { "奥迪A6L" in list() && "别克君威" !in list() }
    }

    @Test
    fun attentionPageTitleCountsTheFollowedCars() {
        login()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = Robolectric.buildActivity(MineAttentionActivity::class.java, MineAttentionActivity.newInstance(host)).setup().get()
        waitUntil("the count in the title") { "关注(1)" in texts(page) }
    }
}
