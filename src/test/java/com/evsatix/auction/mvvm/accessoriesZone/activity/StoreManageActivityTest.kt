package com.evsatix.auction.mvvm.accessoriesZone.activity

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evsatix.auction.R
import com.evsatix.auction.mode.api.Api
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.server.AuctionServer
import com.evsatix.auction.util.AppUtil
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
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The store form's shipper phone (a mobile-number field) flags a number that is no mobile number. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class StoreManageActivityTest {
    private val server = AuctionServer()

    @Before
    fun start() {
        server.start(0)
        Api.BASE_URL = server.url
        AppUtil.PUBLIC_KEY = server.engine.publicKey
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

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    @Test
    fun shipperPhoneRefusesANumberThatIsNoMobileNumber() {
        val store = Robolectric.buildActivity(StoreManageActivity::class.java).setup().visible().get()
        var row: View? = null
        repeat(300) {
            ShadowLooper.idleMainLooper()
            row = views(store.window.decorView).firstOrNull { it is TextView && it.text.toString() == "发货人电话" }?.parent as View?
            if (row != null) return@repeat
            // the phone row is the form's 6th; bring it on screen
            store.findViewById<RecyclerView>(R.id.receiptsEditRecycler).scrollToPosition(5)
            Thread.sleep(20)
        }
        val phoneRow = row ?: return fail("the form's 发货人电话 field; shown: " +
            views(store.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text })
        val input = phoneRow.findViewById<EditText>(R.id.commonEditInput)
        val error = phoneRow.findViewById<TextView>(R.id.commonEditErrorText)
        input.setText("1381234567")
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("请完善手机号码", error.text.toString())
        input.setText("13812345678")
        assertEquals(View.GONE, error.visibility)
    }
}
