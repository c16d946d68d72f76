/*
 * Drives the accessories zone's screens end to end under Robolectric. Each test signs in through
 * AccountService against an AuctionServer handed to ViewScreens.serve, opens activities from
 * intents, taps views found by their text, and polls with waitUntil until the screen or the
 * server's state changes. The server's engine state (orders, members, accessories, moneyRecords)
 * is read and sometimes edited directly, so assertions check what a screen action did to the data.
 * Screens chain through next, which consumes the activity the previous screen started, so started
 * intents have to be taken off the queue in order. JUnit builds a new instance per test, so each
 * test gets a fresh server; tearDown signs out and stops it.
 */
package com.evsatix.auction.mvvm.accessoriesZone

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.collection.arrayMapOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.ViewScreens.waitUntil
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.mvvm.accessoriesZone.activity.AccessoriesBrandActivity
import com.evsatix.auction.mvvm.accessoriesZone.activity.AccessoriesConfirmOrderActivity
import com.evsatix.auction.mvvm.accessoriesZone.activity.AccessoriesOrderScheduleActivity
import com.evsatix.auction.mvvm.accessoriesZone.activity.AccessoriesPublishFirstActivity
import com.evsatix.auction.mvvm.accessoriesZone.activity.AccessoriesPublishSecondActivity
import com.evsatix.auction.mvvm.accessoriesZone.activity.AccessoriesPublishThirdActivity
import com.evsatix.auction.mvvm.accessoriesZone.activity.AccessoriesScreenActivity
import com.evsatix.auction.mvvm.accessoriesZone.activity.AccessoriesTransactionActivity
import com.evsatix.auction.mvvm.accessoriesZone.activity.MineAccessoriesActivity
import com.evsatix.auction.mvvm.accessoriesZone.activity.MineAccessoriesOrderDetailActivity
import com.evsatix.auction.mvvm.accessoriesZone.activity.MinePublishActivity
import com.evsatix.auction.mvvm.accessoriesZone.activity.OrderInputExpressActivity
import com.evsatix.auction.mvvm.accessoriesZone.activity.OrderManagerActivity
import com.evsatix.auction.mvvm.accessoriesZone.activity.OrderPaymentResultActivity
import com.evsatix.auction.mvvm.accessoriesZone.activity.OrderRefuseServiceActivity
import com.evsatix.auction.mvvm.accessoriesZone.dialog.ApplyAfterSalesServiceDialog
import com.evsatix.auction.mvvm.accessoriesZone.fragment.AccessoriesZoneFragment
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesScreenButtonBean
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesScreenSpinnerBean
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.MineAccessoriesOrderDetailItemBean
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.MineAccessoriesOrderDetailRemarkBean
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.MineAccessoriesOrderScheduleBean
import com.evsatix.auction.mvvm.accessoriesZone.model.recycle.AccessoriesZoneBean
import com.evsatix.auction.mvvm.accessoriesZone.model.recycle.MineAccessoriesBean
import com.evsatix.auction.mvvm.accessoriesZone.model.recycle.OrderManageBean
import com.evsatix.auction.mvvm.common.bean.DesignBaseBean
import com.evsatix.auction.mvvm.common.bean.DesignImageBean
import com.evsatix.auction.mvvm.common.bean.DesignRecycleBean
import com.evsatix.auction.mvvm.mine.account.activity.AddressListActivity
import com.evsatix.auction.mvvm.mine.maintenance.dialog.CheckReportPayResultDialog
import com.evsatix.auction.server.AuctionServer
import com.renmetor.base.base.BaseAdapter
import java.io.File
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The accessories zone's jobs, through its screens, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccessoriesZoneTest {

    /**
     * A new server per test instance, so every test starts from the same seed data, for example
     * member m1's balance of 50000 and six orders.
     */
    private val server = AuctionServer()

    @Before
    fun setUp() {
        // Must run before any screen or sign-in call, so the app's requests reach this test's
        // server.
        ViewScreens.serve(server)
    }

    @After
    fun tearDown() {
        // Clears the stored user, so the next test does not start already signed in.
        LoginResponse.exitLogin()
        server.stop()
    }

    /**
     * Logs in over the service's flow. single() takes its one result and throws if the flow emits
     * none or more than one. putSpUserInfo then stores the user, so later screens act as that
     * member.
     */
    private fun signIn(tele: String, password: String) = runBlocking {
        AccountService.loginByPassword(arrayMapOf<String, Any>("tele" to tele, "password" to password)).single().putSpUserInfo()
    }

    /**
     * Depth-first, parent before children: the view itself, then each child's subtree in child
     * order. The text lists below keep that on-screen order, which the progress assertions depend
     * on.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun texts(activity: Activity) = views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    private fun clickText(activity: Activity, text: String) = clickText(activity.window.decorView, text)

    /**
     * first throws if no TextView carries exactly this text, so a missing button fails the test at
     * the tap.
     */
    private fun clickText(root: View, text: String) =
        views(root).filterIsInstance<TextView>().first { it.text.toString() == text }.performClick()

    /**
     * setup() takes the activity through create, start and resume, so its views are laid out
     * before the test reads them.
     */
    private inline fun <reified A : Activity> start(intent: Intent): A =
        Robolectric.buildActivity(A::class.java, intent).setup().get()

    /** The activity the screen started last, built and shown. */
    private inline fun <reified A : Activity> next(from: Activity): A {
        // nextStartedActivity removes the intent from the shadow's queue, so each started screen
        // can be followed only once.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(A::class.java.name, intent.component?.className)
        return start(intent)
    }

    /** The 售后进度 page of the order's after-sale as its detail opens it: its texts once [last] shows. */
    private fun progress(host: FragmentActivity, id: String, type: Int, last: String): List<String> {
        // The schedule page needs the order's after-sale id, read here from the server's order
        // record rather than from any screen.
        val page = start<AccessoriesOrderScheduleActivity>(AccessoriesOrderScheduleActivity.newInstance(host, id, order(id)["fitmentOrderAfterId"].asString, type))
        // Progress lists newest first, so waiting for the oldest entry, passed as last, means the
        // whole list has been shown.
        waitUntil("$id's progress") { last in texts(page) }
        return texts(page)
    }

    /** The part's detail, its buy button tapped: the confirm order page. */
    private fun buy(host: FragmentActivity, id: String, title: String): ActivityController<AccessoriesConfirmOrderActivity> {
        // The detail is opened as a deal page, and the wait for the title means the part has
        // loaded before the buy button is tapped.
        val detail = start<AccessoriesTransactionActivity>(AccessoriesTransactionActivity.newInstance(host, id, AccessoriesTransactionActivity.TYPE_DEAL))
        waitUntil("detail loaded") { texts(detail).any { it.contains(title) } }
        detail.binding.detailBuy.performClick()
        // Returns the controller rather than the activity, so a test can pause and resume the
        // confirm page.
        return Robolectric.buildActivity(AccessoriesConfirmOrderActivity::class.java, shadowOf(detail).nextStartedActivity).setup()
    }

    /**
     * Reads the live order record, so later reads see status changes the server makes; first
     * throws if no order has this id.
     */
    private fun order(id: String) = server.engine.state["orders"]!!.first { it["id"].asString == id }

    /** The order list's row of order [id], scrolled into view (null while it isn't shown). */
    private fun rowView(list: RecyclerView, id: String): View? {
        // Matches either a seller's OrderManageBean or a buyer's MineAccessoriesBean, so one
        // helper serves both order lists; -1 when the order is not in the list.
        val at = (list.adapter as BaseAdapter).items.orEmpty().indexOfFirst { ((it as? OrderManageBean)?.id ?: (it as? MineAccessoriesBean)?.id) == id }
        if (at < 0) return null
        list.scrollToPosition(at)
        // Scrolling only requests a layout, so the holder can still be null right after; callers
        // poll until it appears.
        return list.findViewHolderForAdapterPosition(at)?.itemView
    }

    /**
     * An empty list while the row is not yet shown, so a waitUntil on it simply keeps polling.
     */
    private fun row(list: RecyclerView, id: String) = rowView(list, id)?.let { views(it) }.orEmpty().filterIsInstance<TextView>().map { it.text.toString() }

    /** Taps [button] on the order list's row of order [id]. */
    private fun tapRow(list: RecyclerView, id: String, button: String) {
        // Only after this wait has found the button on the row is the row known to be on screen,
        // which the !! below relies on.
        waitUntil("$id offers $button") { button in row(list, id) }
        clickText(rowView(list, id)!!, button)
    }

    private fun DesignBaseBean.set(value: String) {
        this.value = value
    }

    /**
     * Finds a form row by its key among the page's items; throws if the form has no such row.
     */
    private fun AccessoriesPublishFirstActivity.row(key: String) = contentList.filterIsInstance<DesignBaseBean>().first { it.key == key }

    private fun picture(): Uri {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "accessory.png")
        // An 8 by 8 PNG in the cache directory is enough for the form to accept a picture from a
        // file Uri.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** Taps the form's add-picture tile, as a user does before the picker opens, then hands back the picture as the picker does. */
    private fun addPicture(form: AccessoriesPublishFirstActivity) {
        // The tile is found by its bean type, key and type value, not by its position, so changes
        // to the form layout do not move it.
        val tile = form.contentList.indexOfFirst { it is DesignImageBean && it.key == "image" && it.type == 1000001 }
        val list = form.binding.receiptsEditRecycler
        list.scrollToPosition(tile)
        // The tile's holder exists only after the list has laid it out, so the tap waits for it.
        waitUntil("picture tile shown") { list.findViewHolderForAdapterPosition(tile) != null }
        list.findViewHolderForAdapterPosition(tile)!!.itemView.performClick()
        shadowOf(form).nextStartedActivity // the picker, which can't run here
        // Hands the picture to the callback the picker would normally call.
        form.onPickImageCallback(listOf(picture()))
    }

    @Test
    fun publishedAccessoryShowsInZoneListAndMyPublishes() {
        signIn("13800000002", "654321")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Signed in as m2, the member who later sees the part in the zone and in their own
        // publishes.
        val first = start<AccessoriesPublishFirstActivity>(AccessoriesPublishFirstActivity.newInstance(host))
        waitUntil("step 1 form") { first.contentList.isNotEmpty() }
        // a batch of parts: the single-part details become optional
        clickText(first, "批量物资")
        // The click only changes the sale category row's value, to 2; the wait holds until the
        // form has taken the choice.
        waitUntil("batch chosen") { (first.row("saleCategory") as DesignRecycleBean).valueContent == "2" }
        first.row("count").set("3")
        first.row("remark").set("九成新大灯一批")
        addPicture(first)
        // Submits step 1; the next screen starts only once the form is accepted, hence the wait
        // that follows.
        first.binding.receiptsEditRightBtn.performClick()

        // peek leaves the intent queued, so next() can still consume it.
        waitUntil("step 2 opened") { shadowOf(first).peekNextStartedActivity() != null }
        val second = next<AccessoriesPublishSecondActivity>(first)
        waitUntil("step 2 form") { second.contentList.isNotEmpty() }
        // Only the step 2 rows whose keys appear here are filled in; all other rows keep what the
        // form gave them.
        second.contentList.filterIsInstance<DesignBaseBean>().forEach {
            when (it.key) {
                "title" -> it.set("测试大灯总成")
                "price" -> it.set("88")
                "place" -> it.set("北京-北京-朝阳区")
            }
        }
        clickText(second, "是")
        second.binding.receiptsEditRightBtn.performClick()
        waitUntil("step 3 opened") { shadowOf(second).peekNextStartedActivity() != null }
        val third = next<AccessoriesPublishThirdActivity>(second)
        // The text list is the failure message, so a failed check shows what the page did say.
        assertTrue(texts(third).toString(), texts(third).any { it.contains("发布成功") })
        clickText(third, "商品详情")
        // Consumes and opens the detail page, which also confirms the published part can be
        // opened.
        next<AccessoriesTransactionActivity>(third)

        val zone = AccessoriesZoneFragment.newInstance()
        // commitNow adds the fragment at once, so its list starts loading before the wait.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, zone).commitNow()
        waitUntil("zone list shows the new accessory") { texts(host).contains("测试大灯总成") }

        val mine = start<MinePublishActivity>(MinePublishActivity.newInstance(host))
        waitUntil("my publishes show it") { texts(mine).contains("测试大灯总成") }
    }

    @Test
    fun orderedAccessoryIsANewOrderOffTheBalanceAndShowsInTheSellersOrderManagement() {
        signIn("13800000001", "123456")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val orders = server.engine.state["orders"]!!
        // A copy made before buying: orders is the server's live list, and the new order is
        // whatever it holds that this copy lacks.
        val before = orders.toList()
        // f1 (奥迪A6L 原厂前大灯, 1800) is sold by member m2; m1 has ordered it before (o1, o2)
        val screen = buy(host, "f1", "奥迪A6L 原厂前大灯")
        // Signed in as m1 with a 50000 balance; f1 costs 1800.
        val confirm = screen.get()
        // the member's default address (status 2) is taken
        waitUntil("address shown") { texts(confirm).any { it.contains("建国路1号") } }
        // The button is tapped through its binding rather than found by its text.
        confirm.binding.confirmPayment.performClick()
        // WeChat Pay can't open here; back on the screen the app asks whether the payment went through
        waitUntil("order placed") { orders.size == before.size + 1 }
        // The one order that is not in the earlier copy is the one just placed.
        val order = orders.first { it !in before }
        // paid, so waiting for the seller to ship it (待发货, 2)
        assertEquals(listOf("f1", "m1", "m2", "1800", "2"),
            listOf("fitmentId", "memberId", "sellerId", "totalPrice", "status").map { order[it].asString })
        // 50000 - 1800 = 48200: the price is taken off m1's balance as the order is placed.
        assertEquals("48200", server.engine.state["members"]!!.first { it["id"].asString == "m1" }["totalMoney"].asString)
        waitUntil("pay result dialog") {
            // Pausing and resuming the confirm page is what makes it ask about the payment, so the
            // cycle repeats until the dialog is there.
            screen.pause().resume()
            confirm.supportFragmentManager.fragments.any { it is CheckReportPayResultDialog }
        }
        val dialog = confirm.supportFragmentManager.fragments.filterIsInstance<CheckReportPayResultDialog>().first()
        // The dialog's right button leads on to the payment result page.
        dialog.binding!!.rightBtn.performClick()
        waitUntil("pay result opened") { shadowOf(confirm).peekNextStartedActivity() != null }
        val result = next<OrderPaymentResultActivity>(confirm)
        result.binding.publishCheck.performClick()
        val mine = next<MineAccessoriesOrderDetailActivity>(result)
        // Reads the detail's rows from the adapter's beans rather than from views, so rows that
        // are scrolled out of view still count.
        fun rows() = (mine.binding.recyclerView.adapter as? BaseAdapter)?.items.orEmpty().filterIsInstance<MineAccessoriesOrderDetailItemBean>()
        waitUntil("the new order's detail") { rows().any { it.content == order["orderNo"].asString } }
        assertEquals("微信", rows().first { it.title == "支付方式" }.content)

        // cancelled within the hour: the order stays, cancelled, and its amount is back on the balance as money in
        clickText(mine, "取消订单")
        // The confirming dialog is the latest one shown; its "确定" confirms the cancel.
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        waitUntil("order cancelled") { mine.isFinishing }
        assertEquals("0", order["status"].asString)
        assertTrue(order in orders)
        // 48200 + 1800 = 50000: the cancel puts the whole price back.
        assertEquals("50000", server.engine.state["members"]!!.first { it["id"].asString == "m1" }["totalMoney"].asString)
        // Takes the first money record as the refund: kind 1 and money 1800.
        val refund = server.engine.state["moneyRecords"]!!.first()
        assertEquals(listOf("1", "1800"), listOf(refund["kind"].asString, refund["money"].asString))

        LoginResponse.exitLogin()
        // The same order seen as seller m2, who sold f1.
        signIn("13800000002", "654321")
        val sold = start<OrderManagerActivity>(OrderManagerActivity.newInstance(host))
        waitUntil("seller sees the order") { texts(sold).contains("奥迪A6L 原厂前大灯") }
    }

    @Test
    fun aPaymentRefusedForTheBalanceLeavesNoOrder() {
        signIn("13800000001", "123456")
        // 1000 is below f1's price of 1800, so the payment must be refused.
        server.engine.state["members"]!!.first { it["id"].asString == "m1" }.addProperty("totalMoney", "1000")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val orders = server.engine.state["orders"]!!
        val before = orders.toList()
        val confirm = buy(host, "f1", "奥迪A6L 原厂前大灯").get()
        waitUntil("address shown") { texts(confirm).any { it.contains("建国路1号") } }
        clickText(confirm, "确认支付")
        waitUntil("refused") { ShadowToast.getTextOfLatestToast() == "余额不足" }
        // The order list is compared in full, so a refused payment must leave no order behind, not
        // even an unpaid one.
        assertEquals(before, orders.toList())
        assertEquals("1000", server.engine.state["members"]!!.first { it["id"].asString == "m1" }["totalMoney"].asString)
    }

    @Test
    fun aCountOfNoneTypedIsRefusedAndOrdersNothing() {
        signIn("13800000001", "123456")
        val confirm = buy(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), "f1", "奥迪A6L 原厂前大灯").get()
        waitUntil("address shown") { texts(confirm).any { it.contains("建国路1号") } }
        // A typed count of 0 must be refused before any request is made, so the order count stays
        // at the seed's six.
        confirm.binding.confirmCountEdit.setText("0")
        clickText(confirm, "确认支付")
        assertEquals("请输入准确的购买件数", ShadowToast.getTextOfLatestToast())
        // the seed's six orders, no new one
        assertEquals(6, server.engine.state["orders"]!!.size)
    }

    @Test
    fun withNoAddressTheConfirmPageShowsItsWordsAndOpensTheAddressList() {
        // m2 has no address; f2 (宝马5系 后视镜总成, 2 in stock) is sold by m1
        signIn("13800000002", "654321")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val confirm = buy(host, "f2", "宝马5系 后视镜总成").get()
        // isShown waits until the pay button is actually visible, not merely inflated, before the
        // labels are checked.
        waitUntil("the page's words") { confirm.binding.confirmPayment.isShown && texts(confirm).containsAll(listOf("确认支付", "添加地址", "-", "+")) }
        clickText(confirm, "+")
        // With a stock of 2, "+" raises the count from 1 to 2, and "-" takes it back to 1.
        assertEquals("2", confirm.binding.confirmCountEdit.text.toString())
        clickText(confirm, "-")
        assertEquals("1", confirm.binding.confirmCountEdit.text.toString())
        clickText(confirm, "确认支付")
        // With no address the pay button stops at a message instead of placing an order.
        assertEquals("请添加邮寄地址", ShadowToast.getTextOfLatestToast())
        clickText(confirm, "添加地址")
        next<AddressListActivity>(confirm)
    }

    @Test
    fun followingAPartKeepsTheZoneAsItIs() {
        signIn("13800000001", "123456")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Each call opens a new detail page, so each check reads what the server holds at that
        // moment, not the state of an older page.
        fun detail() = start<AccessoriesTransactionActivity>(
            AccessoriesTransactionActivity.newInstance(host, "f1", AccessoriesTransactionActivity.TYPE_DEAL)
        ).also { d -> waitUntil("detail loaded") { texts(d).any { it.contains("奥迪A6L 原厂前大灯") } } }
        val first = detail()
        assertEquals("关注", first.binding.detailAccessoriesAttention.text.toString())
        first.binding.detailAccessoriesAttention.performClick()
        waitUntil("followed") { first.binding.detailAccessoriesAttention.text.toString() == "取消关注" }
        // opened again, the part shows as followed; the zone still holds its two parts
        val again = detail()
        assertEquals("取消关注", again.binding.detailAccessoriesAttention.text.toString())
        // Following changes only the follow state; the two parts in the server are still two.
        assertEquals(2, server.engine.state["accessories"]!!.size)
        again.binding.detailAccessoriesAttention.performClick()
        waitUntil("unfollowed") { again.binding.detailAccessoriesAttention.text.toString() == "关注" }
        assertEquals("关注", detail().binding.detailAccessoriesAttention.text.toString())
        val zone = AccessoriesZoneFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, zone).commitNow()
        waitUntil("the zone's parts") { texts(host).containsAll(listOf("奥迪A6L 原厂前大灯", "宝马5系 后视镜总成")) }
        // The zone's list holds exactly the two parts, so following added no row to it.
        assertEquals(2, (zone.binding!!.recyclerView.adapter as BaseAdapter).items.orEmpty().size)
    }

    /** Taps the filter page's button of [title], scrolled into view. */
    private fun tapButton(screen: AccessoriesScreenActivity, title: String) {
        val grid = screen.binding.carScreenRecycler
        // Finds the button by its bean's title in the adapter, so it can be scrolled to even while
        // its view is not on screen.
        val at = (grid.adapter as BaseAdapter).items.orEmpty().indexOfFirst { it is AccessoriesScreenButtonBean && it.title == title }
        grid.scrollToPosition(at)
        waitUntil("$title shown") { grid.findViewHolderForAdapterPosition(at) != null }
        // Clicks inside the button's own item view, so a text with the same wording elsewhere on
        // the page is not hit.
        clickText(grid.findViewHolderForAdapterPosition(at)!!.itemView, title)
    }

    @Test
    fun theZonesFiltersNarrowAndSortTheList() {
        signIn("13800000001", "123456")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the member follows f2 from its detail
        val part = start<AccessoriesTransactionActivity>(AccessoriesTransactionActivity.newInstance(host, "f2", AccessoriesTransactionActivity.TYPE_DEAL))
        waitUntil("detail loaded") { texts(part).any { it.contains("宝马5系 后视镜总成") } }
        part.binding.detailAccessoriesAttention.performClick()
        waitUntil("followed") { part.binding.detailAccessoriesAttention.text.toString() == "取消关注" }
        val zone = AccessoriesZoneFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, zone).commitNow()
        // Titles in list order, so a comparison also checks the sort.
        fun titles() = (zone.binding!!.recyclerView.adapter as BaseAdapter).items.orEmpty().filterIsInstance<AccessoriesZoneBean>().map { it.title }
        waitUntil("both parts") { titles().size == 2 }

        /** Opens the filter page, lets [choose] pick, confirms, and waits until the list shows [shown]. */
        fun filter(shown: List<String?>, choose: (AccessoriesScreenActivity) -> Unit) {
            zone.binding!!.accessoriesMoreSearch.performClick()
            val screen = next<AccessoriesScreenActivity>(host)
            // The page is ready once its brand row has loaded.
            waitUntil("filter page") { (screen.binding.carScreenRecycler.adapter as? BaseAdapter)?.items.orEmpty().any { it is AccessoriesScreenSpinnerBean && it.type == "brand" } }
            choose(screen)
            screen.binding.carScreenSure.performClick()
            // Comparing with equality checks both which parts are left and their order.
            waitUntil("the list filtered: $shown") { titles() == shown }
        }
        // the brand chosen down to its model (宝马 → 宝马5系 → 2020款 530Li)
        filter(listOf("宝马5系 后视镜总成")) { screen ->
            val grid = screen.binding.carScreenRecycler
            // The brand row opens a separate brand picker with three levels.
            val at = (grid.adapter as BaseAdapter).items.orEmpty().indexOfFirst { it is AccessoriesScreenSpinnerBean && it.type == "brand" }
            grid.scrollToPosition(at)
            waitUntil("brand row") { grid.findViewHolderForAdapterPosition(at) != null }
            grid.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
            val brands = next<AccessoriesBrandActivity>(screen)
            listOf(brands.binding.brandFirstRecycler to "宝马", brands.binding.brandSecondRecycler to "宝马5系",
                brands.binding.brandThreeRecycler to "2020款 530Li 领先型").forEach { (list, name) ->
                waitUntil(name) { ViewScreens.texts(list).contains(name) }
                // The tap goes to the text's parent, the row around it, not to the TextView
                // itself.
                views(list).filterIsInstance<TextView>().first { it.text.toString() == name }.let { it.parent as View }.performClick()
            }
            // The filter page shows the chosen brand, series and model joined with no separator.
            waitUntil("brand chosen") { texts(screen).contains("宝马宝马5系2020款 530Li 领先型") }
        }
        // a price range (800-1000) instead, then a sort (the dearer, the cheaper first)
        filter(listOf("宝马5系 后视镜总成")) { screen -> clickText(screen, "重置"); tapButton(screen, "800-1000") }
        // Dearer first puts f1 (1800) ahead of f2.
        filter(listOf("奥迪A6L 原厂前大灯", "宝马5系 后视镜总成")) { screen -> clickText(screen, "重置"); tapButton(screen, "高价优先") }
        filter(listOf("宝马5系 后视镜总成", "奥迪A6L 原厂前大灯")) { screen -> clickText(screen, "重置"); tapButton(screen, "低价优先") }
        // 我的关注: the followed part alone
        filter(listOf("宝马5系 后视镜总成")) { screen -> clickText(screen, "重置"); tapButton(screen, "我的关注") }
    }

    @Test
    fun anAfterSaleOfNoKindIsRefused() {
        signIn("13800000001", "123456")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // o3 is shipped: the buyer may ask for an after-sale, but picks no kind of it
        val bought = start<MineAccessoriesOrderDetailActivity>(MineAccessoriesOrderDetailActivity.newInstance(host, "o3", 1))
        waitUntil("after-sale offered") { texts(bought).contains("申请售后") }
        clickText(bought, "申请售后")
        // The form is a dialog fragment with its own tag; isResumed means its views are ready.
        waitUntil("the after-sale form") { bought.supportFragmentManager.findFragmentByTag("salesServiceDialog")?.isResumed == true }
        val apply = bought.supportFragmentManager.findFragmentByTag("salesServiceDialog") as ApplyAfterSalesServiceDialog
        apply.binding!!.salesServiceReason.setText("灯罩破损")
        // No type button is tapped before submit, unlike the later test that taps
        // salesServiceTypeOne.
        apply.binding!!.salesServiceSubmit.performClick()
        assertEquals("请选择售后类型", ShadowToast.getTextOfLatestToast())
        // A refused form leaves the order's status unchanged, still 3.
        assertEquals("3", order("o3")["status"].asString)
    }

    @Test
    fun theSellerShipsAndAnswersAfterSales() {
        signIn("13800000002", "654321")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // o4 (paid, waiting to be shipped) is sold by m2: shipped with its tracking number, the order keeps its own number
        val sold = start<OrderManagerActivity>(OrderManagerActivity.newInstance(host))
        // Waits until o4's row offers "去发货", then taps that button on the row.
        tapRow(sold.binding.recyclerView, "o4", "去发货")
        val express = next<OrderInputExpressActivity>(sold)
        express.binding.expressEdit.setText("SF2000000004")
        // Sending is done once the server moves o4 to status 3.
        express.binding.expressSend.performClick()
        waitUntil("shipped") { order("o4")["status"].asString == "3" }
        // Opened with 2, the value these tests pass when the seller opens an order.
        val shipped = start<MineAccessoriesOrderDetailActivity>(MineAccessoriesOrderDetailActivity.newInstance(host, "o4", 2))
        fun rows(detail: MineAccessoriesOrderDetailActivity) =
            (detail.binding.recyclerView.adapter as? BaseAdapter)?.items.orEmpty().filterIsInstance<MineAccessoriesOrderDetailItemBean>().associate { it.title to it.content }
        waitUntil("the shipped order's detail") { rows(shipped)["快递单号"] == "SF2000000004" }
        // Shipping adds the tracking number but keeps the order's own number.
        assertEquals("FO202405050004", rows(shipped)["订单编号"])

        // the buyer asks for a refund of o4, now shipped: the order is in after-sale
        LoginResponse.exitLogin()
        signIn("13800000001", "123456")
        val bought = start<MineAccessoriesOrderDetailActivity>(MineAccessoriesOrderDetailActivity.newInstance(host, "o4", 1))
        waitUntil("after-sale offered") { texts(bought).contains("申请售后") }
        clickText(bought, "申请售后")
        waitUntil("the after-sale form") { bought.supportFragmentManager.findFragmentByTag("salesServiceDialog")?.isResumed == true }
        val apply = bought.supportFragmentManager.findFragmentByTag("salesServiceDialog") as ApplyAfterSalesServiceDialog
        // Chooses the first after-sale type, which the earlier test left out.
        apply.binding!!.salesServiceTypeOne.performClick()
        apply.binding!!.salesServiceReason.setText("灯罩破损")
        apply.binding!!.salesServiceSubmit.performClick()
        // The server marks the order as in after-sale with status 5.
        waitUntil("in after-sale") { order("o4")["status"].asString == "5" }

        // the seller refuses it: the buyer reads why
        LoginResponse.exitLogin()
        signIn("13800000002", "654321")
        val handled = start<MineAccessoriesOrderDetailActivity>(MineAccessoriesOrderDetailActivity.newInstance(host, "o4", 2))
        waitUntil("refuse offered") { texts(handled).contains("拒绝") }
        clickText(handled, "拒绝")
        // Refusing opens a page where the seller writes the reason.
        val refuse = next<OrderRefuseServiceActivity>(handled)
        refuse.binding.refuseEdit.setText("非质量问题")
        refuse.binding.refuseSend.performClick()
        // Once refused, the order's status is 8.
        waitUntil("refused") { order("o4")["status"].asString == "8" }
        // and agrees to o2's refund (仅退款): handled, its 1800 back on the buyer's balance as money in
        val agreed = start<MineAccessoriesOrderDetailActivity>(MineAccessoriesOrderDetailActivity.newInstance(host, "o2", 2))
        waitUntil("agree offered") { texts(agreed).contains("同意") }
        clickText(agreed, "同意")
        // The confirming dialog is the latest one shown; tapping "确认" sends the agreement.
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "确认")
        waitUntil("agreed") { order("o2")["status"].asString == "7" }
        // 50000 + 1800 = 51800: the agreed refund of o2 goes back on m1's balance.
        assertEquals("51800", server.engine.state["members"]!!.first { it["id"].asString == "m1" }["totalMoney"].asString)
        val refund = server.engine.state["moneyRecords"]!!.first()
        // The record names m1 with kind 1 and money 1800, the same kind as the refund after a
        // cancel.
        assertEquals(listOf("m1", "1", "1800"), listOf("memberId", "kind", "money").map { refund[it].asString })

        LoginResponse.exitLogin()
        signIn("13800000001", "123456")
        val refused = start<MineAccessoriesOrderDetailActivity>(MineAccessoriesOrderDetailActivity.newInstance(host, "o4", 1))
        waitUntil("the refusal's reason") {
            (refused.binding.recyclerView.adapter as BaseAdapter).items.orEmpty().any { it is MineAccessoriesOrderDetailRemarkBean && it.title == "拒绝原因" && it.content == "非质量问题" }
        }
        // the buyer cancels the refused after-sale: it ends, the order is 已完成 (9) and offers no 取消售后
        clickText(refused, "取消售后")
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "确认")
        // The detail page closes itself once the cancel goes through.
        waitUntil("after-sale cancelled") { refused.isFinishing }
        // Toast and status are checked as one pair, so a failure shows both.
        assertEquals("已经取消" to "9", ShadowToast.getTextOfLatestToast() to order("o4")["status"].asString)
        val ended = start<MineAccessoriesOrderDetailActivity>(MineAccessoriesOrderDetailActivity.newInstance(host, "o4", 1))
        // After the cancel the order again offers "申请售后".
        waitUntil("the ended after-sale's order") { texts(ended).contains("申请售后") }
        assertTrue(texts(ended).none { it == "取消售后" })
        // each step is on the after-sale's progress page, newest first
        val steps = progress(host, "o4", 1, "买家申请售后")
        // Only entries starting with "买家" or "卖家" are kept, dropping the page's other texts;
        // newest comes first.
        assertEquals(listOf("买家已取消售后", "卖家已拒绝", "买家申请售后"), steps.filter { it.startsWith("买家") || it.startsWith("卖家") })
        // o2's progress page also shows the seller's agreement.
        assertTrue("卖家已同意" in progress(host, "o2", 1, "买家申请退货退款"))
    }

    @Test
    fun anAgreedReturnIsShippedBackAndReceivedThenRefundedOrExchanged() {
        // the seller m2 has agreed to o5's return (退货退款) and o6's exchange (换货): the buyer is to send the parts back
        signIn("13800000001", "123456")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Opened with 0: the list of orders bought, whose rows offer the buyer's after-sale
        // actions.
        val mine = start<MineAccessoriesActivity>(MineAccessoriesActivity.newInstance(host, 0))
        val bought = mine.binding.recyclerView
        // Both returns run the same send-back steps, one after the other.
        listOf("o5", "o6").forEach { id ->
            waitUntil("$id to send back") { row(bought, id).containsAll(listOf("待退货", "去发货", "取消售后")) }
            tapRow(bought, id, "去发货")
            val express = next<OrderInputExpressActivity>(mine)
            // The tracking number is "YT" plus the order id, so o5 sends "YTo5".
            express.binding.expressEdit.setText("YT$id")
            express.binding.expressSend.performClick()
            waitUntil("$id sent back") { row(bought, id).containsAll(listOf("已发货", "快递单号")) }
        }
        // o5 is now at status 11 and holds the buyer's tracking number "YTo5".
        assertEquals("11" to "YTo5", order("o5")["status"].asString to order("o5")["trackingNumberBuy"].asString)

        // the seller receives both: o5's 1800 goes back on the buyer's balance (已处理), o6's exchange is his to ship
        LoginResponse.exitLogin()
        signIn("13800000002", "654321")
        val manage = start<OrderManagerActivity>(OrderManagerActivity.newInstance(host))
        val sold = manage.binding.recyclerView
        // o6 first, then o5; each is received on its own row and confirmed in the dialog.
        listOf("o6", "o5").forEach { id ->
            waitUntil("$id sent back") { "买家已发货" in row(sold, id) }
            tapRow(sold, id, "确认收货")
            clickText(ShadowDialog.getLatestDialog().window!!.decorView, "确认")
            // Received once the row no longer offers "确认收货".
            waitUntil("$id received") { "确认收货" !in row(sold, id) }
        }
        assertTrue(row(sold, "o5").toString(), "已处理" in row(sold, "o5"))
        // 50000 + 1800 = 51800: o5's return is refunded to m1 on receipt.
        assertEquals("51800", server.engine.state["members"]!!.first { it["id"].asString == "m1" }["totalMoney"].asString)
        assertEquals(listOf("m1", "1", "1800"), listOf("memberId", "kind", "money").map { server.engine.state["moneyRecords"]!!.first()[it].asString })
        // o6's exchange is not refunded; the seller has to ship a new part.
        assertTrue(row(sold, "o6").toString(), "待发货" in row(sold, "o6"))
        tapRow(sold, "o6", "去发货")
        val express = next<OrderInputExpressActivity>(manage)
        express.binding.expressEdit.setText("SF2000000006")
        express.binding.expressSend.performClick()
        waitUntil("the exchange shipped") { row(sold, "o6").containsAll(listOf("已发货", "快递单号")) }

        // the buyer receives the exchanged part: the after-sale is done
        LoginResponse.exitLogin()
        signIn("13800000001", "123456")
        val again = start<MineAccessoriesActivity>(MineAccessoriesActivity.newInstance(host, 0))
        waitUntil("the exchange to receive") { "待收货" in row(again.binding.recyclerView, "o6") }
        tapRow(again.binding.recyclerView, "o6", "确认收货")
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "确认")
        // The exchange ends at 已完成, status 9.
        waitUntil("the exchange received") { "已完成" in row(again.binding.recyclerView, "o6") }
        assertEquals("9", order("o6")["status"].asString)
        // Progress lists newest first, and each shipping step is followed by its tracking number:
        // "SF2000000006" after the seller's shipment, "YTo6" after the buyer's.
        val steps = progress(host, "o6", 3, "买家已发货")
        assertEquals(listOf("买家已确认收货", "卖家已发货", "SF2000000006", "卖家已收货", "买家已发货", "YTo6"),
            steps.filter { it.startsWith("买家") || it.startsWith("卖家") || it == "SF2000000006" || it == "YTo6" })
    }

    @Test
    fun afterSaleScheduleShowsItsProgress() {
        signIn("13800000001", "123456")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // o2 has an after-sale application (oa1) with two progress records
        val detail = start<MineAccessoriesOrderDetailActivity>(MineAccessoriesOrderDetailActivity.newInstance(host, "o2", 1))
        val list = detail.binding.recyclerView
        fun rows() = (list.adapter as? BaseAdapter)?.items.orEmpty()
        // The detail is ready once it holds the after-sale bean for oa1.
        waitUntil("order detail with its after-sale") { rows().any { it is MineAccessoriesOrderScheduleBean } }
        val row = rows().indexOfFirst { it is MineAccessoriesOrderScheduleBean }
        list.scrollToPosition(row)
        waitUntil("after-sale row shown") { list.findViewHolderForAdapterPosition(row) != null }
        // Tapping the after-sale row opens the schedule page, followed with next() below.
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val schedule = next<AccessoriesOrderScheduleActivity>(detail)
        // Both of oa1's progress records show on the page.
        waitUntil("progress shown") { texts(schedule).containsAll(listOf("买家申请退货退款", "卖家已同意退货")) }
    }
}
