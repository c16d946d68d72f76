package com.evsatix.auction.mvvm.mine.account

import android.view.ViewGroup
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.ViewScreens.texts
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.home.activity.MainActivity
import com.evsatix.auction.mvvm.mine.account.activity.LoginActivity
import com.evsatix.auction.server.AuctionServer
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
        ViewScreens.serve(server)
    }

    @After
    fun tearDown() = server.stop()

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
