package com.evsatix.auction.mvvm.mine.maintenance

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evsatix.auction.R
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.mode.response.LoginResponse
import androidx.fragment.app.DialogFragment
import com.evsatix.auction.mvvm.mine.coupon.activity.CouponMaintenanceSelectActivity
import com.evsatix.auction.mvvm.mine.maintenance.activity.CheckReportActivity
import com.evsatix.auction.mvvm.mine.maintenance.activity.CheckReportPayActivity
import com.evsatix.auction.mvvm.mine.maintenance.activity.CheckReportRechargeActivity
import com.evsatix.auction.mvvm.mine.maintenance.activity.CheckReportRechargeRecordActivity
import com.evsatix.auction.mvvm.mine.maintenance.activity.CheckReportRecordActivity
import com.evsatix.auction.mode.service.MaintenanceService
import com.evsatix.auction.server.AuctionServer
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * 车辆历史报告查询: a VIN query is sent, kept at its price and shows up in 查询记录; a recharge adds to the balance;
 * a report order is cancelled on its pay page, or paid there from the report balance or with a coupon.
 */
@RunWith(RobolectricTestRunner::class)
class CheckReportTest {
    private val server = AuctionServer()

    @Before
    fun startServer() {
        ViewScreens.serve(server)
        // Signed in as the app keeps a login: the stand-in's token stored through LoginResponse.
        val body = FormBody.Builder().add("tele", "13800000001").add("password", "123456").build()
        val login = OkHttpClient().newCall(Request.Builder().url(server.url + "/yizhong/member/member/login.action").post(body).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asJsonObject }
        LoginResponse(token = login["token"].asString, userid = login["userid"].asString).putSpUserInfo()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun vinQueryIsSentAndAppearsInTheRecordList() {
        val vin = "LFV3A23C9J3001234"
        val activity = Robolectric.buildActivity(CheckReportActivity::class.java).setup().get()
        waitFor("the report types and balance") { text(activity.window.decorView, "余额 30 元") != null }

        activity.findViewById<EditText>(com.evsatix.auction.R.id.checkReportVin).setText(vin)
        activity.findViewById<View>(com.evsatix.auction.R.id.checkReportCheck).performClick()
        ShadowLooper.idleMainLooper()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // the query is kept at the type's price, to pay: its pay page opens with that price
        waitFor("the query to reach the server") { server.engine.state["reports"]!!.any { it["vin"]?.asString == vin } }
        val query = server.engine.state["reports"]!!.first { it["vin"]?.asString == vin }
        assertEquals("30" to "1", query["payMoney"].asString to query["status"].asString)
        waitFor("the pay page") { shadowOf(activity).peekNextStartedActivity() != null }
        val pay = shadowOf(activity).nextStartedActivity
        assertEquals(CheckReportPayActivity::class.java.name to "30", pay.component!!.className to pay.getStringExtra("payMoney"))

        text(activity.window.decorView, "查询记录")!!.performClick()
        val record = Robolectric.buildActivity(CheckReportRecordActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        waitFor("the record list to show the query") { text(record.window.decorView, vin) != null }
    }

    /** 充值 200: the recharge is paid through WeChat and asked for on return; it adds 200 and shows in 充值记录. */
    @Test
    fun rechargeAddsItsMoneyAndShowsInTheRechargeRecords() {
        val controller = Robolectric.buildActivity(CheckReportRechargeActivity::class.java).setup()
        val recharge = controller.get()
        recharge.findViewById<EditText>(com.evsatix.auction.R.id.checkReportRecharge).setText("200")
        recharge.findViewById<View>(com.evsatix.auction.R.id.checkReportPay).performClick()
        // back from WeChat: the page asks for the payment's result
        waitFor("the pay result dialog") { controller.pause().resume(); recharge.supportFragmentManager.findFragmentByTag("checkReportResultDialog") != null }
        val dialog = recharge.supportFragmentManager.findFragmentByTag("checkReportResultDialog") as DialogFragment
        dialog.requireView().findViewById<View>(com.evsatix.auction.R.id.leftBtn).performClick()
        waitFor("the balance of 230") { server.engine.state["members"]!!.first()["vinMoney"]?.asString == "230" }

        val records = Robolectric.buildActivity(CheckReportRechargeRecordActivity::class.java).setup().get()
        waitFor("the recharge record") { text(records.window.decorView, "充值") != null && text(records.window.decorView, "已完成") != null }
        assertNotNull("what was paid", text(records.window.decorView, "支付：200  实得：200"))
    }

    @Test
    fun cancelOnThePayPageCancelsTheReportOrder() {
        // a report ordered in a phase-sale room, as its report query does
        val order = runBlocking { MaintenanceService.checkReportWithCarIdCompose("p2", "4", 2).single() }.data!!
        val intent = CheckReportPayActivity.newInstance(RuntimeEnvironment.getApplication(), "LFV2A21K000000002", order.payMoney, order.payNo, "4", 0)
        val pay = Robolectric.buildActivity(CheckReportPayActivity::class.java, intent).setup().get()
        text(pay.window.decorView, "取消")!!.performClick()
        waitFor("the order cancelled") { pay.isFinishing }
        assertEquals("已取消", ShadowToast.getTextOfLatestToast())
        assertEquals(null, server.engine.state["reports"]!!.firstOrNull { it["payNo"]?.asString == order.payNo })
    }

    /**
     * A car's two report types (the phase room's query: 详细版, then 简洁版) are two records at their prices. The first is
     * paid from the report balance (a wrong pay password refused first), the second with the usable report coupon, the
     * only one its picker offers: both then show 查看报告 in 查询记录, and the balance and the coupon are spent.
     */
    @Test
    @Config(qualifiers = "w411dp-h2000dp") // tall enough for the three records
    fun reportsPaidByBalanceAndByCouponShowTheirReport() {
        val detailed = runBlocking { MaintenanceService.checkReportWithCarIdCompose("p2", "4", 2).single() }.data!!
        val brief = runBlocking { MaintenanceService.checkReportWithCarIdCompose("p2", "3", 2).single() }.data!!
        assertEquals(listOf("30", "20"), listOf(detailed.payMoney, brief.payMoney))
        val status = { payNo: String? -> server.engine.state["reports"]!!.first { it["payNo"]?.asString == payNo }["status"].asString }
        val app = RuntimeEnvironment.getApplication()

        val byBalance = Robolectric.buildActivity(CheckReportPayActivity::class.java,
            CheckReportPayActivity.newInstance(app, "LFV2A21K000000002", detailed.payMoney, detailed.payNo, "4", 0)).setup().get()
        byBalance.findViewById<EditText>(R.id.checkReportPayPassword).setText("000000")
        byBalance.findViewById<View>(R.id.checkReportPay).performClick()
        waitFor("the wrong password refused") { ShadowToast.getTextOfLatestToast() == "支付密码错误" }
        assertEquals("1", status(detailed.payNo))
        Thread.sleep(2100) // the pay button takes a repeated tap after 2 s
        byBalance.findViewById<EditText>(R.id.checkReportPayPassword).setText("123456")
        byBalance.findViewById<View>(R.id.checkReportPay).performClick()
        waitFor("the report paid from the balance") { status(detailed.payNo) == "2" }
        assertEquals("0", server.engine.state["members"]!!.first()["vinMoney"].asString)

        val byCoupon = Robolectric.buildActivity(CheckReportPayActivity::class.java,
            CheckReportPayActivity.newInstance(app, "LFV2A21K000000002", brief.payMoney, brief.payNo, "3", brief.voucherCount!!.toInt(), true)).setup().get()
        byCoupon.findViewById<View>(R.id.checkReportPayTypeCouponNote).performClick()
        val picker = Robolectric.buildActivity(CouponMaintenanceSelectActivity::class.java, shadowOf(byCoupon).nextStartedActivity).setup().get()
        val coupons = picker.findViewById<RecyclerView>(R.id.recyclerView)
        // seed: an unused 检测报告券 (cp3) beside an expired one and a 服务费抵扣券
        waitFor("the usable report coupon alone") { coupons.childCount == 1 && text(coupons, "检测报告券") != null }
        coupons.getChildAt(0).performClick()
        picker.findViewById<View>(R.id.recyclerDrawerBottomAction).performClick()
        ShadowLooper.idleMainLooper()
        byCoupon.findViewById<View>(R.id.checkReportPay).performClick()
        waitFor("the report paid with the coupon") { status(brief.payNo) == "2" }
        assertEquals("2", server.engine.state["coupons"]!!.first { it["id"].asString == "cp3" }["status"].asString)

        val record = Robolectric.buildActivity(CheckReportRecordActivity::class.java).setup().get()
        // both, beside the seed's paid report
        waitFor("查看报告 on the paid reports") { ViewScreens.texts(record.window.decorView).count { it == "查看报告" } == 3 }
        // his only usable report coupon spent, a new order counts none
        assertEquals("0", runBlocking { MaintenanceService.checkReportWithCarIdCompose("p1", "4", 2).single() }.data!!.voucherCount)
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            Thread.sleep(10)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
        fail("timed out waiting for $what")
    }

    private fun text(view: View, wanted: String): TextView? = when {
        view is TextView && view.text.toString() == wanted -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { text(view.getChildAt(it), wanted) }
        else -> null
    }
}
