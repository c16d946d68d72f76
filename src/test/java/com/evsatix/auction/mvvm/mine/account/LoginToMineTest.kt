/*
 * Robolectric tests of signing in, of the Mine tab after sign-in, of changing the login password
 * with an SMS code, and of the voice setting, all run against an AuctionServer handed to
 * ViewScreens before each test. Some tests drive the real login screen. Others call
 * AccountService.loginByPassword directly through login and store the result with putSpUserInfo.
 * After each test LoginResponse.exitLogin clears the sign-in before the server stops, so no member
 * stays signed in for the next test.
 */
package com.evsatix.auction.mvvm.mine.account

import android.view.ViewGroup
import androidx.collection.arrayMapOf
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.ViewScreens.texts
import com.evsatix.auction.config.errorMsg
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.mvvm.home.activity.MainActivity
import com.evsatix.auction.mvvm.mine.account.activity.LoginActivity
import com.evsatix.auction.mvvm.mine.account.activity.ModifyPasswordActivity
import com.evsatix.auction.mvvm.mine.account.activity.SettingActivity
import com.evsatix.auction.server.AuctionServer
import com.renmetor.base.util.SpUtils
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowLooper

/**
 * Signing in on the app's LoginActivity with the stand-in's member, then the Mine tab shows that member; a login
 * password changed with the SMS code then signs in, the old one no longer.
 */
@RunWith(RobolectricTestRunner::class)
class LoginToMineTest {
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

    /**
     * Blocks the test thread on the login flow and wraps the outcome in a Result, so a refused
     * login can be read through exceptionOrNull instead of failing the test; single requires
     * exactly one emission.
     */
    private fun login(password: String) = runCatching {
        runBlocking { AccountService.loginByPassword(arrayMapOf<String, Any>("tele" to "13800000001", "password" to password)).single() }
    }

    /**
     * Sleeps, then runs the main looper's pending tasks, for up to 300 passes; it does not fail
     * when the passes run out, and the assertion after it decides.
     */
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
        // The login screen finishing marks success; isLogon then confirms it.
        waitUntil { login.isFinishing }
        assertTrue(LoginResponse.isLogon())

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        ShadowLooper.idleMainLooper()
        // The TabLayout's first child holds the tab views in order, so index tabCount - 1 is the
        // last tab, the Mine tab.
        val tabs = main.binding.homeTabLayout
        ((tabs.getChildAt(0) as ViewGroup).getChildAt(tabs.tabCount - 1)).performClick()
        // the member's balance, 50000, shown in 万 as the Mine tab writes amounts of 100 or more
        val balance = "5.00万\n可用余额"
        // Waits for the balance text, then asserts both it and the member's number against one
        // snapshot.
        waitUntil { texts(main.window.decorView).contains(balance) }
        val shown = texts(main.window.decorView)
        assertTrue(shown.toString(), shown.contains("13800000001"))
        assertTrue(shown.toString(), shown.contains(balance))
    }

    @Test
    fun passwordChangedWithTheSmsCodeSignsInAndTheOldOneNoLonger() {
        // Signs in through the service and stores the member, so the password screen opens as that
        // member.
        login("123456").getOrThrow().putSpUserInfo()
        val modify = Robolectric.buildActivity(ModifyPasswordActivity::class.java).setup().visible().get()
        modify.binding.modifySendCode.performClick()
        // A send button whose text ends in "s" shows that its countdown has started.
        ViewScreens.waitUntil("code sent") { modify.binding.modifySendCode.text.endsWith("s") }
        modify.binding.modifyCodeEdit.setText("1234")
        modify.binding.modifyPasswordEdit.setText("abc789")
        modify.binding.modifyPasswordEditAgain.setText("abc789")
        modify.binding.modifyPassword.performClick()
        // peekNextStartedActivity only looks, so the wait can repeat without using up the started
        // intent.
        ViewScreens.waitUntil("changed, back to the main screen") {
            shadowOf(modify).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name
        }

        assertEquals("13800000001", login("abc789").getOrThrow().tele)
        // The old password must now be refused with the server's error message.
        assertEquals("账号或密码错误", login("123456").exceptionOrNull()?.errorMsg)
    }

    @Test
    fun voiceTurnedOffInTheSettingsStaysOffAfterSigningOutAndInAgain() {
        login("123456").getOrThrow().putSpUserInfo()
        // A fresh SettingActivity gets one tap on the switch, and the test expects that tap to
        // turn voice off.
        Robolectric.buildActivity(SettingActivity::class.java).setup().get().binding.settingVoiceSwitch.performClick()
        LoginResponse.exitLogin()
        login("123456").getOrThrow().putSpUserInfo()
        // Another fresh SettingActivity reads the setting after the second sign-in.
        assertFalse(Robolectric.buildActivity(SettingActivity::class.java).setup().get().binding.settingVoiceSwitch.isChecked)
    }

    /** Signed out, a tap on the voice switch opens login and leaves the switch showing the stored setting, off. */
    @Test
    fun signedOutATapOnTheVoiceSwitchKeepsItShowingOff() {
        // Stores off as the setting before the screen is built, so the switch starts unchecked.
        LoginResponse.setAudioPlay(false)
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.binding.settingVoiceSwitch.performClick()
        // nextStartedActivity takes the login intent that the tap started.
        assertEquals(LoginActivity::class.java.name, shadowOf(setting).nextStartedActivity.component!!.className)
        assertFalse(setting.binding.settingVoiceSwitch.isChecked)
    }
}
