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
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.ViewScreens.waitUntil
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.mvvm.accessoriesZone.activity.AccessoriesConfirmOrderActivity
import com.evsatix.auction.mvvm.accessoriesZone.activity.AccessoriesOrderScheduleActivity
import com.evsatix.auction.mvvm.accessoriesZone.activity.AccessoriesPublishFirstActivity
import com.evsatix.auction.mvvm.accessoriesZone.activity.AccessoriesPublishSecondActivity
import com.evsatix.auction.mvvm.accessoriesZone.activity.AccessoriesPublishThirdActivity
import com.evsatix.auction.mvvm.accessoriesZone.activity.AccessoriesTransactionActivity
import com.evsatix.auction.mvvm.accessoriesZone.activity.MineAccessoriesOrderDetailActivity
import com.evsatix.auction.mvvm.accessoriesZone.activity.MinePublishActivity
import com.evsatix.auction.mvvm.accessoriesZone.activity.OrderManagerActivity
import com.evsatix.auction.mvvm.accessoriesZone.activity.OrderPaymentResultActivity
import com.evsatix.auction.mvvm.accessoriesZone.fragment.AccessoriesZoneFragment
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.MineAccessoriesOrderDetailItemBean
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.MineAccessoriesOrderScheduleBean
import com.evsatix.auction.mvvm.common.bean.DesignBaseBean
import com.evsatix.auction.mvvm.common.bean.DesignImageBean
import com.evsatix.auction.mvvm.common.bean.DesignRecycleBean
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

/** The accessories zone's jobs, through its screens, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccessoriesZoneTest {

    private val server = AuctionServer()

    @Before
    fun setUp() {
        ViewScreens.serve(server)
    }

    @After
    fun tearDown() {
        LoginResponse.exitLogin()
        server.stop()
    }

    private fun signIn(tele: String, password: String) = runBlocking {
        AccountService.loginByPassword(arrayMapOf<String, Any>("tele" to tele, "password" to password)).single().putSpUserInfo()
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun texts(activity: Activity) = views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    private fun clickText(activity: Activity, text: String) =
        views(activity.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == text }.performClick()

    private inline fun <reified A : Activity> start(intent: Intent): A =
        Robolectric.buildActivity(A::class.java, intent).setup().get()

    /** The activity the screen started last, built and shown. */
    private inline fun <reified A : Activity> next(from: Activity): A {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(A::class.java.name, intent.component?.className)
        return start(intent)
    }

    private fun DesignBaseBean.set(value: String) {
        this.value = value
    }

    private fun AccessoriesPublishFirstActivity.row(key: String) = contentList.filterIsInstance<DesignBaseBean>().first { it.key == key }

    private fun picture(): Uri {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "accessory.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** Taps the form's add-picture tile, as a user does before the picker opens, then hands back the picture as the picker does. */
    private fun addPicture(form: AccessoriesPublishFirstActivity) {
        val tile = form.contentList.indexOfFirst { it is DesignImageBean && it.key == "image" && it.type == 1000001 }
        val list = form.binding.receiptsEditRecycler
        list.scrollToPosition(tile)
        waitUntil("picture tile shown") { list.findViewHolderForAdapterPosition(tile) != null }
        list.findViewHolderForAdapterPosition(tile)!!.itemView.performClick()
        shadowOf(form).nextStartedActivity // the picker, which can't run here
        form.onPickImageCallback(listOf(picture()))
    }

    @Test
    fun publishedAccessoryShowsInZoneListAndMyPublishes() {
        signIn("13800000002", "654321")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val first = start<AccessoriesPublishFirstActivity>(AccessoriesPublishFirstActivity.newInstance(host))
        waitUntil("step 1 form") { first.contentList.isNotEmpty() }
        // a batch of parts: the single-part details become optional
        clickText(first, "批量物资")
        waitUntil("batch chosen") { (first.row("saleCategory") as DesignRecycleBean).valueContent == "2" }
        first.row("count").set("3")
        first.row("remark").set("九成新大灯一批")
        addPicture(first)
        first.binding.receiptsEditRightBtn.performClick()

        waitUntil("step 2 opened") { shadowOf(first).peekNextStartedActivity() != null }
        val second = next<AccessoriesPublishSecondActivity>(first)
        waitUntil("step 2 form") { second.contentList.isNotEmpty() }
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
        assertTrue(texts(third).toString(), texts(third).any { it.contains("发布成功") })

        val zone = AccessoriesZoneFragment.newInstance()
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
        val before = orders.toList()
        // f1 (奥迪A6L 原厂前大灯, 1800) is sold by member m2; m1 has ordered it before (o1, o2)
        val detail = start<AccessoriesTransactionActivity>(
            AccessoriesTransactionActivity.newInstance(host, "f1", AccessoriesTransactionActivity.TYPE_DEAL)
        )
        waitUntil("detail loaded") { texts(detail).any { it.contains("奥迪A6L 原厂前大灯") } }
        detail.binding.detailBuy.performClick()
        val screen = Robolectric.buildActivity(AccessoriesConfirmOrderActivity::class.java, shadowOf(detail).nextStartedActivity).setup()
        val confirm = screen.get()
        // the member's default address (status 2) is taken
        waitUntil("address shown") { texts(confirm).any { it.contains("建国路1号") } }
        confirm.binding.confirmPayment.performClick()
        // WeChat Pay can't open here; back on the screen the app asks whether the payment went through
        waitUntil("order placed") { orders.size == before.size + 1 }
        val order = orders.first { it !in before }
        // paid, so waiting for the seller to ship it (待发货, 2)
        assertEquals(listOf("f1", "m1", "m2", "1800", "2"),
            listOf("fitmentId", "memberId", "sellerId", "totalPrice", "status").map { order[it].asString })
        assertEquals("48200", server.engine.state["members"]!!.first { it["id"].asString == "m1" }["totalMoney"].asString)
        waitUntil("pay result dialog") {
            screen.pause().resume()
            confirm.supportFragmentManager.fragments.any { it is CheckReportPayResultDialog }
        }
        val dialog = confirm.supportFragmentManager.fragments.filterIsInstance<CheckReportPayResultDialog>().first()
        dialog.binding!!.rightBtn.performClick()
        waitUntil("pay result opened") { shadowOf(confirm).peekNextStartedActivity() != null }
        val result = next<OrderPaymentResultActivity>(confirm)
        result.binding.publishCheck.performClick()
        val mine = next<MineAccessoriesOrderDetailActivity>(result)
        waitUntil("the new order's detail") {
            (mine.binding.recyclerView.adapter as? BaseAdapter)?.items.orEmpty()
                .any { it is MineAccessoriesOrderDetailItemBean && it.content == order["orderNo"].asString }
        }

        LoginResponse.exitLogin()
        signIn("13800000002", "654321")
        val sold = start<OrderManagerActivity>(OrderManagerActivity.newInstance(host))
        waitUntil("seller sees the order") { texts(sold).contains("奥迪A6L 原厂前大灯") }
    }

    @Test
    fun afterSaleScheduleShowsItsProgress() {
        signIn("13800000001", "123456")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // o2 has an after-sale application (oa1) with two progress records
        val detail = start<MineAccessoriesOrderDetailActivity>(MineAccessoriesOrderDetailActivity.newInstance(host, "o2", 1))
        val list = detail.binding.recyclerView
        fun rows() = (list.adapter as? BaseAdapter)?.items.orEmpty()
        waitUntil("order detail with its after-sale") { rows().any { it is MineAccessoriesOrderScheduleBean } }
        val row = rows().indexOfFirst { it is MineAccessoriesOrderScheduleBean }
        list.scrollToPosition(row)
        waitUntil("after-sale row shown") { list.findViewHolderForAdapterPosition(row) != null }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val schedule = next<AccessoriesOrderScheduleActivity>(detail)
        waitUntil("progress shown") { texts(schedule).containsAll(listOf("买家申请退货退款", "卖家已同意退货")) }
    }
}
