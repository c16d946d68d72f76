/*
 * Runs StoreManageActivity under Robolectric against a local AuctionServer that is rebuilt for
 * each test and stopped after it. Before each test, a real HTTP login stores the member's token
 * and user id, so the screen's requests go out signed in. Each test finds a form row by its label
 * text in the flattened view tree. It alternates looper idling with short sleeps until the row or
 * the dialog data arrives, then drives the field or the province wheel and checks what the row
 * shows.
 */
package com.evsatix.auction.mvvm.accessoriesZone.activity

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evsatix.auction.R
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.common.dialog.CommonProvincesDialog
import com.evsatix.auction.server.AuctionServer
import com.google.gson.JsonParser
import com.jalsalio.wheelpicker.WheelPicker
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The store form: its shipper phone (a mobile-number field) flags a number that is no mobile number; the province dialog
 * that its shipping address opens fills in the province, city and district picked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class StoreManageActivityTest {
    private val server = AuctionServer()

    @Before
    fun start() {
        ViewScreens.serve(server)
        // The server publishes its RSA public key as Base64 of an X.509 SubjectPublicKeyInfo,
        // which X509EncodedKeySpec parses.
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(server.engine.publicKey)))
        // PKCS#1 v1.5 padding caps the plaintext at the key's modulus length minus 11 bytes, so
        // the credential JSON must stay that short or doFinal throws.
        val secret = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, key) }
            .doFinal("""{"tele":"13800000001","password":"123456","time":"0"}""".toByteArray())
        val body = FormBody.Builder().add("strSecret", Base64.getEncoder().encodeToString(secret)).build()
        val request = Request.Builder().url(server.url + "/yizhong/member/member/login.action").post(body).build()
        // execute() blocks, and use closes the response; a missing body fails at !!, and a missing
        // "data" object fails the parse, so setup stops before any test runs.
        val data = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asJsonObject }
        LoginResponse(token = data["token"].asString, userid = data["userid"].asString).putSpUserInfo()
    }

    @After
    fun stop() = server.stop()

    /**
     * Pre-order walk: the view itself, then every descendant depth first, so rows are found even
     * when nested.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    @Test
    fun shipperPhoneRefusesANumberThatIsNoMobileNumber() {
        // visible() attaches the window so the RecyclerView lays out and binds its rows; setup()
        // alone leaves them unbound.
        val store = Robolectric.buildActivity(StoreManageActivity::class.java).setup().visible().get()
        var row: View? = null
        // Bounded at 300 rounds of about 20 ms each, so a row that never binds fails the test
        // instead of hanging it.
        repeat(300) {
            ShadowLooper.idleMainLooper()
            // The label and its input share a parent, so the label's parent is the row that holds
            // both the field and its error text.
            row = views(store.window.decorView).firstOrNull { it is TextView && it.text.toString() == "发货人电话" }?.parent as View?
            if (row != null) return@repeat
            // the phone row is the form's 6th; bring it on screen
            store.findViewById<RecyclerView>(R.id.receiptsEditRecycler).scrollToPosition(5)
            // The sleep gives the form's background loading real time before the next idle runs
            // its results on the main looper.
            Thread.sleep(20)
        }
        // fail returns Nothing, so this also satisfies the non-null type of phoneRow; the message
        // lists the visible texts.
        val phoneRow = row ?: return fail("the form's 发货人电话 field; shown: " +
            views(store.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text })
        val input = phoneRow.findViewById<EditText>(R.id.commonEditInput)
        val error = phoneRow.findViewById<TextView>(R.id.commonEditErrorText)
        // Ten digits is one short of a mobile number; with no idle in between, the error must
        // update within setText itself.
        input.setText("1381234567")
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("请完善手机号码", error.text.toString())
        // Eleven digits clears the error.
        input.setText("13812345678")
        assertEquals(View.GONE, error.visibility)
    }

    @Test
    fun provinceDialogFillsTheShippingAddress() {
        val store = Robolectric.buildActivity(StoreManageActivity::class.java).setup().visible().get()
        fun row(title: String) = views(store.window.decorView).firstOrNull { it is TextView && it.text.toString() == title }?.parent as View?
        repeat(300) { if (row("发货地址") != null) return@repeat; Thread.sleep(20); ShadowLooper.idleMainLooper() }
        row("发货地址")!!.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = store.supportFragmentManager.findFragmentByTag("provinceDialog") as CommonProvincesDialog
        // The layout_province id comes from the wheel library's own R class, not the app's.
        val wheel = dialog.binding!!.provincesDatePicker.findViewById<WheelPicker<*>>(com.jalsalio.wheelpicker.R.id.layout_province)
        // Only once the server's two provinces are loaded can the drag below land on the last one.
        repeat(300) { if (wheel.dataList.size == 2) return@repeat; Thread.sleep(20); ShadowLooper.idleMainLooper() }
        assertEquals(2, wheel.dataList.size)
        // Drag the province wheel up past its last row (北京市, 广东省) and let go slowly.
        val step = wheel.height / 5f
        val y = wheel.height / 2f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, at: Long, toY: Float) =
            wheel.dispatchTouchEvent(MotionEvent.obtain(start, start + at, action, 10f, toY, 0))
        touch(MotionEvent.ACTION_DOWN, 0, y)
        touch(MotionEvent.ACTION_MOVE, 100, y - step)
        touch(MotionEvent.ACTION_MOVE, 200, y - 2 * step)
        // UP comes 1800 ms after the last MOVE, so the velocity is near zero and the wheel settles
        // without a fling.
        touch(MotionEvent.ACTION_UP, 2000, y - 2 * step)
        // Advances the paused clock one second so the wheel's settle animation finishes before
        // confirming.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        dialog.binding!!.provincesSure.performClick()
        ShadowLooper.idleMainLooper()

        // The dialog joins the picked province, city and district with hyphens into the row's
        // content text.
        assertEquals("广东省-广州市-天河区", row("发货地址")!!.findViewById<TextView>(R.id.commonSpinnerContentText).text.toString())
    }
}
