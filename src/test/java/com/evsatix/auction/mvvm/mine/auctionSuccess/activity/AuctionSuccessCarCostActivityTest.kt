package com.evsatix.auction.mvvm.mine.auctionSuccess.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.classic.common.MultipleStatusView
import com.evsatix.auction.R
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.ViewScreens.texts
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.mvvm.mine.auctionSuccess.adapter.AuctionSuccessListScreenAdapter
import com.evsatix.auction.mvvm.mine.auctionSuccess.bean.ApplyTransferRequest
import com.evsatix.auction.mvvm.mine.auctionSuccess.bean.AuctionSuccessListScreenContent
import com.evsatix.auction.mvvm.common.bean.DesignBaseBean
import com.evsatix.auction.mvvm.common.bean.DesignImageBean
import com.evsatix.auction.mvvm.common.bean.DesignReceiptsStatusBean
import com.evsatix.auction.mvvm.common.dialog.CommonSingleWheelDialogFragment
import com.evsatix.auction.mvvm.mine.cashDeposit.activity.BalanceActivity
import com.evsatix.auction.mvvm.mine.cashDeposit.activity.CashDepositRecordActivity
import com.evsatix.auction.mvvm.mine.postpone.activity.PostponeActivity
import com.evsatix.auction.mvvm.mine.postpone.activity.PostponeRecordActivity
import com.evsatix.auction.server.AuctionServer
import com.google.gson.JsonParser
import java.io.File
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * Won cars against the server stand-in: the list with each car's buttons, its filter, a car's deal detail, its cost (交车款)
 * page: its total, and paying it from the balance (the car then paid) or by transfer (in review); its transfer data (提交过户资料); its transfer
 * documents (申请手续资料); a transfer postponement (过户延期申请) with its photo.
 */
@RunWith(RobolectricTestRunner::class)
class AuctionSuccessCarCostActivityTest {
    private val server = AuctionServer()

    @Before
    fun start() {
        ViewScreens.serve(server)
        signIn()
    }

    @After
    fun stop() {
        server.stop()
    }

    /** The stand-in's sign-in (the form RSA-encrypted as strSecret), kept as the app keeps a login. */
    private fun signIn() {
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(server.engine.publicKey)))
        val secret = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, key) }
            .doFinal("""{"tele":"13800000001","password":"123456","time":"0"}""".toByteArray())
        val body = FormBody.Builder().add("strSecret", Base64.getEncoder().encodeToString(secret)).build()
        val request = Request.Builder().url(server.url + "/yizhong/member/member/login.action").post(body).build()
        val data = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asJsonObject }
        LoginResponse(token = data["token"].asString, userid = data["userid"].asString).putSpUserInfo()
    }

    private fun waitUntil(done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    /** The won-car list (竞拍成功) once its rows are shown. */
    private fun wonCars(): AuctionSuccessListActivity {
        val list = Robolectric.buildActivity(AuctionSuccessListActivity::class.java).setup().visible().get()
        waitUntil { texts(list.window.decorView).contains("日产天籁") }
        return list
    }

    @Test
    @Config(qualifiers = "h812dp")
    fun wonCarListShowsEachCarWithItsButtons() {
        val list = wonCars()
        // seed: w1 (c6) waits for its payment; w2 (a phase-sale car) for its transfer, its signed confirmation and
        // its mandate behind 更多
        val shown = texts(list.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("比亚迪汉", "交车款", "委托书", "提交过户资料", "申请手续资料", "一键返拍", "更多")))
        assertEquals(shown.toString(), 1, shown.count { it == "成交确认书" })

        arrayListOf<View>().also { list.window.decorView.findViewsWithText(it, "更多", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        waitUntil { texts(list.window.decorView).contains("隐藏") }
        assertEquals(2, texts(list.window.decorView).count { it == "成交确认书" })
    }

    /** 筛选: a brand typed, its row then bound to the plate number's input (as scrolling does), the brand is kept. */
    @Test
    fun filterKeepsATypedBrandWhenItsRowIsRebound() {
        val screen = Robolectric.buildActivity(AuctionSuccessListScreenActivity::class.java).setup().visible().get()
        ShadowLooper.idleMainLooper()
        val adapter = screen.binding.carListRecycler.adapter as AuctionSuccessListScreenAdapter
        val row = screen.binding.carListRecycler.findViewHolderForAdapterPosition(1)!!
        row.itemView.findViewById<EditText>(R.id.screenContent).setText("大众")
        adapter.bindViewHolder(row, 3)
        assertEquals(listOf("大众", ""), adapter.items.filterIsInstance<AuctionSuccessListScreenContent>().take(2).map { it.content })
    }

    @Test
    fun wonCarDetailShowsTheDealFigures() {
        val list = wonCars()
        list.window.decorView.findViewById<RecyclerView>(com.evsatix.auction.R.id.recyclerView).getChildAt(0).performClick()
        val intent = shadowOf(list).nextStartedActivity
        val detail = Robolectric.buildActivity(AuctionSuccessActivity::class.java, intent).setup().visible().get()
        waitUntil { detail.contentList.isNotEmpty() }
        // the rows the page shows, by their keys, first of each (seed w1: price 30000, commission 600, management 200,
        // service 300, deposit 2000; 32100 to pay)
        val rows = detail.contentList.filterIsInstance<DesignBaseBean>().distinctBy { it.key }.associate { it.key to it.value?.toString() }
        assertEquals(listOf("深B·67890", "30000", "600", "200", "300", "2000", "32100"),
            listOf("carNo", "carMoney", "yjMoney", "magerMoney", "totalMagerMoney", "wxMoney", "payMoney").map { rows[it] })
    }

    /** The cost page once the server's receipt is shown, scrolled down to its total (the rows below the window aren't laid out). */
    private fun costPage(): AuctionSuccessCarCostActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val intent = AuctionSuccessCarCostActivity.newInstance(host, carId = "c6", carType = "1")
        val page = Robolectric.buildActivity(AuctionSuccessCarCostActivity::class.java, intent).setup().visible().get()
        waitUntil { page.contentList.isNotEmpty() }
        page.binding.receiptsEditRecycler.scrollToPosition(page.contentList.size - 1)
        waitUntil { texts(page.window.decorView).any { it.contains("总计") } }
        return page
    }

    @Test
    fun costPageShowsTheFeesLessTheDeductions() {
        val page = costPage()
        // seed: price 30000, commission 600, management 200, service 300, deposit 2000; 1000 deposit deducted
        assertTrue(texts(page.window.decorView).toString(), texts(page.window.decorView).contains("已抵扣:¥1000    总计:¥32100"))
        assertFalse(texts(page.window.decorView).contains("余额不足，请向专属子账户汇款>"))
        // a balance short of what is due: the page says so
        server.engine.state["members"]!!.first { it["id"].asString == "m1" }.addProperty("totalMoney", "30000")
        val short = costPage()
        assertTrue(texts(short.window.decorView).contains("余额不足，请向专属子账户汇款>"))
    }

    @Test
    @Config(qualifiers = "h812dp")
    fun payingFromTheBalanceRecordsThePaymentAndLowersTheBalance() {
        val page = costPage()
        page.binding.receiptsEditRightBtn.performClick()
        waitUntil { page.isFinishing }
        assertTrue(page.isFinishing)

        // 50000 less the total shown (32100: the fees, less the 1000 deposit deducted)
        val balance = Robolectric.buildActivity(BalanceActivity::class.java).setup().visible().get()
        waitUntil { balance.binding.balanceText.text.toString() == "17900" && balance.binding.statusView.getViewStatus() == MultipleStatusView.STATUS_CONTENT }
        assertEquals("17900", balance.binding.balanceText.text.toString())

        // 车辆押金's records (资金记录) list its own payments, not the 交车款 (seed: w2's deposit of 3000)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val records = Robolectric.buildActivity(CashDepositRecordActivity::class.java, CashDepositRecordActivity.newInstance(host, 7)).setup().visible().get()
        val list = { records.window.decorView.findViewById<RecyclerView>(com.evsatix.auction.R.id.recyclerView) }
        waitUntil { (list()?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf(1, true), listOf(list().adapter!!.itemCount, texts(list()).containsAll(listOf("车辆押金", "3000"))))

        // the won car is paid: its row no longer offers 交车款, its 成交详情 shows what and when he paid, and its cost
        // page opens again, now as the payment's detail
        val won = wonCars()
        val rows = texts(won.window.decorView)
        assertTrue(rows.toString(), rows.contains("提交过户资料") && !rows.contains("交车款"))
        won.window.decorView.findViewById<RecyclerView>(com.evsatix.auction.R.id.recyclerView).getChildAt(0).performClick()
        val detail = Robolectric.buildActivity(AuctionSuccessActivity::class.java, shadowOf(won).nextStartedActivity).setup().visible().get()
        waitUntil { detail.contentList.isNotEmpty() }
        val paid = detail.contentList.filterIsInstance<DesignBaseBean>().distinctBy { it.key }.associate { it.key to it.value?.toString() }
        assertEquals("32100", paid["rellMoney"])
        assertTrue(paid["payTime"].toString(), paid["payTime"]!!.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
        val again = Robolectric.buildActivity(AuctionSuccessCarCostActivity::class.java,
            AuctionSuccessCarCostActivity.newInstance(host, carId = "c6", carType = "1")).setup().visible().get()
        waitUntil { again.contentList.isNotEmpty() }
        assertTrue(texts(again.window.decorView).contains("交款详情"))
    }

    /** A 交车款 by bank transfer (the seed's rejected rc2, opened by its receipt as the fund records open one), sent again, moves no money and awaits review. */
    @Test
    fun transferPaymentLeavesTheBalance() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fun receipt() = Robolectric.buildActivity(AuctionSuccessCarCostActivity::class.java,
            AuctionSuccessCarCostActivity.newInstance(host, receiptId = "rc2")).setup().visible().get()
        fun status(page: AuctionSuccessCarCostActivity) = page.contentList.filterIsInstance<DesignReceiptsStatusBean>().firstOrNull()?.title.toString()
        val rejected = receipt()
        waitUntil { rejected.contentList.any { it is DesignBaseBean && it.key == "transferName" } }
        rejected.binding.receiptsEditRightBtn.performClick()
        waitUntil { rejected.isFinishing }
        // its receipt in review, the balance as it was
        val again = receipt()
        val balance = Robolectric.buildActivity(BalanceActivity::class.java).setup().visible().get()
        waitUntil { status(again) == "审核中" && balance.binding.balanceText.text.toString() == "50000" && balance.binding.statusView.getViewStatus() == MultipleStatusView.STATUS_CONTENT }
        assertEquals(listOf("已驳回，请修改交款信息并提交.", "审核中", "50000"), listOf(status(rejected), status(again), balance.binding.balanceText.text.toString()))
    }

    /** 申请手续资料: the apply is a record of its own, and the won car then offers 查看手续资料 instead. */
    @Test
    @Config(qualifiers = "h812dp")
    fun appliedTransferDocumentsAreOfferedForViewing() {
        val request = ApplyTransferRequest(carId = "p2", pickUp = 1, receiverName = "王五", receiverTele = "13900000000", province = "湖北省", address = "武汉市")
        runBlocking { AccountService.addApplyTransfer(request).single() }
        assertTrue(server.engine.state["apply"]!!.none { it["id"].asString == "p2" })
        val shown = texts(wonCars().window.decorView)
        assertTrue(shown.toString(), shown.contains("查看手续资料") || shown.contains("更多"))
        assertTrue(shown.toString(), !shown.contains("申请手续资料"))
    }

    /** Transfer data whose deposit goes to the balance (method 3, not changeable here) is submitted with that method. */
    @Test
    fun transferDataWithTheDepositToTheBalanceIsSubmitted() {
        server.engine.state["transferCar"] = mutableListOf(JsonParser.parseString(
            """{"carId":"c6","method":3,"isUpdatePayType":0,"dfiles":["/img/d.png"],"xfiles":["/img/x.png"],"efiles":["/img/e.png"]}""").asJsonObject)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val intent = SubmitTransferDataActivity.newInstance(host, "c6", type = SubmitTransferDataActivity.TYPE_TRANSFER)
        val page = Robolectric.buildActivity(SubmitTransferDataActivity::class.java, intent).setup().visible().get()
        waitUntil { page.contentList.isNotEmpty() }
        page.binding.receiptsEditRightBtn.performClick()
        waitUntil { page.isFinishing }
        // the form sent (first) beside the page's record
        assertEquals(listOf("3", "3"), server.engine.state["transferCar"]!!.map { it["method"].asString })
    }

    /** A postponement applied for from the record page's 申请, with its days, reason and a photo, is kept in review; its detail shows the photo. */
    @Test
    fun postponeApplyWithAPhotoIsSent() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val records = Robolectric.buildActivity(PostponeRecordActivity::class.java, PostponeRecordActivity.newInstance(host)).setup().visible().get()
        records.findViewById<View>(R.id.auction_toolbar_right_text).performClick()
        val form = Robolectric.buildActivity(PostponeActivity::class.java, shadowOf(records).nextStartedActivity).setup().visible().get()
        ShadowLooper.idleMainLooper()
        val rows = form.binding.receiptsEditRecycler
        fun row(key: String, type: Int? = null): View {
            val index = form.contentList.indexOfFirst { it is DesignBaseBean && it.key == key && (type == null || it is DesignImageBean && it.type == type) }
            rows.scrollToPosition(index)
            ShadowLooper.idleMainLooper()
            return rows.findViewHolderForAdapterPosition(index)!!.itemView
        }
        row("carNo").findViewById<EditText>(R.id.commonEditInput).setText("京A12345")
        row("remark").findViewById<EditText>(R.id.commonEditRemarkContent).setText("等配件")
        row("delayTime").performClick()
        ShadowLooper.idleMainLooper()
        (form.supportFragmentManager.findFragmentByTag("delayTimeDialog") as CommonSingleWheelDialogFragment).requireDialog()
            .findViewById<View>(R.id.commonWheelDialogSure).performClick()
        row("pitch", 1000001).performClick()
        // the photo picker hands back a photo
        val photo = File(form.cacheDir, "pitch.png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(form, "${form.packageName}.fileprovider", photo)))
        waitUntil { form.contentList.any { it is DesignImageBean && it.type == 1000003 } }
        form.binding.receiptsEditRightBtn.performClick()
        waitUntil { form.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        val apply = server.engine.state["delayApply"]!!.first()
        assertEquals(listOf("京A12345", "1", "等配件", "1"), listOf("carNo", "delayDay", "remark", "status").map { apply[it].asString })
        // its detail shows its photo
        val detail = Robolectric.buildActivity(PostponeActivity::class.java, PostponeActivity.newInstance(host, apply["id"].asString, 2)).setup().visible().get()
        waitUntil { detail.contentList.any { it is DesignImageBean && it.type == 1000002 } }
        assertTrue(detail.contentList.filterIsInstance<DesignImageBean>().any { it.type == 1000002 && it.imageUri.toString().contains("/img/upload-") })
    }
}
