package com.evsatix.auction.mvvm.mine.account

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evsatix.auction.mode.api.Api
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.home.activity.MainActivity
import com.evsatix.auction.mvvm.mine.account.activity.LoginActivity
import com.evsatix.auction.server.AuctionServer
import com.evsatix.auction.util.AppUtil
import com.renmetor.base.util.SpUtils
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Signing in on the app's LoginActivity with the stand-in's member, then the Mine tab shows that member. */
@RunWith(RobolectricTestRunner::class)
class LoginToMineTest {
    private val server = AuctionServer()

    @Before
    fun setUp() {
        server.start(0)
        Api.BASE_URL = server.url
        AppUtil.PUBLIC_KEY = server.engine.publicKey
    }

    @After
    fun tearDown() = server.stop()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun waitUntil(done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun passwordSignInThenTheMineTabShowsTheMembersMoney() {
        SpUtils.put("userPrivacyProtocol", 1)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().visible().get()
        ShadowLooper.idleMainLooper()
        login.binding.loginAccount.setText("13800000001")
        login.binding.loginPasswordCodeEdit.setText("123456")
        login.binding.loginAgreement.isChecked = true
        login.binding.loginLogin.performClick()
        waitUntil { login.isFinishing }
        assertTrue(LoginResponse.isLogon())

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        ShadowLooper.idleMainLooper()
        val tabs = main.binding.homeTabLayout
        ((tabs.getChildAt(0) as ViewGroup).getChildAt(tabs.tabCount - 1)).performClick()
        // the member's balance, 50000, shown in 万 as the Mine tab writes amounts of 100 or more
        val balance = "5.00万\n可用余额"
        waitUntil { texts(main.window.decorView).contains(balance) }
        val shown = texts(main.window.decorView)
        assertTrue(shown.toString(), shown.contains("13800000001"))
        assertTrue(shown.toString(), shown.contains(balance))
    }
}
