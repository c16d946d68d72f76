package com.evsatix.auction.mvvm.mine.cashDeposit.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.classic.common.MultipleStatusView
import com.evsatix.auction.R
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.common.bean.DesignBaseBean
import com.evsatix.auction.mvvm.common.bean.DesignReceiptsStatusBean
import com.evsatix.auction.server.AuctionServer
import com.google.gson.JsonParser
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * A deposit (保证金) refund request against the server stand-in, and the record list it lands in; a margin payment
 * (保证金交款) that raises the margin and comes off the balance, one by transfer that leaves the balance and awaits review; an extract (提取) from the balance, and the balance's records with their filter.
 */
@RunWith(RobolectricTestRunner::class)
class AuctionMarginRefundActivityTest {
    private val server = AuctionServer()

    @Before
    fun start() {
        ViewScreens.serve(server)
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(server.engine.publicKey)))
        val secret = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, key) }
            .doFinal("""{"tele":"13800000001","password":"123456","time":"0"}""".toByteArray())
        val body = FormBody.Builder().add("strSecret", Base64.getEncoder().encodeToString(secret)).build()
        val request = Request.Builder().url(server.url + "/yizhong/member/member/login.action").post(body).build()
        val data = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asJsonObject }
        LoginResponse(token = data["token"].asString, userid = data["userid"].asString).putSpUserInfo()
    }

    @After
    fun stop() = server.stop()

    private fun waitUntil(done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    private fun records(): AuctionMarginRecordActivity =
        Robolectric.buildActivity(AuctionMarginRecordActivity::class.java).setup().visible().get()
            .also { r -> waitUntil { r.window.decorView.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0 > 0 } }

    private fun recordCount() = records().window.decorView.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount

    /** Row [row]'s 详情 in the margin's records (row 0 the newest), opened. */
    private fun openReceipt(row: Int = 0): AuctionMarginPaymentActivity {
        val records = records()
        records.window.decorView.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.recordDetail).performClick()
        return Robolectric.buildActivity(AuctionMarginPaymentActivity::class.java, shadowOf(records).nextStartedActivity).setup().visible().get()
    }

    private fun status(pay: AuctionMarginPaymentActivity) = pay.contentList.filterIsInstance<DesignReceiptsStatusBean>().firstOrNull()?.title.toString()

    private fun assertBalance(money: String) {
        val balance = Robolectric.buildActivity(BalanceActivity::class.java).setup().visible().get()
        waitUntil { balance.binding.balanceText.text.toString() == money && balance.binding.statusView.getViewStatus() == MultipleStatusView.STATUS_CONTENT }
        assertEquals(money, balance.binding.balanceText.text.toString())
    }

    @Test
    fun refundRequestShowsInTheRecordList() {
        val before = recordCount()
        val refund = Robolectric.buildActivity(AuctionMarginRefundActivity::class.java).setup().visible().get()
        // the refundable deposit (seed: 20000) makes 保证金退款 the chosen type
        waitUntil { refund.binding.refundType.text.toString() == "保证金退款" }
        refund.binding.refundMoneyEdit.setText("1000")
        refund.binding.refundSubmit.performClick()
        waitUntil { refund.isFinishing }
        assertTrue(refund.isFinishing)
        assertEquals(before + 1, recordCount())
    }

    @Test
    @Config(qualifiers = "h812dp")
    fun extractComesOffTheBalance() {
        val balance = Robolectric.buildActivity(BalanceActivity::class.java).setup().visible().get()
        waitUntil { balance.binding.balanceText.text.toString() == "50000" }
        balance.binding.balanceExtract.performClick()
        val extract = Robolectric.buildActivity(BalanceExtractActivity::class.java, shadowOf(balance).nextStartedActivity).setup().visible().get()
        // the payee's bank account and branch come filled in from the server (seed: 中国银行)
        waitUntil { extract.binding.refundBankAccountBankNum.text.toString().isNotEmpty() }
        assertEquals("请输入金额，最多可提取50000.0元", extract.binding.refundMoneyEdit.hint.toString())
        extract.binding.refundMoneyEdit.setText("1000")
        extract.binding.refundSubmit.performClick()
        waitUntil { extract.isFinishing }
        assertTrue(extract.isFinishing)
        waitUntil { balance.binding.balanceText.text.toString() == "49000" }
        assertEquals("49000", balance.binding.balanceText.text.toString())

        // the balance's records: the extract and the seed's margin payment out, the seed's transfer in
        val rows = { ViewScreens.texts(balance.binding.balanceRecordRecycler) }
        waitUntil { rows().contains("-1000") }
        assertTrue(rows().toString(), rows().containsAll(listOf("-1000", "余额提取", "-20000", "+70000")))
        // the margin's own records list its payments only (the paid one and a transfer's receipt)
        assertEquals(2, recordCount())

        // the extract's row alone offers 取消 (正常); cancelled, it is 作废 and its 1000 is back on the balance
        val cancels = { arrayListOf<View>().also { balance.binding.balanceRecordRecycler.findViewsWithText(it, "取消", View.FIND_VIEWS_WITH_TEXT) }.filter { it.id == R.id.availableFundStatus && it.isShown } }
        assertEquals(1, cancels().size)
        cancels().single().performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { balance.binding.balanceText.text.toString() == "50000" }
        assertEquals(listOf("50000", 0), listOf(balance.binding.balanceText.text.toString(), cancels().size))

        // 筛选 收入: the extract's return and the transfer
        arrayListOf<View>().also { balance.window.decorView.findViewsWithText(it, "筛选", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        val screen = Robolectric.buildActivity(BalanceScreenActivity::class.java, shadowOf(balance).nextStartedActivity).setup().visible().get()
        screen.binding.balanceScreenChangeTypeIn.performClick()
        screen.binding.carScreenSure.performClick()
        waitUntil { !rows().contains("-1000") }
        assertEquals(listOf("+1000", "+70000"), rows().filter { it.startsWith("+") || it.startsWith("-") })
    }

    @Test
    fun marginPaymentRaisesTheMargin() {
        val pay = Robolectric.buildActivity(AuctionMarginPaymentActivity::class.java).setup().visible().get()
        waitUntil { pay.contentList.any { it is DesignBaseBean && it.key == "money" } }
        // the type picked and the amount typed
        pay.contentList.filterIsInstance<DesignBaseBean>().forEach { if (it.key == "meal") it.value = "1"; if (it.key == "money") it.value = "3000" }
        pay.binding.receiptsEditRightBtn.performClick()
        waitUntil { pay.isFinishing }
        assertTrue(pay.isFinishing)

        val margin = Robolectric.buildActivity(CashPledgeActivity::class.java).setup().visible().get()
        waitUntil { margin.binding.cashPledgeMarginText.text.toString() == "23000" }
        assertEquals("23000", margin.binding.cashPledgeMarginText.text.toString())
        assertEquals(3, recordCount())
        assertBalance("47000")
        // its row (the newest) reads 已完成, as its 详情 does, with the amount
        assertTrue(ViewScreens.texts(records().window.decorView.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView).contains("已完成"))
        val detail = openReceipt()
        waitUntil { status(detail) == "已完成" }
        assertEquals(listOf("已完成", "3000"), listOf(status(detail), detail.contentList.filterIsInstance<DesignBaseBean>().single { it.key == "money" }.valueContent))
    }

    @Test
    fun transferPaymentLeavesTheBalance() {
        // the seed's transfer receipt (pay3, first in the records), rejected: its 详情 opens the transfer form to send again
        val pay = openReceipt()
        waitUntil { pay.contentList.any { it is DesignBaseBean && it.key == "transferName" } }
        assertEquals("已驳回，请修改交款信息并提交.", status(pay))
        pay.binding.receiptsEditRightBtn.performClick()
        waitUntil { pay.isFinishing }
        assertTrue(pay.isFinishing)

        // it awaits the transfer's review, the balance untouched
        val again = openReceipt()
        waitUntil { status(again) == "审核中" }
        assertEquals("审核中", status(again))
        assertBalance("50000")
    }

    /** A balance under one unit shows its fraction, not 0 (提取 is open for it). */
    @Test
    fun aBalanceBelowOneUnitShowsItsFraction() {
        server.engine.state["members"]!!.first { it["account"].asString == "13800000001" }.addProperty("totalMoney", "0.4")
        assertBalance("0.4")
    }

    /** The balance filter opened on a date range: 重置 clears the range's dates from the screen too. */
    @Test
    fun resetClearsTheShownDateRange() {
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val screen = Robolectric.buildActivity(BalanceScreenActivity::class.java,
            BalanceScreenActivity.newInstance(host, 0, 4, "2026-01-01", "2026-02-01")).setup().visible().get()
        assertEquals("2026-01-01", screen.binding.balanceScreenTimeRangeStartTime.text.toString())
        screen.binding.carScreenReset.performClick()
        assertEquals(listOf("选择开始时间", "选择结束时间"),
            listOf(screen.binding.balanceScreenTimeRangeStartTime.text.toString(), screen.binding.balanceScreenTimeRangeEndTime.text.toString()))
    }

    /** A lone "." typed as the extract amount is no amount: the form stays, asking for one, and the app does not crash. */
    @Test
    fun aLoneDecimalPointIsNoExtractAmount() {
        val extract = Robolectric.buildActivity(BalanceExtractActivity::class.java).setup().visible().get()
        waitUntil { extract.binding.refundBankAccountBankNum.text.toString().isNotEmpty() }
        extract.binding.refundMoneyEdit.setText(".")
        extract.binding.refundSubmit.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(".", false), listOf(extract.binding.refundMoneyEdit.text.toString(), extract.isFinishing))
    }
}
