package com.evsatix.auction.mvvm.mine.auctionSuccess.activity

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.ViewScreens.texts
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.mine.cashDeposit.activity.BalanceActivity
import com.evsatix.auction.mvvm.mine.cashDeposit.activity.CashDepositRecordActivity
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
import org.robolectric.shadows.ShadowLooper

/** A won car's cost (交车款) page against the server stand-in: its total, and paying it from the balance. */
@RunWith(RobolectricTestRunner::class)
class AuctionSuccessCarCostActivityTest {
    private val server = AuctionServer()

    @Before
    fun start() {
        ViewScreens.serve(server)
        signIn()
    }

    @After
    fun stop() = server.stop()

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
    }

    @Test
    fun payingFromTheBalanceRecordsThePaymentAndLowersTheBalance() {
        val page = costPage()
        page.binding.receiptsEditRightBtn.performClick()
        waitUntil { page.isFinishing }
        assertTrue(page.isFinishing)

        // 50000 less the total shown (32100: the fees, less the 1000 deposit deducted)
        val balance = Robolectric.buildActivity(BalanceActivity::class.java).setup().visible().get()
        waitUntil { balance.binding.balanceText.text.toString() == "17900" }
        assertEquals("17900", balance.binding.balanceText.text.toString())

        val records = Robolectric.buildActivity(CashDepositRecordActivity::class.java).setup().visible().get()
        val list = { (records.window.decorView.findViewById<RecyclerView>(com.evsatix.auction.R.id.recyclerView)?.adapter?.itemCount ?: 0) }
        waitUntil { list() == 3 }
        // the seed's deposit and car-cost receipts, and the payment just made (report queries are kept in reports)
        assertEquals(3, list())
    }
}
