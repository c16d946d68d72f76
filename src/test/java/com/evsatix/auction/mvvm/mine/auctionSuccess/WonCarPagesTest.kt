/*
 * Drives the won car's follow-up pages in Robolectric against a local AuctionServer that
 * ViewScreens.serve points the app at. Each test starts signed in through AccountService, with a
 * bare FragmentActivity whose only use is as the context for the pages' intents. Pages are built
 * through open, which keeps their controllers so stop can close them before the server stops.
 * Tests act through views or the page's own callbacks, then poll with waitUntil until the screen
 * text or server.engine.state reflects the round trip; some tests seed that state first.
 */
package com.evsatix.auction.mvvm.mine.auctionSuccess

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.collection.arrayMapOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evsatix.auction.ComposeScreens
import com.evsatix.auction.R
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.ViewScreens.texts
import com.evsatix.auction.ViewScreens.waitUntil
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.mvvm.common.bean.DesignBaseBean
import com.evsatix.auction.mvvm.common.bean.DesignImageBean
import com.evsatix.auction.mvvm.mine.auctionSuccess.activity.ContractImageListActivity
import com.evsatix.auction.mvvm.mine.auctionSuccess.activity.EvaluationActivity
import com.evsatix.auction.mvvm.mine.auctionSuccess.activity.SubmitTransferDataActivity
import com.evsatix.auction.mvvm.mine.carConnect.activity.MandateActivity
import com.evsatix.auction.mvvm.mine.contract.activity.ContractListActivity
import com.evsatix.auction.mvvm.mine.postpone.activity.PostponeActivity
import com.evsatix.auction.server.AuctionServer
import com.google.gson.JsonObject
import java.io.File
import java.util.concurrent.TimeUnit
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** The won car `c6`'s pages against the stand-in: its contract, transfer refund, mandate, evaluation and postpone. */
@RunWith(RobolectricTestRunner::class)
class WonCarPagesTest {
    private val server = AuctionServer()
    private lateinit var host: FragmentActivity

    @Before
    fun start() {
        ViewScreens.serve(server)
        // The login runs and its user info is stored before any page opens, so the pages' requests
        // carry the session; single suspends until the flow's one response arrives.
        runBlocking { AccountService.loginByPassword(arrayMapOf<String, Any>("tele" to "13800000001", "password" to "123456")).single().putSpUserInfo() }
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    private val screens = mutableListOf<ActivityController<*>>()

    /** Closes the pages opened, so that no layout pass of theirs is left for the next test's start. */
    @After
    fun stop() {
        // Pages are closed first and the server is stopped after them.
        ComposeScreens.close(screens)
        server.stop()
    }

    /**
     * Each controller is recorded in screens as it is built, so every page a test opens is closed
     * in stop.
     */
    private inline fun <reified A : Activity> open(intent: android.content.Intent): A =
        Robolectric.buildActivity(A::class.java, intent).setup().visible().also { screens += it }.get()

    /**
     * Matches a substring of any text on the page; on a timeout, the message lists the texts that
     * were on screen.
     */
    private fun shows(page: Activity, text: String) =
        waitUntil("$text shown; on screen: ${texts(page.window.decorView)}") { texts(page.window.decorView).any { text in it } }

    /** 车辆合同: a contract opens as its pages' images. */
    @Test
    fun contractOpensWithItsPages() {
        val list = open<ContractListActivity>(ContractListActivity.newInstance(host))
        waitUntil("the first tab's contract listed") { texts(list.window.decorView).any { "活动名称" in it } }
        // The second tab holds the vehicle contract, so it is selected only after the first tab
        // has loaded.
        list.binding.tabLayout.getTabAt(1)!!.select()
        // Kept as a lambda so the button is looked up again on each poll, since rows are rebound
        // as data arrives.
        val button = { list.findViewById<RecyclerView>(R.id.recyclerView).findViewById<View>(R.id.contractBtn) }
        waitUntil("the vehicle contract listed") { button() != null && texts(list.window.decorView).any { "合同名称" in it } }
        button()!!.performClick()
        // Robolectric records a started activity without launching it, so peek waits without
        // consuming it, and nextStartedActivity then takes it for open.
        waitUntil("the contract opened") { shadowOf(list).peekNextStartedActivity() != null }
        val pages = open<ContractImageListActivity>(shadowOf(list).nextStartedActivity)
        assertEquals("成交确认书", pages.binding.imageTitle.text.toString())
        // The lookup is nullable because the image list may not be inflated yet when the poll
        // first runs.
        waitUntil("both pages") { pages.binding.root.findViewById<RecyclerView?>(R.id.recyclerView)?.adapter?.itemCount == 2 }
    }

    /** 我的合同: more than a page of contracts, loaded more, lists each once. */
    @Test
    fun contractsLoadedMoreListEachOnce() {
        // Looks up the collection behind the contract-list route and appends 24 contracts to it,
        // enough to need more than one page.
        val contracts = server.engine.state[server.engine.route("/yizhong/member/getMemberContract.action").collection]!!
        repeat(24) { contracts += JsonObject().apply { addProperty("id", "mcx$it"); addProperty("memberId", "m1"); addProperty("type", 1); addProperty("activeName", "入会协议") } }
        val list = open<ContractListActivity>(ContractListActivity.newInstance(host))
        val items = { list.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount }
        // Waits for at least 20 rows, then records that count to compare after the next page
        // arrives.
        waitUntil("the first page") { items() >= 20 }
        val first = items()
        list.binding.swipeRefreshLayout.autoLoadMore()
        // Lets the main looper run up to a second of posted work so the load-more request is sent.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        waitUntil("the next page") { items() > first }
        // Exactly 25 means no row from the first page was added a second time by the load-more.
        assertEquals(25, items())
    }

    /** 查看过户资料: the car's transfer refund with its amount. */
    @Test
    fun transferRefundDetailShowsTheRefund() {
        val page = open<SubmitTransferDataActivity>(SubmitTransferDataActivity.newInstance(host, "c6", "", SubmitTransferDataActivity.TYPE_DETAIL_REFUND))
        shows(page, "已退款")
        shows(page, "¥2000")
    }

    private fun photo(name: String): Uri {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        // Writes a real 8x8 PNG so the page receives a file it can decode and upload.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /**
     * Collects the EditTexts under a view depth-first in child order, so first() is a row's first
     * input.
     */
    private fun edits(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { edits(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** 委托书: the trustee and his ID photos submitted; reopened, the mandate shows him in review, and the car counts it done. */
    @Test
    fun mandateShowsItsTrusteeOnReopening() {
        val form = open<MandateActivity>(MandateActivity.newInstance(host, "a2", "c6"))
        // The form is ready once its stTele row is in contentList.
        waitUntil("the form") { form.contentList.any { it is DesignBaseBean && it.key == "stTele" } }
        mapOf("stName" to "王五", "stCard" to "110101199001011234", "stTele" to "13900000000").forEach { (key, text) ->
            val position = form.contentList.indexOfFirst { it is DesignBaseBean && it.key == key }
            // Rows beyond the window are not laid out, so scrolling first makes the view holder at
            // that position exist.
            form.binding.receiptsEditRecycler.scrollToPosition(position)
            val row = { form.binding.receiptsEditRecycler.findViewHolderForAdapterPosition(position)?.itemView }
            waitUntil("the $key row") { row() != null }
            edits(row()!!).first().setText(text)
        }
        listOf("wtFrPic", "wtRePic").forEach { key ->
            form.onImageClick(2097156, form.contentList.indexOfFirst { it is DesignImageBean && it.key == key })
            // Consumes the picker's intent; the photo is handed straight to onPickImageCallback
            // instead.
            shadowOf(form).nextStartedActivity // the picker, which can't run here, hands back its photo
            form.onPickImageCallback(listOf(photo("$key.png")))
        }
        form.binding.receiptsEditRightBtn.performClick()
        // The page finishes only once the submit has returned.
        waitUntil("submitted") { form.isFinishing }

        val again = open<MandateActivity>(MandateActivity.newInstance(host, "a2", "c6"))
        shows(again, "处理中")
        shows(again, "王五")
        // Reads the car's record from the server state; wtInfoStatus "1" is the car counting the
        // mandate as done.
        assertEquals("1", server.engine.state["cars"]!!.first { it["id"].asString == "c6" }["wtInfoStatus"].asString)
    }

    /** 服务评价: a new evaluation's header shows the deal's price and time. */
    @Test
    fun newEvaluationShowsTheDeal() {
        val page = open<EvaluationActivity>(EvaluationActivity.newInstance(host, "c6", ""))
        shows(page, "¥30000")
        shows(page, "成交时间：2024-05-08 10:00:00")
    }

    /** 过户延期: an apply's detail. */
    @Test
    fun postponeDetailShowsTheApply() {
        val page = open<PostponeActivity>(PostponeActivity.newInstance(host, "delay1", 2))
        shows(page, "外地过户，材料未齐")
        shows(page, "同意延期")
        // Unlike shows, contains needs a text element equal to the whole string.
        assertTrue(texts(page.window.decorView).contains("15天"))
    }
}
