/*
 * Robolectric tests of the trade tab's flows against an AuctionServer that setUp hands to
 * ViewScreens.serve and tearDown stops after signing out. Screens are built directly from their
 * intents. When a screen would start another, the intent recorded by its shadow is checked and
 * then used to build the next screen. views and texts flatten a window into its TextView strings,
 * signIn stores a password sign-in, and release drives a release form from its rows to its
 * closing. Network results arrive asynchronously, so every check on loaded content goes through
 * waitUntil.
 */
package com.evsatix.auction.mvvm.freeTransaction

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.collection.arrayMapOf
import androidx.fragment.app.FragmentActivity
import com.classic.common.MultipleStatusView
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.ViewScreens.waitUntil
import com.evsatix.auction.mode.recycle.FreeTransactionBean
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsImageActivity
import com.evsatix.auction.mvvm.common.bean.DesignBaseBean
import com.evsatix.auction.mvvm.common.bean.DesignImageBean
import com.evsatix.auction.mvvm.freeTransaction.activity.FreeReleaseAccessoriesActivity
import com.evsatix.auction.mvvm.freeTransaction.activity.FreeReleaseCarActivity
import com.evsatix.auction.mvvm.freeTransaction.activity.FreeTransactionChatActivity
import com.evsatix.auction.mvvm.freeTransaction.activity.FreeTransactionSearchActivity
import com.evsatix.auction.mvvm.freeTransaction.activity.FreeTransactionSearchResultActivity
import com.evsatix.auction.mvvm.freeTransaction.fragment.FreeTransactionFragment
import com.evsatix.auction.mvvm.freeTransaction.fragment.FreeTransactionHomeFragment
import com.evsatix.auction.realm.manager.FreeTransactionSearchManager
import com.evsatix.auction.server.AuctionServer
import com.renmetor.base.base.BaseAdapter
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The trade tab's jobs: a car or an accessory released there shows in its list (the car with its picture, in the search too), a comment with its writer in the chat, a reply under it with the name replied to; against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class FreeTransactionTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own server and that
     * server's state.
     */
    private val server = AuctionServer()

    @Before
    fun setUp() {
        ViewScreens.serve(server)
    }

    @After
    fun tearDown() {
        // Clears the stored sign-in so the next test starts signed out.
        LoginResponse.exitLogin()
        server.stop()
    }

    /**
     * Depth-first, each view before its children, so texts come out in view-tree order.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun texts(activity: Activity) = views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    private inline fun <reified A : Activity> start(intent: Intent): A =
        Robolectric.buildActivity(A::class.java, intent).setup().get()

    private fun signIn() = runBlocking {
        // single() requires the sign-in flow to emit exactly one response, which is then stored as
        // the current user.
        AccountService.loginByPassword(arrayMapOf<String, Any>("tele" to "13800000001", "password" to "123456")).single().putSpUserInfo()
    }

    /** Fills the release form's rows, adds a picture as the picker hands it back, releases, and waits until the form closes. */
    private fun release(form: DesignReceiptsImageActivity<*>, values: Map<String, String>) {
        // The form's rows load asynchronously; filling them before they exist would set nothing.
        waitUntil("release form") { form.contentList.isNotEmpty() }
        // Only rows whose key appears in values are changed; the others keep what the form gave
        // them.
        form.contentList.filterIsInstance<DesignBaseBean>().forEach { row -> values[row.key]?.let { row.value = it } }
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "release.png")
        // Writes a real 8x8 PNG to disk, so the picture has a file behind its URI.
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // the add-picture tile is tapped (the picker opens), then the picker hands back the picture
        val tile = form.contentList.indexOfFirst { it is DesignImageBean && it.key == "image" && it.type == 1000001 }
        val rows = form.binding.receiptsEditRecycler
        rows.scrollToPosition(tile)
        // The tile's holder exists only once the tile is laid out, hence the scroll and the wait.
        waitUntil("picture tile shown") { rows.findViewHolderForAdapterPosition(tile) != null }
        rows.findViewHolderForAdapterPosition(tile)!!.itemView.performClick()
        // The picker itself is not driven; its result is handed straight to the form's callback.
        form.onPickImageCallback(listOf(Uri.fromFile(picture)))
        form.binding.receiptsEditRightBtn.performClick()
        // The form closing is the only sign here that the release went through.
        waitUntil("released and closed") { form.isFinishing }
    }

    /** A tap as a finger makes it, through the window: it reaches the view only if nothing lies over it. */
    private fun tap(view: View) {
        // The window position plus half the view's size gives its centre, where both events land.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Sent to the root so the window's own hit testing decides which view gets the tap.
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
    }

    @Test
    fun releasedCarShowsInTheTradeListAndInSearch() {
        signIn()
        // A bare FragmentActivity serves as the context for the intents and as the host for
        // fragments.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        release(start<FreeReleaseCarActivity>(FreeReleaseCarActivity.newInstance(host, 1)), mapOf(
            "brandno" to "大众速腾", "carname" to "2018款 大众速腾 1.6L", "years" to "2018", "dismp" to "1.6",
            "modelno" to "无事故", "firsttime" to "2018-05-01", "carPlace" to "北京-北京-朝阳区", "place" to "北京-北京-朝阳区",
            "carType" to "轿车", "gears" to "2", "configuration" to "高配", "saleprice" to "55000",
            "cname" to "李雷", "tele" to "13900000000", "wxNo" to "lilei"
        ))

        val list = FreeTransactionFragment.newInstance(1)
        // commitNow attaches the list at once, so its requests are already under way when the wait
        // starts.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        waitUntil("trade list shows the car") { texts(host).contains("2018款 大众速腾 1.6L") }
        // its place and the date it was released
        assertTrue(texts(host).toString(), texts(host).any { Regex("北京-北京-朝阳区 \\| \\d{4}-\\d{2}-\\d{2}.*").matches(it) })
        // with the picture it was released with
        val released = (list.binding!!.recyclerView.adapter as BaseAdapter).items.orEmpty().filterIsInstance<FreeTransactionBean>()
            .first { it.carName == "2018款 大众速腾 1.6L" }
        // The path points at the server's uploads, which shows the picture was uploaded with the
        // release.
        assertTrue(released.path, released.path!!.startsWith(server.url + "/img/upload-"))

        val search = start<FreeTransactionSearchActivity>(FreeTransactionSearchActivity.newInstance(host, 0))
        // Both search-bar icons must have drawables set.
        assertTrue(search.binding.searchBack.drawable != null && search.binding.searchClearAll.drawable != null)
        search.binding.searchEdit.setText("李雷")
        // The search button is found by its text, 搜索.
        views(search.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "搜索" }.performClick()
        // The intent recorded by the search screen must target the result screen before that
        // screen is built from it.
        val intent = shadowOf(search).nextStartedActivity
        assertEquals(FreeTransactionSearchResultActivity::class.java.name, intent.component?.className)
        val result = start<FreeTransactionSearchResultActivity>(intent)
        waitUntil("search finds the car") { texts(result).contains("2018款 大众速腾 1.6L") }
    }

    @Test
    fun anAccessoryIsReleasedFromTheTradeTabsAccessoriesPage() {
        signIn()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val home = FreeTransactionHomeFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        // Waiting for the cars page first makes sure the tab layout has loaded before the tab is
        // switched.
        waitUntil("the cars page shown") { texts(host).contains("2016款 马自达6 阿特兹") }
        val tabs = home.binding!!.freeHomeTabLayout
        (tabs.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        // currentTab 1 is the second tab, 配件.
        waitUntil("配件 page shown") { tabs.currentTab == 1 }
        home.binding!!.freeAddLayout.performClick()
        // The release form is started through the host, so its intent is read from the host's
        // shadow.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(FreeReleaseAccessoriesActivity::class.java.name, intent.component?.className)
        release(start<FreeReleaseAccessoriesActivity>(intent), mapOf(
            "carName" to "宝马3系 原厂后视镜", "modelno" to "全新", "place" to "北京-北京-朝阳区", "saleprice" to "300",
            "cname" to "韩梅梅", "wxNo" to "hanmm"
        ))
        // Argument 2 selects the list the accessory is expected in, where the car test used 1.
        val list = FreeTransactionFragment.newInstance(2)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        waitUntil("the accessories list shows it") { texts(host).contains("宝马3系 原厂后视镜") }
    }

    @Test
    fun aSentCommentShowsInTheChat() {
        signIn()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val chat = start<FreeTransactionChatActivity>(FreeTransactionChatActivity.newInstance(host, "t1"))
        // isShown is awaited because tap only reaches the send button when it is visible and
        // uncovered.
        waitUntil("no comment yet") { texts(chat).contains("暂无数据") && chat.binding.chatBottomInputLayout.isShown }
        chat.binding.chatBottomInput.setText("车况怎么样")
        tap(chat.binding.chatBottomSend)
        waitUntil("the comment shows with its writer") { ViewScreens.texts(chat.binding.recyclerView).containsAll(listOf("车况怎么样", "测试车商")) }
        // single() also checks that exactly one comment reached the server, tied to the car id t1.
        assertEquals("t1", server.engine.state["comments"]!!.single()["carId"].asString)

        // another member replies to it (taps the comment): the reply shows under it with the name replied to
        runBlocking { AccountService.loginByPassword(arrayMapOf<String, Any>("tele" to "13800000002", "password" to "654321")).single().putSpUserInfo() }
        // A fresh chat screen loads the comments as the second member.
        val again = start<FreeTransactionChatActivity>(FreeTransactionChatActivity.newInstance(host, "t1"))
        waitUntil("the comment") { ViewScreens.texts(again.binding.recyclerView).contains("车况怎么样") }
        // Clicking the first row, the comment, makes the next message a reply to it.
        again.binding.recyclerView.getChildAt(0).performClick()
        again.binding.chatBottomInput.setText("可以便宜点吗")
        tap(again.binding.chatBottomSend)
        waitUntil("the reply under the comment") { ViewScreens.texts(again.binding.recyclerView).containsAll(listOf("新手买家 回复 测试车商", "可以便宜点吗")) }
        // The filter keeps only the comment and reply lines, and their order shows the reply below
        // the comment.
        assertEquals(listOf("车况怎么样", "新手买家 回复 测试车商"), ViewScreens.texts(again.binding.recyclerView).filter { it == "车况怎么样" || "回复" in it })
    }

    /** A text searched again, already in the history, stays one chip there. */
    @Test
    fun aRepeatedSearchIsOneHistoryChip() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Counts history chips reading 王五; more than one would mean a duplicate entry.
        fun chips(screen: FreeTransactionSearchActivity) = views(screen.binding.searchFlow).filterIsInstance<TextView>().count { it.text.toString() == "王五" }
        fun search(screen: FreeTransactionSearchActivity) {
            screen.binding.searchEdit.setText("王五")
            views(screen.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "搜索" }.performClick()
        }
        search(start(FreeTransactionSearchActivity.newInstance(host, 0)))
        // The history is checked in storage, and use closes the manager after each poll.
        waitUntil("the search saved") { runBlocking { FreeTransactionSearchManager().use { m -> m.getSearchBeans().first().any { it.searchContent == "王五" } } } }
        val again = start<FreeTransactionSearchActivity>(FreeTransactionSearchActivity.newInstance(host, 0))
        // A new search screen reads the stored history, so it should show the saved search as one
        // chip.
        waitUntil("the history shown") { chips(again) == 1 }
        search(again)
        // Checked right after the repeated search, with no wait, so the chip count must not have
        // grown.
        assertEquals(1, chips(again))
    }

    /** The brand request fails (the server is gone): the filter drawer shows its error, with its retry, not loading for ever. */
    @Test
    fun aFailedBrandRequestShowsTheDrawersError() {
        // Stopped before the home tab is built, so its brand request finds no server.
        server.stop()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val home = FreeTransactionHomeFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        waitUntil("the drawer shows the error") { home.binding!!.drawerStatusView.getViewStatus() == MultipleStatusView.STATUS_ERROR }
    }
}
